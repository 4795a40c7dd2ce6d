/*
 * Copies an AuthToken's key, value, expiration and preferred default into the institute preference
 * keys, overwriting earlier values.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.impersonation.AuthToken
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource.Keys

internal fun MutablePreferences.setInstituteToken(dtoAuthResult: AuthToken) {
    this[Keys.IMPERSONATE_INSTITUTE_TOKEN_NAME] = dtoAuthResult.key
    this[Keys.IMPERSONATE_INSTITUTE_TOKEN_VALUE] = dtoAuthResult.value
    this[Keys.IMPERSONATE_INSTITUTE_TOKEN_EXPIRATION] = dtoAuthResult.expiration
    this[Keys.IMPERSONATE_INSTITUTE_AUTH_PREFERRED] = dtoAuthResult.requestPreferredDefault
    // Storing a token always marks institute impersonation as enabled; this function never clears
    // that flag.
    this[Keys.IMPERSONATE_INSTITUTE_ENABLED] = true
}
