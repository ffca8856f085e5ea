/*
 * Runs repository calls against the shared TestServer and checks the Resource each LiveData
 * settles on. The three cases are a parsed success, a refusal that carries the server's message,
 * and an error when Robolectric reports no active network.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.cashout.repository.CashOutRepository
import app.net.Resource
import app.network.json.CheckVersionRepository
import com.braranor.elder.TestServer
import com.braranor.umelibrary.network.Status
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A repository call goes through NetWork's clients and converters to the server and comes back as a Resource. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    @Before
    fun server() {
        // Touching the lazy property starts the server once per JVM and sets the URL property the
        // clients are built from. It has to happen before any repository is used.
        TestServer.server
    }

    /**
     * Polls up to 200 rounds, idling the main looper so posted values are delivered and sleeping
     * 25 ms between rounds. Returns the first value that is not LOADING. If none arrives, it
     * returns the last LOADING value, or throws at !! when nothing was posted.
     */
    private fun <T> await(live: LiveData<Resource<T>>): Resource<T> {
        var last: Resource<T>? = null
        live.observeForever { last = it }
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (last != null && last!!.status != Status.LOADING) break
            Thread.sleep(25)
        }
        return last!!
    }

    @Test
    fun aServerAnswerIsParsedIntoASuccessfulResource() {
        val version = await(CheckVersionRepository().fetchCheckVersion("1.0.0", "elder", "dev"))
        assertEquals(Status.SUCCESS, version.status)
        assertNotNull(version.data)
    }

    @Test
    fun aServerRefusalBecomesAnErrorWithTheServersMessage() {
        val details = await(CashOutRepository().fetchCashOutDetails(JSONObject().put("userId", "nobody")))
        assertEquals(Status.ERROR, details.status)
        assertEquals("用户不存在", details.message)
    }

    @Test
    fun noNetworkBecomesAnError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a null active network, the call ends in ERROR with a fixed message instead of
        // reaching the server.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val version = await(CheckVersionRepository().fetchCheckVersion("1.0.0", "elder", "dev"))
        assertEquals(Status.ERROR, version.status)
        assertEquals("暂无网络", version.message)
    }
}
