/*
 * Holds the state of the screen that marks a youth as not attending and sends that registration.
 * The youth's name and cmis_id come from saved state, and the cmis_id drives lookups of youth
 * info, term and ward. When youth info arrives, its graduation year is preselected, and its ward
 * decides which graduation years are listed. The user picks a reason and a year, which enables
 * saving, and markNotAttending posts the registration. On success it updates local status and
 * navigates back; on failure it sets a snackbar message that the UI later clears with
 * resetSnackbarMessage.
 */
package org.valnoria.sni.seminary.ux.leader.student.notattending

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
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
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.base.ViewModelNav
import org.valnoria.sni.core.ui.base.ViewModelNavImpl
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItem
import org.valnoria.sni.seminary.datasource.database.leader.ReasonNotAttending
import org.valnoria.sni.seminary.datasource.database.leader.RegistrationStatus
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfo
import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistrationPost
import timber.log.Timber

@HiltViewModel
class NotAttendingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val leaderRepository: LeaderRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    val nameFlow = savedStateHandle.getLiveData<String>("name").asFlow().stateInDefault(scope = viewModelScope, initialValue = "")
    /**
     * Starts at 0L until saved state supplies the id, and markNotAttending reads this current
     * value directly.
     */
    private val cmisIdFlow = savedStateHandle.getLiveData<Long>("cmis_id").asFlow().stateInDefault(scope = viewModelScope, initialValue = 0L)

    private val _showProgressDialogFlow = MutableStateFlow(false)
    val showProgressDialogFlow = _showProgressDialogFlow.asStateFlow()

    private val _snackbarMessageFlow = MutableStateFlow<String?>(null)
    val snackbarMessageFlow = _snackbarMessageFlow.asStateFlow()

    private val _notAttendingReasonFlow = MutableStateFlow<ReasonNotAttending?>(null)
    val notAttendingReasonFlow = _notAttendingReasonFlow.asStateFlow()

    private val _graduationYearFlow = MutableStateFlow<GraduationYearItem?>(null)
    val graduationYearFlow = _graduationYearFlow.asStateFlow()

    /**
     * flatMapLatest drops the previous youth's repository flow whenever a new cmis_id arrives.
     */
    private val youthInfoFlow = cmisIdFlow
        .filterNotNull()
        .flatMapLatest { leaderRepository.youthInfoFlow(it) }
        // Preselect the youth's current graduation year whenever the youth info changes
        .onEach { youthInfo: YouthInfo? ->
            val gradYearId = youthInfo?.graduationYearId
            val gradYear = youthInfo?.graduationYear
            // The item is built only when both the id and the name are present. Otherwise the
            // selection is cleared, which also turns allowSaveFlow false.
            _graduationYearFlow.value = if (gradYearId != null && gradYear != null) {
                GraduationYearItem(
                    wardId = 0,
                    id = gradYearId,
                    name = gradYear
                )
            } else {
                null
            }
        }
        .stateInDefault(scope = viewModelScope, initialValue = null)

    val termFlow: StateFlow<String> = cmisIdFlow
        .filterNotNull()
        .mapLatest { leaderRepository.getTermByCmisId(context, it) }
        .stateInDefault(scope = viewModelScope, initialValue = "")

    /**
     * Lists the years for the youth's ward. A null result from the repository becomes an empty
     * list, so the picker never sees null.
     */
    val availableGradYearsFlow = youthInfoFlow
        .filterNotNull()
        .mapLatest { youthInfo: YouthInfo -> leaderRepository.getAvailableGraduationYears(youthInfo.wardId) ?: emptyList() }
        .stateInDefault(scope = viewModelScope, initialValue = emptyList())

    /**
     * True only when both a reason and a year are set. For example, a reason alone with a null
     * year gives false.
     */
    val allowSaveFlow = combine(
        _notAttendingReasonFlow,
        _graduationYearFlow
    ) { notAttendingReason: ReasonNotAttending?, graduationYearId: GraduationYearItem? ->
        notAttendingReason != null && graduationYearId != null
    }.stateInDefault(scope = viewModelScope, initialValue = false)

    fun changeNotAttendingReason(reason: ReasonNotAttending?) {
        _notAttendingReasonFlow.value = reason
    }

    fun setGraduationYear(year: String) {
        // Matches by display name against the loaded list. With years "2026" and "2027", calling
        // this with "2028" sets null, and so does any name given before the list loads.
        _graduationYearFlow.value = availableGradYearsFlow.value.firstOrNull { it.name == year }
    }

    /**
     * Clears the message only if it still equals msg, so a newer message set in the meantime
     * survives. Returns whether it cleared.
     */
    fun resetSnackbarMessage(msg: String) = _snackbarMessageFlow.compareAndSet(msg, null)

    /**
     * Runs on the IO dispatcher. The progress flag is set here and reset before every return.
     */
    fun markNotAttending() = viewModelScope.launch(Dispatchers.IO) {
        _showProgressDialogFlow.value = true
        val cmisId = cmisIdFlow.value
        // If no year is selected, this returns quietly with no snackbar.
        val graduationJavaYear: Int = graduationYearFlow.value?.id ?: run {
            _showProgressDialogFlow.value = false
            return@launch
        }
        // The ward supplies the registrationYearId used both in the DTO and in the register call.
        // Without a ward, a failure message is shown.
        val wardInfo = leaderRepository.getWardByCmisId(cmisId) ?: run {
            _showProgressDialogFlow.value = false
            _snackbarMessageFlow.value = context.getString(R.string.leader_registration_failed)
            return@launch
        }

        // The DTO has planningToAttend set to false and no building or parental fields. The reason
        // is sent as its apiValue.
        val postRegistrationDto = DtoStudentRegistrationPost(
            studentId = 0L,
            gradYearId = graduationJavaYear.toLong(),
            registrationYearId = wardInfo.registrationYearId.toLong(),
            planningToAttend = false,
            buildingId = null,
            parentalAgreementDocumentId = null,
            notAttendReason = _notAttendingReasonFlow.value?.apiValue,
            parentalAgreementAccepted = null,
            incomingFromLeader = true
        )

        when (val result = leaderRepository.registerYouth(cmisIdFlow.value, wardInfo.registrationYearId, postRegistrationDto)) {
            is FetcherResult.Data -> {
                // Local status changes only after the server returns data, and it stores the
                // currently selected reason.
                leaderRepository.updateLocalRegistrationStatus(cmisId, RegistrationStatus.NOT_ATTENDING, _notAttendingReasonFlow.value)
                // Navigation back comes from the delegated ViewModelNavImpl.
                popBackStack()
            }

            is FetcherResult.Error.Exception -> {
                Timber.e(result.error, "Failed to register youth")
                _snackbarMessageFlow.value = context.getString(R.string.leader_registration_failed)
            }

            is FetcherResult.Error.Message -> {
                Timber.e(result.message)
                _snackbarMessageFlow.value = context.getString(R.string.leader_registration_failed)
            }
        }
        // Reached after each of the three result branches.
        _showProgressDialogFlow.value = false
    }

}
