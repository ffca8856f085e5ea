/*
 * A LiveData whose only value is null, posted once when create() builds it.
 */
package app.util

import androidx.lifecycle.LiveData

class EmptyLiveData<T> private constructor() : LiveData<T>() {

    init {
        postValue(null)
    }

    companion object {
        fun <T> create():LiveData<T>{
            return EmptyLiveData()
        }
    }
}
