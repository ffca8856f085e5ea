package app.net.livedata

import androidx.lifecycle.LiveData
import app.net.ApiResponse
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapts a Retrofit call into LiveData that carries an ApiResponse around a body of type R.
 */
@Suppress("UNCHECKED_CAST")
/**
 * LiveData call adapter.
 * @param responseType the response type
 * @param R the value type
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    /**
     * Retrofit uses this type to choose the converter for the response body.
     */
    override fun responseType(): Type {
        return responseType
    }

    /**
     * Each call gets its own LiveData, and no request runs until it has an active observer.
     */
    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return CallLiveData(call)
    }


    /**
     * LiveData that enqueues the call once it becomes active.
     * @param T the type parameter
     * @param call the call
     */
    class CallLiveData<T> internal constructor(private val call: Call<T>) : LiveData<ApiResponse<T>>() {

        /**
         * A Retrofit Call can be enqueued only once. onActive runs on every change from zero to
         * one active observers, so without this guard a second run would throw.
         */
        private val started = AtomicBoolean(false)

        override fun onActive() {
            super.onActive()
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        // HTTP error codes come here as well. Only I/O and conversion failures
                        // reach onFailure.
                        postResult(ApiResponse.success(response))
                    }

                    override fun onFailure(call: Call<T>, throwable: Throwable) {
                        postResult(ApiResponse.error(throwable))
                    }
                })
            }
        }

        /**
         * postValue works from any thread. If several values are posted before dispatch, only the
         * last one is delivered.
         */
        private fun postResult(l: ApiResponse<T>) {
            postValue(l)
        }

    }
}
