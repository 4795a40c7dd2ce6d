/*
 * Stores the given string under the impersonate-user key, overwriting any earlier value in this
 * mutable preferences set.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource.Keys

internal fun MutablePreferences.setImpersonateUser(value: String) {
    this[Keys.IMPERSONATE_AUTH_TOKEN_USER] = value
}
