/*
 * Runs RuntimeExample.run against a Robolectric activity and a stub room, then checks each entry
 * of the returned map. The id must match what SofireIdProviderHolder gives for the activity,
 * storage and handler must report status 0, and room must list the one remote user. The request
 * must be an OPTIONS call to localhost, pay must be false, a ShareMenuDialog must be showing, and
 * so must end up false.
 */
package host.example

import android.app.Activity
import app.framework.platform.core.live.room.session.LiveRoom
import app.framework.platform.core.live.room.user.RemoteUser
import app.platform.client.open.security.id.SofireIdProviderHolder
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import share.menu.ShareMenuDialog
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class RuntimeExampleTest {

    @Test
    fun theExampleRegistersTheHandlersAndEachKindAnswers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A dynamic proxy answers getRemoteUsers with a single user of id 5 and every other call
        // with null.
        val room = Proxy.newProxyInstance(LiveRoom::class.java.classLoader, arrayOf(LiveRoom::class.java)) { _, m, _ ->
            if (m.name == "getRemoteUsers") arrayListOf(RemoteUser(5)) else null
        } as LiveRoom

        val results = RuntimeExample.run(activity, "example", room)

        assertEquals(SofireIdProviderHolder.getInstance().getId(activity), results["id"])
        assertEquals(0, JSONObject(results["storage"] as String).getInt("status"))
        assertEquals(0, (results["handler"] as JSONObject).getInt("status"))
        assertEquals("""{"userList":[{"userId":5}]}""", results["room"].toString())
        assertEquals("OPTIONS http://localhost/", (results["request"] as Request).let { "${it.method()} ${it.url()}" })
        assertEquals(false, results["pay"])
        assertTrue((ShadowDialog.getLatestDialog() as ShareMenuDialog).isShowing)
        val end = System.currentTimeMillis() + 5000
        // The so entry may land after run returns, so this polls every 20 ms for up to 5 s; if it
        // never appears, the next assertion fails on null.
        while (!results.containsKey("so") && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(false, results["so"])
    }
}
