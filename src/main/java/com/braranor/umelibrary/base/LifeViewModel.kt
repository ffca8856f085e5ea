package com.braranor.umelibrary.base

import android.annotation.SuppressLint
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import k.a.s0.a_2
import k.a.s0.b_2

abstract class LifeViewModel : ViewModel(), LifecycleObserver {

    private var disposables = a_2()
    val messageLiveData = MutableLiveData<String>()

    fun b_2.addDisposable() {
        disposables.b(this)
    }

    @SuppressLint("RestrictedApi")
    fun postMessage(msg: String) {
        val executor = ArchTaskExecutor.getInstance()
        if (executor.isMainThread) {
            messageLiveData.value = msg
        } else {
            messageLiveData.postValue(msg)
        }
    }

    /**
     * Runs only if this view model was added as an observer of a lifecycle, when that lifecycle is
     * destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        disposables.d()
    }

}
