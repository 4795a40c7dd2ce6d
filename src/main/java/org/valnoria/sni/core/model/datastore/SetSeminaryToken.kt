/*
 * Copies an AuthToken's key, value, expiration and preferred default into the seminary preference
 * keys, overwriting earlier values.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.impersonation.AuthToken
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource.Keys

internal fun MutablePreferences.setSeminaryToken(dtoAuthResult: AuthToken) {
    this[Keys.IMPERSONATE_SEMINARY_TOKEN_NAME] = dtoAuthResult.key
    this[Keys.IMPERSONATE_SEMINARY_TOKEN_VALUE] = dtoAuthResult.value
    this[Keys.IMPERSONATE_SEMINARY_TOKEN_EXPIRATION] = dtoAuthResult.expiration
    this[Keys.IMPERSONATE_SEMINARY_AUTH_PREFERRED] = dtoAuthResult.requestPreferredDefault
    // Storing a token always marks seminary impersonation as enabled; this function never clears
    // that flag.
    this[Keys.IMPERSONATE_SEMINARY_ENABLED] = true
}
