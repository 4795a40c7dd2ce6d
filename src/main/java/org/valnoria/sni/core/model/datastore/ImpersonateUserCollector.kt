/*
 * Turns each preferences snapshot into the stored impersonate-user string and forwards it, so
 * every upstream emission yields one string.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource.Keys

internal class ImpersonateUserCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key becomes an empty string, never null.
        val impersonateUser = value[Keys.IMPERSONATE_AUTH_TOKEN_USER] ?: ""
        collector.emit(impersonateUser)
    }
}
