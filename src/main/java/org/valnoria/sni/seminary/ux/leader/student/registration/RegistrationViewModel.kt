/*
 * Drives a screen where a leader registers one student for seminary. The student's name and id
 * come from saved navigation arguments, and the id feeds repository flows for youth info, term
 * text and the graduation-year choices. The user's chosen building and graduation year together
 * decide whether registration is enabled. registerStudent reads those selections, looks up the
 * ward's registration year and posts a registration; on success it marks the student registered
 * locally and pops back, and otherwise it raises a failure dialog. The UI observes dialog and
 * navigation flags as StateFlows and clears them through compareAndSet.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.FetcherResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.core.ui.base.ViewModelNav
import org.valnoria.sni.core.ui.base.ViewModelNavImpl
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItem
import org.valnoria.sni.seminary.datasource.database.leader.RegistrationStatus
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistrationPost
import timber.log.Timber

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val leaderRepository: LeaderRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    ViewModelNav by ViewModelNavImpl() {

    val nameFlow = savedStateHandle.getLiveData<String>("name")
        .asFlow()
        .stateInDefault(viewModelScope, "")

    /**
     * Reads 0L until the saved-state entry emits, so selectLocation or registerStudent called
     * before then would use an id of 0.
     */
    private val cmisIdFlow = savedStateHandle.getLiveData<Long>("cmis_id")
        .asFlow()
        .stateInDefault(viewModelScope, 0L)

    private val _seminaryBuildingFlow = MutableStateFlow<SeminaryBuilding?>(null)
    val selectedBuildingFlow: StateFlow<SeminaryBuilding?> = _seminaryBuildingFlow.asStateFlow()

    private val _showRegistrationDialogFlow = MutableStateFlow(false)
    val showRegisteringDialogFlow = _showRegistrationDialogFlow.asStateFlow()

    private val _showRegistrationFailedDialogFlow = MutableStateFlow(false)
    val showRegistrationFailedDialogFlow = _showRegistrationFailedDialogFlow.asStateFlow()

    private val _graduationYearFlow = MutableStateFlow<GraduationYearItem?>(null)
    val graduationYearFlow = _graduationYearFlow.asStateFlow()

    /**
     * flatMapLatest cancels the previous youth-info subscription whenever the id changes. The
     * onEach side effect replaces the graduation year on every repository emission, including one
     * the user already picked.
     */
    private val youthInfoFlow = cmisIdFlow.filterNotNull()
        .flatMapLatest { leaderRepository.youthInfoFlow(it) }
        .onEach { youthInfo ->
            // Preselect the youth's current graduation year
            val graduationYearId = youthInfo?.graduationYearId
            val name = youthInfo?.graduationYear

            _graduationYearFlow.value = if (graduationYearId == null || name == null) {
                null
            } else {
                // Only id and name come from the youth info; the first constructor argument is
                // fixed at 0.
                GraduationYearItem(0, id = graduationYearId, name = name)
            }
        }
        .stateInDefault(viewModelScope, null)

    val termFlow = cmisIdFlow.filterNotNull()
        .mapLatest { leaderRepository.getTermByCmisId(context, it) }
        .stateInDefault(viewModelScope, "")

    /**
     * Graduation years load only after youth info is non-null, keyed by its ward id. The list
     * starts empty, so until it loads, setGraduationYear finds nothing.
     */
    val availableGradYearsFlow = youthInfoFlow.filterNotNull()
        .mapLatest { leaderRepository.getAvailableGraduationYears(it.wardId) }
        .stateInDefault(viewModelScope, listOf())

    /**
     * Both selections must be non-null. For example, a year preselected from youth info with no
     * building chosen yields false.
     */
    val enableRegistrationFlow = combine(
        _seminaryBuildingFlow,
        _graduationYearFlow
    ) { location, gradYear -> location != null && gradYear != null }
        .stateInDefault(viewModelScope, initialValue = false)

    private val _navigateToFeedbackFlow = MutableStateFlow<Long?>(null)
    val navigateToFeedbackFlow = _navigateToFeedbackFlow.asStateFlow()

    fun selectLocation() = navigate(LocationRoute.createRoute(cmisIdFlow.value, nameFlow.value))

    fun setGraduationYear(year: String) {
        // Matches by display name. No match, or an empty list, sets the selection to null, which
        // disables registration.
        _graduationYearFlow.value = availableGradYearsFlow.value.find { it.name == year }
    }

    fun setLocation(seminaryBuilding: SeminaryBuilding) {
        _seminaryBuildingFlow.value = seminaryBuilding
    }

    /**
     * Runs on the IO dispatcher. The registering dialog shows first, and each early return goes
     * through showRegistrationFailed so that dialog is hidden again.
     */
    fun registerStudent() = viewModelScope.launch(Dispatchers.IO) {
        _showRegistrationDialogFlow.value = true
        val cmisId = cmisIdFlow.value
        val gradYear = _graduationYearFlow.value?.id ?: return@launch showRegistrationFailed()
        val registrationYearId =
            leaderRepository.getWardByCmisId(cmisId)?.registrationYearId ?: return@launch showRegistrationFailed()
        val buildingId = selectedBuildingFlow.value?.buildingId ?: return@launch showRegistrationFailed()
        // The DTO carries the graduation year and registration year as Longs plus the chosen
        // building id; its other positional arguments are fixed values.
        when (val result = leaderRepository.registerYouth(
            cmisIdFlow.value,
            registrationYearId,
            DtoStudentRegistrationPost(
                0L,
                gradYear.toLong(),
                registrationYearId.toLong(),
                true,
                buildingId,
                null,
                null,
                null,
                true,
            )
        )) {
            is FetcherResult.Data -> {
                // The local status is marked registered before leaving the screen, so the previous
                // screen can reflect it.
                leaderRepository.updateLocalRegistrationStatus(cmisId, RegistrationStatus.REGISTERED)
                popBackStack()
            }

            is FetcherResult.Error.Exception -> {
                Timber.e(result.error, "Failed to register youth")
                _showRegistrationFailedDialogFlow.value = true
            }

            is FetcherResult.Error.Message -> {
                Timber.e(result.message)
                _showRegistrationFailedDialogFlow.value = true
            }
        }
        // Reached after either error branch or after success, so the progress dialog is hidden
        // whatever the result.
        _showRegistrationDialogFlow.value = false
    }

    private fun showRegistrationFailed() {
        _showRegistrationDialogFlow.value = false
        _showRegistrationFailedDialogFlow.value = true
    }

    /**
     * Returns true only when the flag was set; any later call returns false and changes nothing.
     */
    fun resetShowRegistrationFailedDialog() = _showRegistrationFailedDialogFlow.compareAndSet(true, false)
    fun navigateToFeedback(): Boolean {
        resetShowRegistrationFailedDialog()
        // Sets the target only when no navigation is pending. If youth info has not loaded, the id
        // is null and the flag stays null, yet the call still returns true.
        return _navigateToFeedbackFlow.compareAndSet(null, youthInfoFlow.value?.id)
    }
    /**
     * Clears the pending navigation only when it holds this exact id.
     */
    fun resetNavigateToFeedback(cmis: Long) = _navigateToFeedbackFlow.compareAndSet(cmis, null)

    companion object {
        const val SEMINARY_BUILDING = "seminary building"
    }
}
