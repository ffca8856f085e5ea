/*
 * Dialog fragment base class that dismisses only while its host activity is attached and not
 * finishing. It shows itself through a transaction that tolerates state loss. Because show skips
 * the library's own show, it first sets DialogFragment's private mDismissed and mShownByMe fields
 * by reflection, as that method would.
 */
package com.braranor.elder.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialogFragment:DialogFragment()
{
    fun dismissSafely() {
        // activity is checked first because requireActivity throws when the fragment is detached.
        if (activity != null && !requireActivity().isFinishing && isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            try {
                val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
                val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")

                dismissed.isAccessible = true
                shown.isAccessible = true
                try {
                    dismissed[this] = false
                    shown[this] = true
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            // commitAllowingStateLoss lets the add go through after onSaveInstanceState; if the
            // transaction throws IllegalStateException anyway, the exception is only printed and
            // no dialog is shown.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
