/*
 * Declares a Retrofit GET that records a download activation, sending each map entry as a query
 * parameter and emitting a BaseResponse Observable.
 */
package app.network

import com.braranor.umelibrary.http.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface DownloadApi {
    /**
     * 激活版本
     */
    @GET("rts/channel/downloadActivation/recordDownloadActivation")
    fun recordActivation(@QueryMap map: Map<String, String>): Observable<BaseResponse>

}
