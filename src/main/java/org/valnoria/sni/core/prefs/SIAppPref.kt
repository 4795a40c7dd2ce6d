/*
 * Property delegate that saves an SIApp as its enum constant name and rebuilds the constant on
 * read, with an optional PreferenceTransformer applied to the stored string in both directions. A
 * missing key, a null decoded string or a name that matches no constant all read as the configured
 * default. Each write runs onChange afterwards.
 */
package org.valnoria.sni.core.prefs

import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.valnoria.mobile.commons.prefs.PreferenceTransformer
import org.valnoria.mobile.commons.prefs.PrefsContainer
import org.valnoria.sni.SIApp

/**
 * Stores an [SIApp] by its enum name in the container's preferences.
 */
class SIAppPref(
    private val key: String? = null,
    private val transformer: PreferenceTransformer? = null,
    private val container: PrefsContainer,
    private val defaultValue: SIApp,
    private val onChange: ((SIApp) -> Unit)? = null
) : ReadWriteProperty<Any, SIApp> {

    override operator fun getValue(thisRef: Any, property: KProperty<*>): SIApp {
        // Falls back to the Kotlin property name when no key is given; Prefs passes its
        // "currentApp" key explicitly.
        val prefKey = key ?: property.name
        val pref = if (transformer == null) {
            container.preferenceManager.getString(prefKey, defaultValue.name)
        } else {
            // When the key is absent, the default's name is also passed through decode before
            // parsing.
            transformer.decode(container.preferenceManager.getString(prefKey, defaultValue.name))
        }
        return try {
            pref?.let { SIApp.valueOf(it) }
        } catch (e: Exception) {
            null
        } ?: defaultValue
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: SIApp) {
        val prefKey = key ?: property.name
        // androidx edit applies the change asynchronously by default, so onChange runs once the
        // value is in memory, though it may not yet be on disk.
        container.preferenceManager.edit {
            if (transformer == null) {
                putString(prefKey, value.name)
            } else {
                putString(prefKey, transformer.encode(value.name))
            }
        }
        onChange?.invoke(value)
    }
}
