/*
 * A fragment that adds no behaviour of its own: onCreate and onCreateView defer to BaseFragment,
 * and getPageName reports the fixed name "BroadcastFragment".
 */
package com.braranor.elder.ui.main.fragment.broadcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.braranor.umelibrary.base.BaseFragment

class BroadcastFragment :BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The returned name is a constant literal, so it stays the same for every instance.
     */
    override fun getPageName(): String {
        return "BroadcastFragment"
    }
}
