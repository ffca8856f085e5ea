/*
 * Submits five tasks to a PrefetchExecutor in the reverse of their expected order and checks the
 * order their runTask calls record. The immediate task runs first, then priority 7, then the two
 * priority-0 tasks oldest first, then priority -5. Task always reports itself ready, so only
 * ordering decides.
 */
package swan.prefetch.executor

import android.os.Looper
import com.baidu.swan.apps.core.prefetch.resource.task.ResType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import swan.prefetch.request.PrefetchRequest
import swan.prefetch.task.PrefetchTask
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PrefetchExecutorTest {

    private val ran = mutableListOf<String>()

    private inner class Task(private val priority: Int) : PrefetchTask() {
        override fun getPriority() = priority
        override fun isReady() = true
        override fun runTask(request: PrefetchRequest) { ran += request.url }
        override fun getType() = ResType.TEST
    }

    private fun task(name: String, priority: Int, immediate: Boolean = false): PrefetchTask {
        // Advancing the shadow clock 1 ms before each build gives the tasks distinct times, so
        // older and newer differ in age.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        val builder = PrefetchTask.builder().setRequest(PrefetchRequest.builder().setUrl(name).build())
        if (immediate) builder.setImmediate()
        return Task(priority).apply { configure(builder) }
    }

    @Test
    fun queuedTasksRunByClampedPriorityThenAge() {
        val executor = PrefetchExecutor()
        // A direct Executor runs each task on the calling thread, so ran is filled once the looper
        // idles.
        executor.setExecutor(Executor { it.run() })
        val tasks = listOf(task("low", -5), task("older", 0), task("newer", 0),
                task("immediate", 0, immediate = true), task("high", 7))
        executor.submitAll(tasks.reversed())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("immediate", "high", "older", "newer", "low"), ran)
    }
}
