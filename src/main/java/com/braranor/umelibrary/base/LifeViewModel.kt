/*
 * ViewModel that collects Rx subscriptions for disposal and publishes messages through
 * messageLiveData from any thread.
 */
package com.braranor.umelibrary.base

import android.annotation.SuppressLint
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class LifeViewModel : ViewModel(), LifecycleObserver {

    private var disposables = CompositeDisposable()
    val messageLiveData = MutableLiveData<String>()

    /**
     * Receiver extension, so subclasses can write subscription.addDisposable().
     */
    fun Disposable.addDisposable() {
        disposables.add(this)
    }

    @SuppressLint("RestrictedApi")
    fun postMessage(msg: String) {
        val executor = ArchTaskExecutor.getInstance()
        // On the main thread the value is set at once. Elsewhere postValue hands it to the main
        // thread, keeping only the latest of several posts made before delivery.
        if (executor.isMainThread) {
            messageLiveData.value = msg
        } else {
            messageLiveData.postValue(msg)
        }
    }

    /**
     * Runs only if this object is registered as an observer of some lifecycle; after dispose, the
     * composite disposes any further added Disposable immediately.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        disposables.dispose()
    }

}
