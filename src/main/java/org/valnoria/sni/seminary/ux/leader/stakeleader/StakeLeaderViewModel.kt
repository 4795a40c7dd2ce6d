/*
 * Exposes stake leader screen state as StateFlows: stake details from the leader repository, the
 * user role from preferences, and flags for the info panel, progress indicator and snackbar. Each
 * repository response first updates the loading and snackbar flows, and only data responses then
 * reach stakeInfoPlusFlow. The UI changes state through showStakeInfo, hideStakeInfo and
 * resetSnackbarMessage.
 */
package org.valnoria.sni.seminary.ux.leader.stakeleader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.base.ViewModelNav
import org.valnoria.sni.core.ui.base.ViewModelNavImpl
import org.valnoria.sni.seminary.datasource.database.leader.StakeInfo
import org.valnoria.sni.seminary.datasource.database.leader.StakeInfoPlus
import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository
import org.valnoria.sni.seminary.datasource.webservice.dto.UserRole

@HiltViewModel
class StakeLeaderViewModel @Inject constructor(
    private val leaderRepository: LeaderRepository,
    private val userPreferenceDataSource: UserPreferenceDataSource,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    private val _isStakeInfoVisible = MutableStateFlow(false)
    val isStakeInfoVisible = _isStakeInfoVisible.asStateFlow()
    private val _showProgressIndicator = MutableStateFlow(false)
    /**
     * Within this class it is written only by the stakeInfoPlusFlow pipeline.
     */
    val isLoadingFlow = _showProgressIndicator.asStateFlow()
    private val _snackBarMessageFlow = MutableStateFlow<String?>(null)
    val snackBarMessageFlow = _snackBarMessageFlow.asStateFlow()

    /**
     * Loading and error responses only feed side flows and are then dropped, so the state keeps
     * the last data it had. Until data arrives, it holds a placeholder with an empty stake and an
     * empty list.
     */
    val stakeInfoPlusFlow: StateFlow<StakeInfoPlus> = leaderRepository.stakeInfoPlusFlow()
        .onEach {
            // This is written on each response, so the indicator follows the latest response.
            _showProgressIndicator.value = it.isLoading
            it.errorMessageOrNull()?.let { errorMessage ->
                // Source-of-truth read failures are not shown to the user
                if (!errorMessage.contains("Failed to read from source of truth", true)) {
                    // StateFlow skips equal values, so the same message twice in a row does not
                    // re-emit unless it is reset in between.
                    _snackBarMessageFlow.value = errorMessage
                }
            }
        }
        .filterIsInstance<StoreResponse.Data<StakeInfoPlus>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, StakeInfoPlus(StakeInfo(""), emptyList()))

    /**
     * This reads WARD_LEADER until the preference source emits.
     */
    val userRoleFlow: StateFlow<UserRole> = userPreferenceDataSource.userRoleFlow
        .stateInDefault(viewModelScope, UserRole.WARD_LEADER)

    /**
     * compareAndSet returns true only when the flag actually flips, so a call while the panel is
     * already visible returns false.
     */
    fun showStakeInfo() = _isStakeInfoVisible.compareAndSet(false, true)

    fun hideStakeInfo() = _isStakeInfoVisible.compareAndSet(true, false)

    /**
     * The message is cleared only if it still equals msg, so a newer message set after msg was
     * shown is kept.
     */
    fun resetSnackbarMessage(msg: String) = _snackBarMessageFlow.compareAndSet(msg, null)
}
