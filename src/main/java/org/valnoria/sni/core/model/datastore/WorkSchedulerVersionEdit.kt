/*
 * Stores the work scheduler version Int, which WorkSchedulerVersionCollector reads back with 0 as
 * the default.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_WORK_SCHEDULER_VERSION

internal suspend fun MutablePreferences.workSchedulerVersionEdit(value: Int) {
    set(PREF_WORK_SCHEDULER_VERSION, value)
}
