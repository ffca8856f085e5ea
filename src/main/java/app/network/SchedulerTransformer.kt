/*
 * Supplies a reusable compose step that subscribes an Observable on the IO scheduler and delivers
 * its items on the Android main thread.
 */
package app.network

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerTransformer {


    private fun <T> applySchedulers(observable: Observable<T>): ObservableSource<T> {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns a new transformer on each call, typed to the stream it is composed into.
     */
    fun <T> transformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream -> applySchedulers(upstream) }
    }
}
