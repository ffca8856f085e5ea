/*
 * Drives SocialShareImpl.share three times with one listener that records its callbacks. Null
 * parameters show no dialog, while a JSON object with a title shows a ShareMenuDialog whose list
 * holds five share targets in a fixed order. Tapping the second target closes the dialog, reports
 * one failure and toasts the not-implemented text. Pressing back on a fresh dialog reports cancel.
 */
package share.menu

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.swan.openhost.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sdk.core.miniapp.apps.extension.api.SocialShareService

@RunWith(RobolectricTestRunner::class)
class SocialShareTest {

    @Test
    fun shareShowsTheFiveItemsInOrderAnyItemReportsFailureAndBackReportsCancel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val heard = mutableListOf<String>()
        val listener = object : SocialShareService.ShareListener {
            override fun onCancel() { heard += "cancel" }
            override fun onFail() { heard += "fail" }
        }
        SocialShareImpl().share(activity, null, listener)
        assertNull(ShadowDialog.getLatestDialog())

        SocialShareImpl().share(activity, JSONObject().put("title", "t"), listener)
        val dialog = ShadowDialog.getLatestDialog() as ShareMenuDialog
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)!!
        // A RecyclerView creates its item views only when measured and laid out, and the fixed
        // 2000 by 400 size has to leave room for all five items for the title list to compare
        // equal.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 2000, 400)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
        val expected = listOf(R.string.share_forward, R.string.share_wx_friend, R.string.share_wx_timeline,
                R.string.share_bd_hi, R.string.share_sina_weibo).map { activity.getString(it) }
        assertEquals(expected, titles)

        list.getChildAt(1).performClick()
        // Runs the work the click left on the main looper before the dialog state and callbacks
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Comparing the whole list also shows that closing the dialog after the tap does not add a
        // cancel.
        assertEquals(listOf("fail"), heard)
        assertEquals(activity.getString(R.string.share_fun_not_implement), ShadowToast.getTextOfLatestToast())

        SocialShareImpl().share(activity, JSONObject().put("title", "t"), listener)
        (ShadowDialog.getLatestDialog() as ShareMenuDialog).onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("fail", "cancel"), heard)
    }
}
