/*
 * A Dialog styled with BottomDialogTheme whose window sits at the bottom of the screen.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.braranor.umelibrary.R

class BottomDialog(context: Context) : Dialog(context, R.style.BottomDialogTheme) {
    init {
        val attributes = window!!.attributes
        attributes.gravity = Gravity.BOTTOM
        // Writing the attributes back is what makes the window apply the new gravity.
        window!!.attributes = attributes
    }
}
