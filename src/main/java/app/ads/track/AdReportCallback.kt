/*
 * Logs the outcome of ad report requests at debug level: the response body on success, and only
 * the exception message on failure.
 */
package app.ads.track

import app.ad.splash.net.StringCallback
import com.orhanobut.logger.Logger
import okhttp3.Request

class AdReportCallback : StringCallback() {
    override fun onFailure(request: Request?, e: Exception) {
        Logger.d("apiReportResponse error : " + e.message)
    }

    override fun onSuccess(string: String) {
        Logger.d("apiReportResponse \uff1a $string")
    }
}
