/*
 * Provides property delegates that store an enum in a Bundle or Intent as its name string and read
 * it back with enumValueOf. Each of the four factories returns a DelegateProvider whose
 * provideDelegate fixes the storage key once per delegated property, so reads and writes of that
 * property share one key. The nullable variants return null when the key is absent or holds a name
 * the enum lacks. The defaultValue variants return defaultValue in those cases.
 */
package org.valnoria.sni.core.util

import android.content.Intent
import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import me.eugeniomarletti.extras.DelegateProvider
import me.eugeniomarletti.extras.bundle.BundleExtra
import me.eugeniomarletti.extras.intent.IntentExtra

@Deprecated("Move to navigation")
inline fun <reified T : Enum<T>> BundleExtra.Enum(name: String? = null, customPrefix: String? = null): DelegateProvider<ReadWriteProperty<Bundle, T?>> = object : DelegateProvider<ReadWriteProperty<Bundle, T?>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>) = object : ReadWriteProperty<Bundle, T?> {
        // The key is chosen in this order: the explicit name, then customPrefix::propertyName,
        // then the canonical name of the owning class plus ::propertyName when the property
        // reference's owner is a class, and finally the bare property name. Example: a property
        // mode in class com.a.B with no name or prefix gets the key com.a.B::mode, and with
        // customPrefix "x" it gets x::mode.
        val key = name
            ?: customPrefix?.let { "$it::${property.name}" }
            ?: (property as? CallableReference)?.owner
                ?.let { it as? KClass<*> }
                ?.java
                ?.canonicalName
                ?.let { "$it::${property.name}" }
            ?: property.name

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T? {
            val name = thisRef.getString(key) ?: return null
            return try {
                // A stored name that matches no constant makes enumValueOf throw, and the catch
                // turns that into null instead of failing the read.
                enumValueOf<T>(name)
            } catch (e: Exception) {
                null
            }
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T?) {
            // Writing null stores a null string under the key, so a later getString returns null
            // and the read yields null.
            thisRef.putString(key, value?.name)
        }
    }
}

/**
 * Uses the same key rule as the first Bundle factory, but getValue returns a non-null T. It falls
 * back to defaultValue for a missing, null or unknown name.
 */
@Deprecated("Move to navigation")
inline fun <reified T : Enum<T>> BundleExtra.Enum(defaultValue: T, name: String? = null, customPrefix: String? = null) = object : DelegateProvider<ReadWriteProperty<Bundle, T?>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>) = object : ReadWriteProperty<Bundle, T?> {
        val key = name
            ?: customPrefix?.let { "$it::${property.name}" }
            ?: (property as? CallableReference)?.owner
                ?.let { it as? KClass<*> }
                ?.java
                ?.canonicalName
                ?.let { "$it::${property.name}" }
            ?: property.name

        override fun getValue(thisRef: Bundle, property: KProperty<*>): T {
            val name = thisRef.getString(key) ?: return defaultValue
            return try {
                enumValueOf<T>(name)
            } catch (e: Exception) {
                defaultValue
            }
        }

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T?) {
            thisRef.putString(key, value?.name)
        }
    }
}

/**
 * Intent counterpart of the Bundle factories: the name is kept as a String extra through putExtra
 * and getStringExtra, under the same key rule.
 */
@Deprecated("Move to navigation")
inline fun <reified T : Enum<T>> IntentExtra.Enum(name: String? = null, customPrefix: String? = null) = object : DelegateProvider<ReadWriteProperty<Intent, T?>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>) = object : ReadWriteProperty<Intent, T?> {
        val key = name
            ?: customPrefix?.let { "$it::${property.name}" }
            ?: (property as? CallableReference)?.owner
                ?.let { it as? KClass<*> }
                ?.java
                ?.canonicalName
                ?.let { "$it::${property.name}" }
            ?: property.name

        override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
            val name = thisRef.getStringExtra(key) ?: return null
            return try {
                enumValueOf<T>(name)
            } catch (e: Exception) {
                null
            }
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
            thisRef.putExtra(key, value?.name)
        }
    }
}

/**
 * Intent variant with a default value. Setting null still writes a null extra, and that extra
 * reads back as defaultValue.
 */
@Deprecated("Move to navigation")
inline fun <reified T : Enum<T>> IntentExtra.Enum(defaultValue: T, name: String? = null, customPrefix: String? = null) = object : DelegateProvider<ReadWriteProperty<Intent, T?>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>) = object : ReadWriteProperty<Intent, T?> {
        val key = name
            ?: customPrefix?.let { "$it::${property.name}" }
            ?: (property as? CallableReference)?.owner
                ?.let { it as? KClass<*> }
                ?.java
                ?.canonicalName
                ?.let { "$it::${property.name}" }
            ?: property.name

        override fun getValue(thisRef: Intent, property: KProperty<*>): T {
            val name = thisRef.getStringExtra(key) ?: return defaultValue
            return try {
                enumValueOf<T>(name)
            } catch (e: Exception) {
                defaultValue
            }
        }

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
            thisRef.putExtra(key, value?.name)
        }
    }
}
