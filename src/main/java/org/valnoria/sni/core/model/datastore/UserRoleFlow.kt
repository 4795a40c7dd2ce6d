/*
 * Exposes the stored user role as a UserRole flow; each collect subscribes to the preferences flow
 * and lets UserRoleFlowCollector convert every snapshot.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.seminary.datasource.webservice.dto.UserRole

/**
 *  Flow class
 */
class UserRoleFlow(private val upstream: Flow<Preferences>) : Flow<UserRole> {
    override suspend fun collect(collector: FlowCollector<UserRole>) {
        upstream.collect(UserRoleFlowCollector(collector))
    }
}
