/*
 * Converts reasons for not attending seminary between API strings, enum constants and localized
 * labels.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import android.content.Context
import androidx.annotation.StringRes
import org.valnoria.sni.R

enum class ReasonNotAttending(val apiValue: String, @StringRes val resourceId: Int) {
    TOO_YOUNG("TooYoung", R.string.too_young_seminary),
    TOO_OLD("TooOld", R.string.too_old_seminary),
    OTHER("Other", R.string.other);

    companion object {
        /**
         * Ignores case, so "tooyoung" gives TOO_YOUNG; null or an unknown value gives null.
         */
        fun fromApiValue(value: String?): ReasonNotAttending? {
            if (value == null) return null
            return ReasonNotAttending.values().toList()
                .firstOrNull { it.apiValue.equals(value, true) }
        }

        /**
         * Compares exact text against each label in the context's current locale, so a label saved
         * in another language matches nothing and gives null.
         */
        fun fromStringValue(context: Context, value: String?): ReasonNotAttending? {
            if (value == null) return null
            return ReasonNotAttending.values().toList()
                .firstOrNull { context.getString(it.resourceId) == value }
        }
    }
}
