package org.valnoria.mobile.commons.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KProperty
import org.valnoria.mobile.util.applicationContext

/**
 * A group of preferences kept in their own private file, [namespace]. Subclasses declare them as
 * properties: `var shown by SharedPref(default = false, "shown")`.
 */
abstract class PrefsContainer(val namespace: String) {

    val preferenceManager: SharedPreferences by lazy {
        applicationContext.getSharedPreferences(namespace, Context.MODE_PRIVATE)
    }

    /**
     * A String, Int, Long, Float or Boolean preference stored under [key] (the property's name when
     * null); [default] is read while nothing is stored. A [transformer] applies to String values;
     * [stateFlowUpdate] gets each value written.
     */
    inner class SharedPref<T>(
        private val default: T,
        private val key: String? = null,
        private val transformer: PreferenceTransformer? = null,
        private val stateFlowUpdate: MutableStateFlow<T>? = null,
    ) : ReadWriteProperty<Any, T> {

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            val prefKey = key ?: property.name
            if (!preferenceManager.contains(prefKey)) return default
            return with(preferenceManager) {
                when (default) {
                    is String -> getString(prefKey, default).let { transformer?.decode(it) ?: it }
                    is Int -> getInt(prefKey, default)
                    is Long -> getLong(prefKey, default)
                    is Float -> getFloat(prefKey, default)
                    is Boolean -> getBoolean(prefKey, default)
                    else -> error("Unsupported preference type for $prefKey")
                }
            } as T
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val prefKey = key ?: property.name
            preferenceManager.edit {
                when (value) {
                    is String -> putString(prefKey, transformer?.encode(value) ?: value)
                    is Int -> putInt(prefKey, value)
                    is Long -> putLong(prefKey, value)
                    is Float -> putFloat(prefKey, value)
                    is Boolean -> putBoolean(prefKey, value)
                    null -> remove(prefKey)
                    else -> error("Unsupported preference type for $prefKey")
                }
            }
            stateFlowUpdate?.value = value
        }
    }
}
