package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The threads loaders and view models hand work to: one for database writes, a pool for network
 * work, and the main thread. The threads are shared by every NetRequest.
 */
class NetRequest {

    fun executor(): Executor = diskIO

    fun backgroundExecutor(): Executor = networkIO

    fun networkExecutor(): Executor = networkIO

    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread

    companion object {
        private val diskIO: Executor by lazy { Executors.newSingleThreadExecutor() }

        private val networkIO: Executor by lazy { Executors.newFixedThreadPool(3) }

        private val mainThread: Executor by lazy {
            val handler = Handler(Looper.getMainLooper())
            Executor { handler.post(it) }
        }
    }
}
