/*
 * Static helpers that hide or show the soft keyboard through InputMethodManager. Others hand an
 * APK to the system installer with an ACTION_VIEW intent, given either a Uri or a path string.
 * Both install helpers show a toast and stop when given no location.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

class InstallKeyboardUtil {

    companion object {

        /*
         * 隐藏键盘
         */
        fun hideKeyboard(activity: Activity?, windowToken: IBinder?) {
            // Without a window token there is nothing to hide; a null activity, or a service that
            // is not an InputMethodManager, also makes the call do nothing.
            windowToken?: return
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (imm is InputMethodManager) {
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        @RequiresApi(Build.VERSION_CODES.N)
        fun installApk(context: Context, uri: Uri?) {
            if (uri == null) {
                Toast.makeText(context, "安装文件路径异常", Toast.LENGTH_SHORT).show()
                return
            }
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, type)
            // Assigning flags replaces any earlier ones; NEW_TASK lets the install screen start
            // from a non-activity context, and the grants let the receiver open the Uri.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            ContextCompat.startActivity(context, intent, null)
        }

        fun installApkFromPath(context: Context, localPath: String?) {
            if (localPath.isNullOrEmpty()) {
                Toast.makeText(context, "安装文件路径异常", Toast.LENGTH_SHORT).show()
                return
            }
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")
            val intent = Intent(Intent.ACTION_VIEW)
            // The string is parsed as it is, so it must already be a URI string; unlike
            // installApk, no URI permission is granted.
            val uri = Uri.parse(localPath)
            intent.setDataAndType(uri, type)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(context, intent, null)
        }

        /*
         * 显示键盘
         */
        fun showKeyboard(activity: Activity, et: EditText){
            // The EditText is focused first so the keyboard has a view to attach to; SHOW_IMPLICIT
            // requests it without forcing it.
            et.requestFocus()
            val imm: InputMethodManager? = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
