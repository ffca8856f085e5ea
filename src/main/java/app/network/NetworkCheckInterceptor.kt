/*
 * Logs each request's method and URL. When NetworkUtils reports no network it throws
 * NoNetworkException, so no connection is attempted offline; otherwise it passes the request on
 * unchanged.
 */
package app.network

import app.boot.AppInit
import app.util.AppLogger
import com.braranor.umelibrary.http.NoNetworkException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 网络状态检查拦截器
 */
class NetworkCheckInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // 针对网络情况
        AppLogger.logInfo(chain.request().method() + " " + chain.request().url())
        if (!NetworkUtils.isNetworkAvailable(AppInit.context)) {
            throw NoNetworkException("暂无网络")
        }

        return chain.proceed(chain.request())
    }
}
