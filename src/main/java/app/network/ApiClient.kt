/*
 * Sends the map through the service's recordActivation call off the main thread. It delivers
 * results to the subscriber on the main thread and returns the subscriber as a Disposable.
 */
package app.network

import com.braranor.umelibrary.http.BaseResponse
import io.reactivex.disposables.Disposable

class ApiClient {

    companion object {
        fun request(map: Map<String,String>, subscriber: BaseResponseObserver<BaseResponse>): Disposable {
            return  RetrofitClient.obtainApiService().recordActivation(map)
                .compose(SchedulerTransformer.transformer<BaseResponse>())
                .subscribeWith(subscriber)
        }
    }

}
