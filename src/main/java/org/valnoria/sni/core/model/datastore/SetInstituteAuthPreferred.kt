/*
 * Sets only the institute auth-preferred flag, leaving the stored institute token and its enabled
 * flag unchanged.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource.Keys

internal fun MutablePreferences.setInstituteAuthPreferred(value: Boolean) {
    this[Keys.IMPERSONATE_INSTITUTE_AUTH_PREFERRED] = value
}
