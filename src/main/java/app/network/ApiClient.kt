package app.network

import com.braranor.umelibrary.http.BaseResponse
import k.a.s0.b_2

class ApiClient {

    companion object {
        fun request(map: Map<String,String>, subscriber: BaseResponseObserver<BaseResponse>): b_2 {
            // Scheduling is composed before subscribing, so SchedulerTransformer's pairing governs
            // every request.
            return  HttpManager.getApiService().request(map)
                .compose(SchedulerTransformer.transformer<BaseResponse>())
                .subscribeWith(subscriber)
        }
    }

}
