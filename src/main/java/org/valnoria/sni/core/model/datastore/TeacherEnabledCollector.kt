/*
 * Turns each preferences snapshot into the teacher-enabled flag and forwards it, one Boolean per
 * upstream emission.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource.Keys

internal class TeacherEnabledCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key reads as false, so the flag stays off until setTeacherToken writes true.
        val impersonateEnabled = value[Keys.IMPERSONATE_TEACHER_ENABLED] ?: false
        collector.emit(impersonateEnabled)
    }
}
