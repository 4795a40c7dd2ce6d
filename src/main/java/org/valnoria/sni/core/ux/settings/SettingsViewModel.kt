/*
 * Backs a settings screen by exposing stored preferences, impersonation state and PIN options, and
 * by turning user actions into Events sent through the base class's sendAsync or into preference
 * writes. Each preference flow is turned into a StateFlow in viewModelScope, which holds a default
 * until the source emits. Logout and lane changes run on the IO dispatcher and wait for the
 * data-layer logout before signalling the UI. Some getters block the calling thread with
 * runBlocking to read a flow's first value.
 */
package org.valnoria.sni.core.ux.settings

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.core.datasource.DataStateManager
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.NetworkLane
import org.valnoria.sni.core.model.datastore.AuthTokenPreferenceDataSource
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.viewmodel.BaseViewModel

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val authManager: AuthenticationManager,
    private val authTokenPref: AuthTokenPreferenceDataSource,
    private val dataStateManager: DataStateManager,
    private val pinUtil: PinUtil,
    private val prefs: UserPreferenceDataSource,
    private val siAppTokenManager: SIAppTokenManager,
) : BaseViewModel<SettingsViewModel.Event>() {

    val networkLaneFlow: StateFlow<NetworkLane> = prefs.networkLaneFlow.stateInDefault(viewModelScope, NetworkLane.PROD)
    val isDevModeFlow: StateFlow<Boolean> = prefs.developerModeFlow.stateInDefault(viewModelScope, false)
    val ignoreMaintenanceModeFlow: StateFlow<Boolean> = prefs.ignoreMaintenanceModeFlow.stateInDefault(viewModelScope, false)

    val impersonatedUserFlow: StateFlow<String> = siAppTokenManager.impersonatedUserFlow.stateInDefault(viewModelScope, "")

    /**
     * Only a non-blank name counts as impersonating, so a whitespace-only name reads as false.
     */
    val isImpersonatingUserFlow: StateFlow<Boolean> = impersonatedUserFlow
        .mapLatest { it.isNotBlank() }
        .stateInDefault(viewModelScope, false)

    val impersonationSecondaryTextFlow: StateFlow<String> = impersonatedUserFlow
        .mapLatest {
            // For example, "jdoe" becomes "Impersonating jdoe", while a blank name falls back to
            // the click prompt.
            when {
                it.isBlank() -> DEFAULT_IMPERSONATED_USER
                else -> "Impersonating $it"
            }
        }
        .stateInDefault(viewModelScope, DEFAULT_IMPERSONATED_USER)

    val allowBiometricForPin: StateFlow<Boolean> = prefs.allowBiometricForPinFlow.stateInDefault(viewModelScope, false)

    /**
     * Read from authManager on each access and never cached.
     */
    val userDisplayName: String
        get() = authManager.getUserDisplayName()

    val biometricAuthenticationIsVisible: Boolean
        get() = pinUtil.hasPinSet()

    /**
     * Uses the same PIN check as the biometric row, so the two are always shown or hidden
     * together, and always the opposite of addPinIsVisible.
     */
    val changePinIsVisible: Boolean
        get() = pinUtil.hasPinSet()

    // Blocks the caller until the teacher flag has been read
    val removePinIsVisisble: Boolean
        get() = runBlocking { pinUtil.hasPinSet() && !authTokenPref.isTeacherEnabledFlow().first() }

    val addPinIsVisible: Boolean
        get() = !pinUtil.hasPinSet()

    /**
     * Reads the stored lane directly rather than networkLaneFlow's held value, and blocks until
     * the first value arrives.
     */
    private val isProdLane: Boolean
        get() = runBlocking { prefs.networkLaneFlow.first() == NetworkLane.PROD }

    /**
     * Does nothing on the PROD lane; on other lanes it expires both tokens before telling the
     * user.
     */
    fun simulateOAuthFailure() {
        if (!isProdLane) {
            authManager.expireRefreshActiveToken()
            authManager.expireRefreshLifetimeToken()
            sendAsync(Event.ShowDeveloperMessage("Simulation: Oauth has been forced to expiration."))
        }
    }

    fun logout(): Job = viewModelScope.launch(Dispatchers.IO) {
        // The join makes ShowAppStartup go out only after the logout job has finished.
        dataStateManager.logout().join()
        sendAsync(Event.ShowAppStartup)
    }

    /**
     * Logs out before the lane is switched, then calls expireWellKnowns, and sends LaneChange
     * last.
     */
    fun changeEnvironments(networkLane: NetworkLane): Job = viewModelScope.launch(Dispatchers.IO) {
        dataStateManager.logout().join()

        prefs.setNetworkLane(networkLane)
        authManager.expireWellKnowns()

        sendAsync(Event.LaneChange)
    }

    fun onFeaturedAppsClicked() = sendAsync(Event.FeaturedAppsClicked)

    /**
     * Runs in processScope instead of viewModelScope, and the returned Job lets a caller wait for
     * the write.
     */
    fun onIgnoreMaintenanceModeClicked(isSet: Boolean) = processScope.launch {
        prefs.setIgnoreMaintenanceMode(isSet)
    }

    fun onBiometricAuthenticationClicked(isSet: Boolean) = processScope.launch {
        prefs.setAllowBiometricForPin(isSet)
    }

    fun onChangePinClicked() = sendAsync(Event.ChangePin)

    fun onAddPinClicked() = sendAsync(Event.AddPin)

    fun onRemovePinClicked() = sendAsync(Event.RemovePin)

    /**
     * The events that the settings screen reacts to; ShowDeveloperMessage is the only one that
     * carries data.
     */
    sealed class Event {
        object LaneChange : Event()
        object ShowAppStartup : Event()
        object FeaturedAppsClicked : Event()
        data class ShowDeveloperMessage(val message: String) : Event()
        object ChangePin : Event()
        object AddPin : Event()
        object RemovePin : Event()
    }

    companion object {
        /**
         * Shown before the impersonation flow emits and again whenever the name is blank.
         */
        private const val DEFAULT_IMPERSONATED_USER = "Click to impersonate user."
    }
}
