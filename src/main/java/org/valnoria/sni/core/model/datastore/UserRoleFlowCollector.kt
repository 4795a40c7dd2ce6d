/*
 * Converts each preferences snapshot to a UserRole by passing the stored role value straight to
 * UserRole.Companion.valueOf, which still receives null when no role is stored.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.seminary.datasource.webservice.dto.UserRole

/**
 *  Downstream flow collector class
 */
class UserRoleFlowCollector(private val collector: FlowCollector<UserRole>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(UserRole.Companion.valueOf(value[UserPreferenceDataSource.Keys.PREF_USER_ROLE]))
    }
}
