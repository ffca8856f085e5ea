package app.net.callback

import okhttp3.Request

/**
 * ResponseCallback
 */
interface ResponseCallback {
    /**
     * Callback the Response result
     * @param rspStr response String
     */
    fun onResponse(rspStr: String?)

    /**
     * Callback the error
     * @param request the failed request
     * @param e the error
     */
    fun onRequestError(request: Request?, e: Exception?)
}
