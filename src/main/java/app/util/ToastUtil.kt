/*
 * Shows a short, centred toast with a data-bound custom layout, shifted by -100 on the y axis, and
 * ignores null or empty text.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding2.CustomToastViewBinding
import com.braranor.umelibrary.R

object ToastUtil {

    fun showToast(con:Context, text: String?){
        text?: return
        if(TextUtils.equals(text,""))return

        // Inflated without a parent; the binding's root becomes the toast's view.
        val view = DataBindingUtil.inflate(LayoutInflater.from(con), R.layout.custom_toast_vew, null, false) as CustomToastViewBinding
        view.content.text = text

        val toast = Toast(con)
        toast.setGravity(Gravity.CENTER, 0, -100)
        toast.duration = Toast.LENGTH_SHORT

        toast.view = view.root
        toast.show()
    }

}
