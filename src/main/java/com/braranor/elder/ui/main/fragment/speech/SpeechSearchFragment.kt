/*
 * A fragment whose view creation defers entirely to BaseFragment; the only thing it supplies is
 * the fixed page name "SpeechSearchFragment" returned from getPageName.
 */
package com.braranor.elder.ui.main.fragment.speech

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.braranor.umelibrary.base.BaseFragment

class SpeechSearchFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getPageName(): String {
        return "SpeechSearchFragment"
    }

}
