// Stand-in for the kotlin extras library's Bundle delegates (me.eugeniomarletti.extras.bundle, not on Maven Central).
// The form without a default reads null for a missing key, and writing null removes the key.
package me.eugeniomarletti.extras.bundle

import android.os.Bundle
import me.eugeniomarletti.extras.Extra

object BundleExtra {
    @Suppress("UNCHECKED_CAST")
    fun <T> extra(name: String?, customPrefix: String?, read: Bundle.(String) -> T, write: Bundle.(String, T & Any) -> Unit) =
        Extra<Bundle, T>(name, customPrefix, { b, k -> if (b.containsKey(k)) b.read(k) else null as T }) { b, k, v ->
            if (v == null) b.remove(k) else b.write(k, v)
        }

    fun Boolean(name: String? = null, customPrefix: String? = null) = extra<kotlin.Boolean?>(name, customPrefix, Bundle::getBoolean, Bundle::putBoolean)
    fun Boolean(defaultValue: kotlin.Boolean, name: String? = null, customPrefix: String? = null) =
        Extra<Bundle, kotlin.Boolean>(name, customPrefix, { b, k -> b.getBoolean(k, defaultValue) }, Bundle::putBoolean)

    fun Int(name: String? = null, customPrefix: String? = null) = extra<kotlin.Int?>(name, customPrefix, Bundle::getInt, Bundle::putInt)
    fun Int(defaultValue: kotlin.Int, name: String? = null, customPrefix: String? = null) =
        Extra<Bundle, kotlin.Int>(name, customPrefix, { b, k -> b.getInt(k, defaultValue) }, Bundle::putInt)

    fun Long(name: String? = null, customPrefix: String? = null) = extra<kotlin.Long?>(name, customPrefix, Bundle::getLong, Bundle::putLong)
    fun Long(defaultValue: kotlin.Long, name: String? = null, customPrefix: String? = null) =
        Extra<Bundle, kotlin.Long>(name, customPrefix, { b, k -> b.getLong(k, defaultValue) }, Bundle::putLong)

    fun Float(defaultValue: kotlin.Float, name: String? = null, customPrefix: String? = null) =
        Extra<Bundle, kotlin.Float>(name, customPrefix, { b, k -> b.getFloat(k, defaultValue) }, Bundle::putFloat)

    fun String(name: kotlin.String? = null, customPrefix: kotlin.String? = null) =
        extra<kotlin.String?>(name, customPrefix, { getString(it) }, Bundle::putString)
    fun String(defaultValue: kotlin.String, name: kotlin.String? = null, customPrefix: kotlin.String? = null) =
        Extra<Bundle, kotlin.String>(name, customPrefix, { b, k -> b.getString(k) ?: defaultValue }, Bundle::putString)

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T : java.io.Serializable> Serializable(name: kotlin.String? = null, customPrefix: kotlin.String? = null) =
        extra<T?>(name, customPrefix, { getSerializable(it) as T? }, Bundle::putSerializable)
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T : java.io.Serializable> Serializable(defaultValue: T, name: kotlin.String? = null, customPrefix: kotlin.String? = null) =
        Extra<Bundle, T>(name, customPrefix, { b, k -> b.getSerializable(k) as T? ?: defaultValue }, Bundle::putSerializable)

    /** Kept by the constant's name; a name that no constant has any more reads as null. */
    inline fun <reified T : kotlin.Enum<T>> Enum(name: kotlin.String? = null, customPrefix: kotlin.String? = null) =
        extra<T?>(name, customPrefix, { key -> getString(key)?.let { n -> enumValues<T>().firstOrNull { it.name == n } } }) { k, v -> putString(k, v.name) }
}
