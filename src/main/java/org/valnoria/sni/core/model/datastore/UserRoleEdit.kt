/*
 * Saves the user role as its string form; a null role is stored as STUDENT, so the key always
 * receives a value.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_USER_ROLE
import org.valnoria.sni.seminary.datasource.webservice.dto.UserRole

internal suspend fun MutablePreferences.userRoleEdit(role: UserRole?) {
    set(PREF_USER_ROLE, role?.toString() ?: UserRole.STUDENT.toString())
}
