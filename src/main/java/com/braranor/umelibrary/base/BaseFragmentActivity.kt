/*
 * Activity base that swaps BaseFragment instances in one container, hiding the old one and adding
 * or showing the new one while tracking which is current.
 */
package com.braranor.umelibrary.base

import androidx.fragment.app.Fragment
import app.util.KeyboardUtils

abstract class BaseFragmentActivity : BaseActivity() {

    var currentFragment: BaseFragment? = null
    /**
     * Must be set to the container's view id before a fragment is first added; 0 is the unset
     * default.
     */
    var containerId: Int = 0

    fun switchFragment(
        fromFragment: Fragment?,
        nextFragment: BaseFragment?,
        hildeKeyboard: Boolean = true
    ) {
        try {
            // Switching to the current fragment does nothing; a null nextFragment clears
            // currentFragment without a transaction.
            if (currentFragment != nextFragment) {
                currentFragment = nextFragment

                if (nextFragment != null) {
                    val trans = supportFragmentManager.beginTransaction()

                    if (!nextFragment.isAdded) {
                        fromFragment?.let {
                            trans.hide(it)
                        } // 隐藏当前的fragment，add下一个到Activity中
                        // commitAllowingStateLoss lets the switch commit even after the activity
                        // has saved its state.
                        trans
                            .add(containerId, nextFragment)
                            .commitAllowingStateLoss()
                    } else {
                        fromFragment?.let { trans.hide(it) }
                        trans.show(nextFragment).commitAllowingStateLoss()
                    }
                    if (hildeKeyboard) KeyboardUtils.hideSoftInput(this)
                }

            }
        } catch (e: Exception) {
        }
    }


    open fun onFragmentSwitched() {

    }

}
