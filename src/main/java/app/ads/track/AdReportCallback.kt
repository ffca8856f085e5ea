package app.ads.track

import app.ad.splash.net.StringCallback
import h.o.a.j_2
import okhttp3.Request

/**
 * Results are only logged; a failed report is not retried.
 */
class AdReportCallback : StringCallback() {
    override fun onFailure(request: Request?, e: Exception) {
        j_2.g("apiReportResponse error : " + e.message)
    }

    override fun onSuccess(string: String) {
        j_2.g("apiReportResponse \uff1a $string")
    }
}
