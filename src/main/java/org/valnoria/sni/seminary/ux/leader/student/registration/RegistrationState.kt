/*
 * Bundles what a registration screen reads and calls: read-only flows for the name, term,
 * graduation year choices, chosen year, chosen building and registration enablement, plus its
 * action callbacks.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItem
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding

@Stable
internal data class RegistrationState(
    val nameFlow: StateFlow<String>,
    val termFlow: StateFlow<String>,
    val gradYearsFlow: StateFlow<List<GraduationYearItem>>,
    val gradYearFlow: StateFlow<GraduationYearItem?>,
    val enableRegistrationFlow: StateFlow<Boolean>,
    val selectedBuildingFlow: StateFlow<SeminaryBuilding?>,
    val onSelectLocation: () -> Unit,
    val onGraduationYearChanged: (String) -> Unit,
    val onRegisterStudent: () -> Unit,
    val onBack: () -> Unit,
)
