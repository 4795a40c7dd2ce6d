package org.valnoria.mobile.delegate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property backed by [key] in this handle; reading it before the key is set is an error. */
fun <T> SavedStateHandle.requireSavedState(key: String): ReadWriteProperty<Any, T> =
    object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            get<T>(key) ?: throw IllegalStateException("Missing saved state '$key'")

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            set(key, value)
        }
    }
