/*
 * Picks one SIApp per preference snapshot and emits it downstream, checking teacher first, then
 * seminary, and otherwise institute.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.SIApp

internal class PreferredApplicationFlowCollector(private val downstream: FlowCollector<SIApp>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val token = when {
            // Teacher wins whenever its token value is non-blank and its enabled flag is true,
            // whatever the seminary settings.
            value[ImpersonationPreferenceDataSource.Keys.IMPERSONATE_TEACHER_TOKEN_VALUE]?.isNotBlank() == true
                    && value[ImpersonationPreferenceDataSource.Keys.IMPERSONATE_TEACHER_ENABLED] ?: false -> SIApp.TEACHER
            // Seminary needs a non-blank token plus both auth-preferred and enabled flags; any
            // missing key counts as false, falling through to INSTITUTE.
            value[ImpersonationPreferenceDataSource.Keys.IMPERSONATE_SEMINARY_TOKEN_VALUE]?.isNotBlank() == true
                    && value[ImpersonationPreferenceDataSource.Keys.IMPERSONATE_SEMINARY_AUTH_PREFERRED] ?: false
                    && value[ImpersonationPreferenceDataSource.Keys.IMPERSONATE_SEMINARY_ENABLED] ?: false -> SIApp.SEMINARY
            else -> SIApp.INSTITUTE
        }
        downstream.emit(token)
    }
}
