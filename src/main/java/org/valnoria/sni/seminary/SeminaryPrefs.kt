/*
 * A singleton preference store named "SeminaryPrefs" that holds seminary flags and the active
 * student id. Only the id is mirrored into a StateFlow, so observers can collect its changes.
 */
package org.valnoria.sni.seminary

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.mobile.commons.prefs.PrefsContainer

@Singleton
class SeminaryPrefs @Inject constructor() : PrefsContainer("SeminaryPrefs") {
    var isParent by SharedPref(false)
    var isLeader by SharedPref(false)
    var isSeminarySetup by SharedPref(false)
    var allowBypass by SharedPref(false)
    var hasSeenGraduation by SharedPref(false)

    private val _activeStudentIdStateFlow = MutableStateFlow(0L)
    val activeStudentIdFlow: Flow<Long> = _activeStudentIdStateFlow
    var activeStudentId by SharedPref(0L, stateFlowUpdate = _activeStudentIdStateFlow)

    var registerStudentReminderSeen by SharedPref(false)

    /**
     * The flow starts at 0L. Seeding it with the stored id means collectors see the saved student
     * at once, not 0, before any write.
     */
    init {
        _activeStudentIdStateFlow.value = activeStudentId
    }
}
