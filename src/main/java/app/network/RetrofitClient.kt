/*
 * Builds the Retrofit clients that network calls go through. A lazily created singleton holds one
 * Retrofit with GsonConverterFactory and the RxJava2 adapter, and obtainApiService caches the
 * DownloadApi built from it. createApi instead builds a new Retrofit on each call, with a
 * converter chosen by the caller and CallAdapterFactory. Both paths share newClientBuilder, so
 * every request gets 20-second timeouts, the offline check and full body logging.
 */
package app.network

import app.net.livedata.CallAdapterFactory
import app.network.api.ApiUrls
import app.util.AppLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.X509TrustManager

class RetrofitClient private constructor() {
    /**
     * Resolved through ApiUrls.serverUrl once, when the singleton is constructed.
     */
    private var baseUrl = ApiUrls.serverUrl("http://api.example/bs/crbt/kdxfky/")
    private var retrofit: Retrofit

    /**
     * The Retrofit is built in init, so it is ready before the instance getter returns.
     */
    init {
        val builder = newClientBuilder()
        retrofit =
                Retrofit.Builder().baseUrl(baseUrl).client(builder.build()).addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    @Deprecated("")
    class AllowAllHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return true
        }
    }

    internal class TrustAllManager : X509TrustManager {

        override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {

            return arrayOf()
        }
    }

    @Deprecated("")
    internal class ValidatingTrustManager : X509TrustManager {

        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            try {
                for (cert in chain) {
                    cert.checkValidity()
                }
            } catch (e: Exception) {
                throw CertificateException(e)
            }

        }

        @Throws(CertificateException::class)
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return emptyArray()
        }
    }

    companion object {
        /**
         * Applied separately to read, write and connect, so each phase may take up to 20 seconds.
         */
        private val TIMEOUT_SECONDS = 20

        /**
         * Builds a client of service on baseUrl (moved to the server set by ApiUrls.SERVER_URL_PROPERTY),
         * reading answers with converterFactory and giving LiveData<ApiResponse> calls.
         */
        fun <T> createApi(baseUrl: String, service: Class<T>, converterFactory: Converter.Factory): T {
            // Every call creates a new OkHttpClient with its own connection pool; keeping the
            // returned service avoids repeating that work.
            return Retrofit.Builder().baseUrl(ApiUrls.serverUrl(baseUrl)).client(newClientBuilder().build())
                    .addConverterFactory(converterFactory).addCallAdapterFactory(CallAdapterFactory()).build()
                    .create(service)
        }

        private fun newClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            builder.readTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            builder.writeTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            builder.connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)

            // Added first, so an offline request fails before the logging interceptor sees it.
            builder.addInterceptor(NetworkCheckInterceptor())
            builder.addInterceptor(
                HttpLoggingInterceptor {
                    // BODY level sends request and response headers and bodies, line by line, to
                    // logHttp.
                    logHttp(it)
                }.setLevel(HttpLoggingInterceptor.Level.BODY)
            )

            // Lets OkHttp retry a request when the connection fails.
            builder.retryOnConnectionFailure(true)

            try {
                val sslContext = SSLContext.getInstance("SSL")
                try {
                    // null trust managers: the platform's default certificate validation is used
                    sslContext.init(null, null, SecureRandom())
                } catch (e: KeyManagementException) {
                    e.printStackTrace()
                }

            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return builder
        }

        /**
         * 获取 RetrofitClient
         */
        var instance: RetrofitClient? = null
            get() {
                if (field == null) {
                    field = RetrofitClient()
                }
                return field
            }

        private var apiService: DownloadApi? = null

        /**
         * 获取 ApiService
         */
        @Synchronized
        fun obtainApiService(): DownloadApi {
            // Guarded by @Synchronized, so the first caller creates the DownloadApi from the
            // singleton's Retrofit and every later caller gets that same object.
            if (apiService == null) {
                apiService = instance!!.retrofit.create(DownloadApi::class.java)
            }
            return apiService!!
        }

        /**
         * Passes each interceptor line to AppLogger.logError with "httpLog :" as the first
         * argument.
         */
        private fun logHttp(logInfo: String) {
            AppLogger.logError("httpLog :", logInfo)
        }
    }
}
