/*
 * Opens MainActivity through MainScreens and drives it through its OnBackPressedDispatcher and
 * through network changes pushed by hand into every callback registered with the shadow
 * ConnectivityManager. The first test checks the toast, the finish, and the lastTime stored in the
 * umeElder preferences. The second reads netType and networkCount from the activity's AppViewModel
 * after each change.
 */
package com.braranor.elder

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.network.NetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Leaving the main screen with a double back press, and the network type it tracks. */
@RunWith(RobolectricTestRunner::class)
class MainExitAndNetworkTest {
    @After
    fun closeScreens() = MainScreens.closeAll()


    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        // Touching the server first gives the clients its URL before MainActivity starts any
        // request.
        TestServer.server
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns root followed by all its descendants, depth first, so a toast's own view can be
     * searched for a TextView.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun mainScreenExitsOnTheSecondBackPressAndStoresTheExitTime() {
        val activity = MainScreens.launch().get()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The text is found by walking the toast's view rather than from the toast's plain text.
        assertTrue(views(ShadowToast.getLatestToast().view!!).any { it is TextView && it.text == "再按一次退出浏览器" })
        assertFalse(activity.isFinishing)
        // Taken before the second press, so a lastTime written during that press is at least this
        // value.
        val before = System.currentTimeMillis()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertTrue(app.getSharedPreferences("umeElder", Context.MODE_PRIVATE).getLong("lastTime", 0L) >= before)
    }

    @Test
    fun mainScreenTracksTheNetworkType() {
        val activity = MainScreens.launch().get()
        val model = ViewModelProvider(activity)[AppViewModel::class.java]
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // One network, id 1, is used for every change below. The callbacks first see it become
        // available with validated wifi.
        val network: Network = ShadowNetwork.newInstance(1)
        fun caps(transport: Int) = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(transport)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, caps(NetworkCapabilities.TRANSPORT_WIFI))
        }
        idle()
        assertEquals(NetType.WIFI, model.netType.value)
        // networkCount goes to 1 after onAvailable and back to 0 after onLost. netType keeps the
        // last transport seen, cellular, even after the loss.
        assertEquals(1, model.networkCount)
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onCapabilitiesChanged(network, caps(NetworkCapabilities.TRANSPORT_CELLULAR))
            it.onLost(network)
        }
        idle()
        assertEquals(NetType.CELLULAR, model.netType.value)
        assertEquals(0, model.networkCount)
    }
}
