/*
 * Fetches the "_naStorage" V8 module from ExtensionApiProvider and calls it with JSON strings
 * under two contexts: a plain SwanApiContext, and one whose getSwanApp returns a name.
 */
package app.platform.client.shell.impl.extension

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.platform.client.core.api.context.SwanApiContext
import com.baidu.swan.apps.api.`SwanApi$$StorageV8Module`
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtensionApiProviderTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    private fun storage(context: SwanApiContext) =
            ExtensionApiProvider().getV8Modules(context)!!["_naStorage"] as `SwanApi$$StorageV8Module`

    @Test
    fun storageModuleStopsCallsWhileNoMiniAppIsOpenAndPassesThemOnOtherwise() {
        val closed = storage(SwanApiContext(app))
        // Each call answers with a JSON string. Status 1001 here and 0 below tell a stopped call
        // from one passed on.
        assertEquals(1001, JSONObject(closed.setStorage("""{"key":"k","data":"v"}""")).getInt("status"))
        val open = storage(object : SwanApiContext(app) { override fun getSwanApp() = "modules-test" })
        assertEquals(0, JSONObject(open.setStorage("""{"key":"k","data":"v"}""")).getInt("status"))
        // The value set above is read back under data.data, so set and get share storage for that
        // app.
        assertEquals("v", JSONObject(open.getStorage("""{"key":"k"}""")).getJSONObject("data").getString("data"))
    }
}
