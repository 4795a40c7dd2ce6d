// Stand-in for the kotlin extras library (me.eugeniomarletti.extras, not on Maven Central): property delegates for
// Intent and Bundle extras, and activity companions that make an activity's Intent. An extra's key is the given
// name, else "<customPrefix>::<property>", else "<owner class>::<property>", else the property's name.
package me.eugeniomarletti.extras

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

interface DelegateProvider<out T> {
    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): T
}

/** The companion of an activity: makes the Intent that starts it. */
open class SimpleActivityCompanion(val activityClass: KClass<out Activity>) {
    fun intent(context: Context): Intent = Intent(context, activityClass.java)
}

/** The companion of an activity whose extras are the delegated properties of intentOptions. */
open class ActivityCompanion<T>(val intentOptions: T, activityClass: KClass<out Activity>) : SimpleActivityCompanion(activityClass)

fun extraKey(name: String?, customPrefix: String?, property: KProperty<*>): String =
    name ?: customPrefix?.let { "$it::${property.name}" }
        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName?.let { "$it::${property.name}" }
        ?: property.name

/** A delegate on R (an Intent or a Bundle) that reads and writes the extra under its key. */
class Extra<R, T>(
    private val name: String?,
    private val customPrefix: String?,
    private val read: (R, String) -> T,
    private val write: (R, String, T) -> Unit,
) : DelegateProvider<ReadWriteProperty<R, T>> {
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<R, T> {
        val key = extraKey(name, customPrefix, property)
        return object : ReadWriteProperty<R, T> {
            override fun getValue(thisRef: R, property: KProperty<*>): T = read(thisRef, key)
            override fun setValue(thisRef: R, property: KProperty<*>, value: T) = write(thisRef, key, value)
        }
    }
}
