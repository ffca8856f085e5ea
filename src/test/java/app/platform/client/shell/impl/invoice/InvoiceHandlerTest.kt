/*
 * Starts an invoice request through InvoiceHandler on a Robolectric activity, feeds a result to
 * ActivityDispatcher by hand, and records what the InvoiceCallback hears. Host wraps the activity
 * so it is both a Context and an ActivityHost exposing one dispatcher. The test delivers results
 * to that dispatcher under ActivityDispatcher.REQUEST_CODE.
 */
package app.platform.client.shell.impl.invoice

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import app.platform.base.process.ipc.delegate.activity.ActivityDispatcher
import app.platform.base.process.ipc.delegate.activity.ActivityHost
import app.platform.client.core.payment.invoice.InvoiceCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoiceHandlerTest {

    private class Host(val activity: Activity) : ContextWrapper(activity), ActivityHost {
        val dispatcher = ActivityDispatcher(activity)
        override fun getResultDispatcher() = dispatcher
    }

    @Test
    fun invoiceResultCodesMapToSuccessCancelAndFailure() {
        val host = Host(Robolectric.buildActivity(Activity::class.java).setup().get())
        val heard = mutableListOf<Any>()
        val callback = object : InvoiceCallback {
            override fun onSuccess(invoiceInfo: JSONObject) { heard += invoiceInfo.toString() }
            override fun onFail(code: Int) { heard += code }
        }
        // Each round starts a fresh request before dispatching, so every result answers its own
        // request.
        fun answer(resultCode: Int, data: Intent?) {
            InvoiceHandler().requestInvoice(host, "app1", "key1", callback)
            host.dispatcher.dispatchResult(ActivityDispatcher.REQUEST_CODE, resultCode, data)
        }
        answer(Activity.RESULT_OK, Intent().putExtra("invoiceInfo", """{"title":"A"}"""))
        answer(Activity.RESULT_CANCELED, Intent())
        answer(Activity.RESULT_OK, null)
        answer(Activity.RESULT_FIRST_USER, Intent())
        // RESULT_OK with invoiceInfo gives onSuccess with that JSON, and cancel gives code 1.
        // RESULT_OK without data gives 0, and so does any other result code.
        assertEquals(listOf("""{"title":"A"}""", 1, 0, 0), heard)

        // Reads the first activity started for result, which carries the appId and appKey passed
        // to requestInvoice.
        val started = shadowOf(host.activity).nextStartedActivityForResult.intent
        assertEquals("app1 key1", started.getStringExtra("appId") + " " + started.getStringExtra("appKey"))
    }
}
