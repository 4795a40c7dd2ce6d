package org.valnoria.mobile.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

private val mainHandler = Handler(Looper.getMainLooper())

/** A LiveData that never emits a value, for "nothing to load yet". */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}

fun <T> mutableLiveData(value: T): MutableLiveData<T> = MutableLiveData(value)

/** Sets [newValue] only when it differs from the current one, so observers see no repeats. */
fun <T> MutableLiveData<T>.updateIfChanged(newValue: T) {
    if (value != newValue) value = newValue
}

/** [updateIfChanged] from any thread. */
fun <T> MutableLiveData<T>.postUpdateIfChanged(newValue: T) {
    mainHandler.post { updateIfChanged(newValue) }
}

/** Sets the current value again, so observers (and switchMaps) run once more. */
fun <T> MutableLiveData<T>.touch() {
    value = value
}
