package app.network

import android.content.Context
import app.news.getNetworkType

object NetworkUtils {
    /**
     * True when there is an active network of any type.
     */
    fun isNetworkAvailable(context: Context?): Boolean = getNetworkType(context) != null
}
