/*
 * Gives dialogs a show that sets DialogFragment's private shown flags by reflection and then
 * commits its add with state loss allowed, and a dismiss that runs only while attached to a live
 * activity. Reflection and transaction errors are printed and swallowed, so show never throws them
 * to callers.
 */
package com.braranor.umelibrary.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialogFragment : DialogFragment() {
    fun dismissSafely() {
        // Dismisses only when the host activity exists, is not finishing, and this fragment is
        // added; otherwise the call does nothing.
        if (activity != null && !activity?.isFinishing!! && this.isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Sets the private state flags that DialogFragment.show() would set
            try {
                // If either field is absent, NoSuchFieldException skips both sets, but the add
                // below still runs.
                val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
                val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
                dismissed.isAccessible = true
                shown.isAccessible = true
                try {
                    dismissed.set(this, false)
                    shown.set(this, true)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            // Lets the add go through even after the host has saved its state.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
