/*
 * Static helpers for the soft keyboard: they show, hide and toggle it through InputMethodManager,
 * judge whether it is open from the gap between the root view height and the visible window frame,
 * and watch that gap for changes. The class can't be constructed, so everything lives in the
 * KeyboardHelper companion. Several helpers take their Context from AppInit.context, which must be
 * set before they are called. The height checks and registerKeyboardListener share
 * computeKeyboardHeight, and the last seen height is one companion field shared by all
 * registrations.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.boot.AppInit

class KeyboardUtils private constructor() {

    /**
     * Any construction, including through reflection, throws, so the class is used only through
     * its companion.
     */
    init {
        throw UnsupportedOperationException("u can't instantiate me...")
    }

    interface OnSoftInputChangedListener {
        fun onSoftInputChanged(height: Int)
    }

    companion object KeyboardHelper {
        /**
         * Last height measured for registerKeyboardListener; a single field shared by every
         * listener registered.
         */
        private var keyboardHeight = 0

        /**
         * Root view height minus the visible frame height: a 1920-tall root with a 1200-tall
         * visible frame gives 720.
         */
        private fun computeKeyboardHeight(activity: Activity): Int {
            val rootView = activity.findViewById<View>(android.R.id.content)!!
            val rect = Rect()
            // 获取屏幕的可见区域
            rootView.getWindowVisibleDisplayFrame(rect)
            // 计算根部视图的高度和可见区域的高度之间的差
            val heightDiff = rootView.rootView.height - rect.height()
            return heightDiff
        }

        fun logHint() {
            Log.i("KeyboardUtils", "Please refer to the following code.")
        }
        /**
         * 清除输入法view
         */
        fun clearInputMethodViews(context: Context?) {
            if (context == null)
                return
            val im = AppInit.context!!
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Framework fields are looked up by name; where one is absent, getDeclaredField
            // throws, which is caught so the next name is still tried.
            val fields = arrayOf("mCurRootView", "mServedView", "mNextServedView")
            for ((index, field) in fields.withIndex()) {
                try {
                    val filed = im.javaClass.getDeclaredField(field)
                    if (filed != null) {
                        if (!filed.isAccessible) {
                            filed.isAccessible = true
                        }
                        val view = filed.get(im)
                        if (view != null) {
                            if (view is View) {
                                // Fields holding a view of the given context are cleared, but a
                                // view from any other context ends the whole scan, leaving later
                                // fields untouched.
                                if (view.context === context) {
                                    filed.set(im, null)
                                } else {
                                    break
                                }
                            }
                        }
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                if (index + 1 > fields.size - 1)
                    break
            }
        } //+Clear

        /**
         * 对外暴露的对软件盘操作的方法
         * Activity
         */
        fun hideSoftInput(activity: Activity) {
            val view = activity.currentFocus
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((view ?: View(activity)).windowToken, 0)
        }

        fun hideSoftInput(view: View) {
            val imm = AppInit.context!!
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * [generally] 判断按压点是否在输入框之外
         *
         * @param view  标志view
         * @param event 点击输入框之外可以隐藏输入框
         * @return view为EditText且按压点在其之外时返回true
         */
        fun isTouchOutsideEditText(view: View?, event: MotionEvent): Boolean {
            // Checks the event's x and y, which are relative to the view that got the event,
            // against the EditText's window bounds. With the EditText at (100, 300) sized 200x50,
            // a touch at (150, 320) gives false and one at (150, 360) gives true; edge points
            // count as outside because the comparisons are strict.
            if (view != null && view is EditText) {
                val l = intArrayOf(0, 0)
                view.getLocationInWindow(l)
                val top = l[1]
                val left = l[0]
                val bottom = top + view.height
                val right = left + view.width
                //edittext area
                return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
            }
            return false
        }

        /**
         * 判断软键盘是否处于活动状态时，由于无法直接判别，所以需要测出高度差检测
         *
         * @param activity
         * @return 高度差不小于minHeightOfSoftInput时返回true
         */
        @JvmOverloads
        fun isKeyboardActive(
            activity: Activity,
            minHeightOfSoftInput: Int = 200
        ) =
            computeKeyboardHeight(activity) >= minHeightOfSoftInput

        // 通过全局布局监听获取键盘的高度，高度变化时通知listener
        fun registerKeyboardListener(activity: Activity, listener: OnSoftInputChangedListener?) {
            val rootView = activity.findViewById<View>(android.R.id.content)!!
            // The baseline is taken at registration, so layout passes that don't change the gap
            // stay silent; the listener fires only on a change, and it is not removed here.
            keyboardHeight = computeKeyboardHeight(activity)
            rootView.viewTreeObserver.addOnGlobalLayoutListener {
                if (listener != null) {
                    val newHeight = computeKeyboardHeight(activity)
                    if (keyboardHeight != newHeight) {
                        listener.onSoftInputChanged(newHeight)
                        keyboardHeight = newHeight
                    }
                }
            }
        }

        /**
         * 动态显示软件盘的方法（供外部使用）
         */
        fun showSoftInput(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            // With nothing focused, a new unattached View is passed in place of a focused one.
            imm.showSoftInput(view ?: View(activity), InputMethodManager.SHOW_FORCED)// SHOW_FORCED
        }
        fun showSoftInput(view: View) {
            val imm = AppInit.context!!
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is forced first because showSoftInput works on the view that holds input
            // focus.
            view.isFocusable = true;
            view.isFocusableInTouchMode = true;
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)//SHOW_FORCED
        }
        /**
         * 异步：在新线程中切回UI线程获取焦点，并显示键盘
         */
        fun showSoftInputDelayed(activity: Activity, edit: EditText) {
            ShowSoftInputThread(activity, edit).start()
        }

        //在UI线程获取焦点并显示键盘
        class ShowSoftInputThread internal constructor(
            private val activity: Activity,
            private val edit: EditText
        ) : Thread() {
            override fun run() {
                super.run()
                // The new thread only posts the work, so focusing and showing run on the UI thread
                // after messages already queued there.
                activity.runOnUiThread {
                    edit.isFocusable = true
                    edit.isFocusableInTouchMode = true
                    edit.requestFocus()
                    val imm = activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(edit, 0)
                }
            }
        }

        /**
         * 同步：获取焦点，并显示键盘
         */
        fun focusAndShowSoftInput(activity: Activity, editText: EditText) {
            // Same steps done at once on the caller's thread, which must be the UI thread because
            // it touches views.
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            val imm = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, 0)
        }

        //==========================================输入法状态控制

        /**
         * 动态隐藏/显示软件盘的方法
         */
        fun toggleSoftInput() {
            val imm = AppInit.context!!
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Shows the keyboard if it is hidden and hides it if it is shown, using the
            // application Context rather than an Activity.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    } //helper
}
