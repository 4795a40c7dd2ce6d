// Stand-in for the kotlin extras library's Intent delegates (me.eugeniomarletti.extras.intent, not on Maven Central).
// The form without a default reads null for a missing extra, and writing null removes the extra.
package me.eugeniomarletti.extras.intent

import android.content.Intent
import android.os.Bundle
import me.eugeniomarletti.extras.Extra

object IntentExtra {
    @Suppress("UNCHECKED_CAST")
    fun <T> extra(name: String?, customPrefix: String?, read: Intent.(String) -> T, write: Intent.(String, T & Any) -> Unit) =
        Extra<Intent, T>(name, customPrefix, { i, k -> if (i.hasExtra(k)) i.read(k) else null as T }) { i, k, v ->
            if (v == null) i.removeExtra(k) else i.write(k, v)
        }

    fun Boolean(defaultValue: kotlin.Boolean, name: String? = null, customPrefix: String? = null) =
        Extra<Intent, kotlin.Boolean>(name, customPrefix, { i, k -> i.getBooleanExtra(k, defaultValue) }) { i, k, v -> i.putExtra(k, v) }

    fun Int(name: String? = null, customPrefix: String? = null) =
        extra<kotlin.Int?>(name, customPrefix, { getIntExtra(it, 0) }) { k, v -> putExtra(k, v) }
    fun Int(defaultValue: kotlin.Int, name: String? = null, customPrefix: String? = null) =
        Extra<Intent, kotlin.Int>(name, customPrefix, { i, k -> i.getIntExtra(k, defaultValue) }) { i, k, v -> i.putExtra(k, v) }

    fun Long(name: String? = null, customPrefix: String? = null) =
        extra<kotlin.Long?>(name, customPrefix, { getLongExtra(it, 0L) }) { k, v -> putExtra(k, v) }
    fun Long(defaultValue: kotlin.Long, name: String? = null, customPrefix: String? = null) =
        Extra<Intent, kotlin.Long>(name, customPrefix, { i, k -> i.getLongExtra(k, defaultValue) }) { i, k, v -> i.putExtra(k, v) }

    fun IntArray(defaultValue: kotlin.IntArray, name: String? = null, customPrefix: String? = null) =
        Extra<Intent, kotlin.IntArray>(name, customPrefix, { i, k -> i.getIntArrayExtra(k) ?: defaultValue }) { i, k, v -> i.putExtra(k, v) }

    fun String(name: kotlin.String? = null, customPrefix: kotlin.String? = null) =
        extra<kotlin.String?>(name, customPrefix, { getStringExtra(it) }) { k, v -> putExtra(k, v) }
    fun String(defaultValue: kotlin.String, name: kotlin.String? = null, customPrefix: kotlin.String? = null) =
        Extra<Intent, kotlin.String>(name, customPrefix, { i, k -> i.getStringExtra(k) ?: defaultValue }) { i, k, v -> i.putExtra(k, v) }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T : java.io.Serializable> Serializable(name: kotlin.String? = null, customPrefix: kotlin.String? = null) =
        extra<T?>(name, customPrefix, { getSerializableExtra(it) as T? }) { k, v -> putExtra(k, v) }

    fun Bundle(name: kotlin.String? = null, customPrefix: kotlin.String? = null) =
        extra<Bundle?>(name, customPrefix, { getBundleExtra(it) }) { k, v -> putExtra(k, v) }
}
