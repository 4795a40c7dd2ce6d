/*
 * Stores a nullable PreferredContactType in a Bundle as its constant name, under a key fixed once
 * at construction, so a property delegated to it reads and writes the bundle directly. Writing
 * null stores a null string, which reads back as null.
 */
package org.valnoria.sni.seminary.ux.profile

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType

internal class BundleEnumDelegate(
    key: String?,
    property: KProperty<*>,
    customPrefix: String?
) : ReadWriteProperty<Bundle, PreferredContactType?> {
    // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
    private val key: String = key
        ?: run {
            // An owner exists only for a CallableReference whose owner is a KClass; top-level
            // properties, or classes with no canonical name, fall through to the bare property
            // name.
            val owner = (property as? CallableReference)?.owner
            customPrefix ?: (owner as? KClass<*>)?.java?.canonicalName
        }?.let { "$it::${property.name}" }
        ?: property.name

    override fun getValue(thisRef: Bundle, property: KProperty<*>): PreferredContactType? {
        return thisRef.getString(key)?.let {
            try {
                // valueOf throws on a name with no matching constant, so stale or unknown stored
                // names read as null.
                PreferredContactType.valueOf(it)
            } catch (ex: Exception) {
                null
            }
        }
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: PreferredContactType?) {
        thisRef.putString(key, value?.name)
    }
}
