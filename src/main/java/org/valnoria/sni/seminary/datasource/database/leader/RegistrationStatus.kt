/*
 * Maps API registration status strings to constants that hold display string resources.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import androidx.annotation.StringRes
import org.valnoria.sni.R

enum class RegistrationStatus(val apiValue: String, @StringRes val resourceId: Int) {
    GRADUATING("Graduating", R.string.graduating),
    NOT_ATTENDING("Not Attending", R.string.not_attending),
    NOT_REGISTERED("Not Registered", R.string.not_registered),
    REGISTERED("Registered", R.string.registered);

    companion object {
        /**
         * Ignores case but not spaces, so "not attending" gives NOT_ATTENDING, while
         * "NotAttending" and null give null.
         */
        fun fromApiValue(value: String?): RegistrationStatus? {
            if (value == null) return null
            return values().toList().firstOrNull { it.apiValue.equals(value, true) }
        }
    }
}
