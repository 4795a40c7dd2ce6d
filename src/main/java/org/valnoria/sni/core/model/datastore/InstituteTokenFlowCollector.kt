/*
 * Turns each preference snapshot into an optional institute AuthToken and passes it downstream,
 * one emission per snapshot.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.core.impersonation.AuthToken

internal class InstituteTokenFlowCollector(private val downstream: FlowCollector<AuthToken?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val enabled = value[ImpersonationPreferenceDataSource.Keys.IMPERSONATE_INSTITUTE_ENABLED] ?: false
        val name = value[ImpersonationPreferenceDataSource.Keys.IMPERSONATE_INSTITUTE_TOKEN_NAME] ?: ""
        val tokenValue = value[ImpersonationPreferenceDataSource.Keys.IMPERSONATE_INSTITUTE_TOKEN_VALUE] ?: ""
        // Missing keys fall back to empty strings and zero expiration, so an enabled flag with
        // nothing else stored still yields AuthToken("", "", 0).
        val expiration = value[ImpersonationPreferenceDataSource.Keys.IMPERSONATE_INSTITUTE_TOKEN_EXPIRATION] ?: 0L
        // A missing or false enabled flag gives null, even when a token is stored.
        val token = when (enabled) {
            true -> AuthToken(name, tokenValue, expiration)
            false -> null
        }
        downstream.emit(token)
    }
}
