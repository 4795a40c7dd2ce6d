/*
 * Derives the classes tab's state from the student id kept in saved state. The id flow drives a
 * repository stream of youth info, which in turn drives two derived flows: the ward's term text
 * and the registration banner choice. Each flow is held in viewModelScope and starts with null, ""
 * or NO_BANNER until data arrives.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.seminary.datasource.database.leader.RegistrationStatus
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfo
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfoPlus
import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository

@HiltViewModel
class ClassesViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    leaderRepository: LeaderRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Emits whenever the saved cmis_id entry is set, so a new id switches the repository stream
     * below.
     */
    private val cmisIdFlow = savedStateHandle.getLiveData<Long>("cmis_id").asFlow()

    /**
     * flatMapLatest drops the previous id's stream when a new id arrives. The value stays null
     * until the first record emits.
     */
    val youthInfoPlusFlow: StateFlow<YouthInfoPlus?> = cmisIdFlow
        .flatMapLatest { cmisId -> leaderRepository.youthInfoPlusFlow(cmisId) }
        .stateInDefault(scope = viewModelScope, initialValue = null)

    /**
     * A null record and a null term both become "". mapLatest cancels an unfinished term lookup
     * when a newer record arrives.
     */
    val termFlow: StateFlow<String?> = youthInfoPlusFlow
        .mapLatest { youthInfoPlus ->
            youthInfoPlus?.let { leaderRepository.getTermByWardId(context, it.youthInfo.wardId) ?: "" } ?: ""
        }
        .stateInDefault(viewModelScope, "")

    val bannerStateFlow: StateFlow<RegistrationBannerState> = youthInfoPlusFlow
        .mapLatest { youthInfoPlus ->
            youthInfoPlus?.let { getRegistrationBannerState(youthInfoPlus.youthInfo) } ?: RegistrationBannerState.NO_BANNER
        }
        .stateInDefault(viewModelScope, RegistrationBannerState.NO_BANNER)

    // First matching condition wins; unknown (null) flags fall through to NO_BANNER
    private fun getRegistrationBannerState(youthInfo: YouthInfo): RegistrationBannerState {
        return when {
            // This check outranks the rest: isRegistrationReady false with registrationNeeded true
            // still yields UNABLE_TO_REGISTER.
            youthInfo.isRegistrationReady == false -> RegistrationBannerState.UNABLE_TO_REGISTER
            (youthInfo.registrationNeeded == true && youthInfo.legalAgreementSigned == false) -> RegistrationBannerState.REGISTRATION_NEEDED_AND_UNSIGNED
            (youthInfo.registrationNeeded == true && youthInfo.legalAgreementSigned == true) -> RegistrationBannerState.REGISTRATION_NEEDED_AND_SIGNED
            // An unsigned agreement with registrationNeeded true was already caught above. So this
            // branch fires only when registrationNeeded is false or null. A registered student
            // with a signed or unknown agreement gets NO_BANNER.
            youthInfo.registrationStatus == RegistrationStatus.REGISTERED && youthInfo.legalAgreementSigned == false -> RegistrationBannerState.REGISTERED_AND_UNSIGNED
            else -> RegistrationBannerState.NO_BANNER
        }
    }
}
