/*
 * Signals an event that carries no data by setting or posting Unit.
 */
package org.valnoria.sni.core.deprecated

@Deprecated("Use ViewModelChannel.")
class EmptySingleLiveEvent : SingleLiveEvent<Unit>() {
    fun call() {
        super.setValue(Unit)
    }

    fun postCall() {
        super.postValue(Unit)
    }
}
