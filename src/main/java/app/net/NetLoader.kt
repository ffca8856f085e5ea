package app.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.util.EmptyLiveData
import app.util.NetRequest
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads one resource: first what loadFromDb holds, then, when shouldFetch agrees, the server's
 * answer from createCall, which saveResult stores. The result is delivered as the body itself, or,
 * when shouldLoadFromDb is true, as what loadFromDb then holds. load and asLiveData start it once
 * and must run on the main thread.
 */
abstract class NetLoader<T>(private val request: NetRequest) {

    private val result = MediatorLiveData<Resource<T>>()

    private val started = AtomicBoolean(false)

    fun load(): LiveData<Resource<T>> {
        if (started.compareAndSet(false, true)) {
            start()
        }
        return result
    }

    fun asLiveData(): LiveData<Resource<T>> = load()

    protected abstract fun createCall(): LiveData<ApiResponse<T>>

    /**
     * Runs on the request's disk executor.
     */
    protected open fun saveResult(item: T) {}

    protected open fun shouldFetch(data: T?): Boolean = true

    protected open fun shouldLoadFromDb(): Boolean = false

    /**
     * The default holds nothing and gives one null.
     */
    protected open fun loadFromDb(): LiveData<T> = EmptyLiveData.create()

    private fun start() {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
            }
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<T>) {
        val apiResponse = createCall()
        result.addSource(dbSource) { newData -> setValue(Resource.loading(newData)) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> request.executor().execute {
                    saveResult(response.body)
                    request.mainThread().execute { deliver(response.body) }
                }
                is ApiEmptyResponse -> deliver(null)
                is ApiErrorResponse -> result.addSource(dbSource) { newData ->
                    setValue(Resource.error(response.errorMessage, newData))
                }
            }
        }
    }

    private fun deliver(body: T?) {
        if (shouldLoadFromDb()) {
            result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
        } else {
            setValue(Resource.success(body))
        }
    }

    private fun setValue(newValue: Resource<T>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }
}
