/*
 * Bundles read-only StateFlows for a not-attending form, covering name, term, reason, graduation
 * year choices, progress and snackbar, with callbacks that carry user actions back out.
 */
package org.valnoria.sni.seminary.ux.leader.student.notattending

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItem
import org.valnoria.sni.seminary.datasource.database.leader.ReasonNotAttending

/**
 * Holds flows rather than plain values, so consumers collect each one and see updates without
 * rebuilding this instance.
 */
internal data class NotAttendingState(
    val nameFlow: StateFlow<String>,
    val allowSaveFlow: StateFlow<Boolean>,
    val termFlow: StateFlow<String>,
    val notAttendingReasonFlow: StateFlow<ReasonNotAttending?>,
    val gradYearFlow: StateFlow<GraduationYearItem?>,
    val gradYearsFlow: StateFlow<List<GraduationYearItem>>,
    val showProgressDialogFlow: StateFlow<Boolean>,
    val snackbarMessageFlow: StateFlow<String?>,
    val onMarkNotAttending: () -> Unit,
    val onGraduationYearChanged: (String) -> Unit,
    val onNotAttendingReasonChanged: (ReasonNotAttending?) -> Unit,
    val onResetSnackbarMessage: (String) -> Unit,
    val onBack: () -> Unit,
)
