package app.network

import k.a.c1.b_2
import k.a.e0
import k.a.f0
import k.a.q0.d.a_2
import k.a.z

object SchedulerTransformer {


    private fun <T> applySchedulers(observable: z<T>): e0<T> {
        // subscribeOn picks where upstream work runs; observeOn picks where results are delivered.
        return observable.subscribeOn(b_2.c()).observeOn(a_2.c())
    }

    fun <T> transformer(): f0<T, T> {
        return f0 { upstream -> applySchedulers(upstream) }
    }
}
