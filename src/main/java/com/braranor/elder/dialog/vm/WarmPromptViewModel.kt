/*
 * Holds two observable prompt values, an Int starting at 0 and a Boolean starting at false, each
 * created only on first read.
 */
package com.braranor.elder.dialog.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WarmPromptViewModel : ViewModel() {

    private val isAgreeAndContinueLazy = lazy { MutableLiveData<Int>(0) }
    val agreeAndContinue by isAgreeAndContinueLazy

    private val isRejectAndContinueLazy = lazy { MutableLiveData<Boolean>(false) }
    val rejectAndContinue by isRejectAndContinueLazy
}
