/*
 * Runs a function on an IO thread and exposes its result as LiveData.
 */
package org.valnoria.sni.core.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class LiveDataUtil @Inject constructor() {

    fun <T, R> createLiveData(
        databaseFunction: (T) -> R,
        item: T,
    ): LiveData<R> {
        val liveData = MutableLiveData<R>()

        // The LiveData is returned empty at once and gets one value via postValue. GlobalScope is
        // not tied to any observer's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            liveData.postValue(databaseFunction.invoke(item))
        }
        return liveData
    }

}
