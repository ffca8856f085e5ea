package video.util

import android.content.Context
import android.net.ConnectivityManager
import app.news.getNetworkType

/**
 * When a list may start a video by itself.
 */
object AutoPlayUtils {

    /**
     * Only on Wi-Fi, so a list never spends mobile data on a video nobody tapped.
     */
    fun isAutoPlayAllowed(context: Context): Boolean =
        getNetworkType(context) == ConnectivityManager.TYPE_WIFI
}
