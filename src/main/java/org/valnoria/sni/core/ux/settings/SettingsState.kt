/*
 * Groups a display name, read-only state flows and callback lambdas into one immutable holder, so
 * a consumer can observe values through the flows and send user actions back through the lambdas
 * without holding the objects that own them.
 */
package org.valnoria.sni.core.ux.settings

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.sni.core.impersonation.ImpersonateViewModel
import org.valnoria.sni.core.model.NetworkLane

/**
 * Because this is a data class, equality compares the flows and lambdas by reference, so an
 * instance built with freshly created lambdas never equals an earlier one.
 */
internal data class SettingsState(
    val userDisplayName: String,
    val networkLaneFlow: StateFlow<NetworkLane>,
    val isDevModeFlow: StateFlow<Boolean>,
    val impersonationSecondaryTextFlow: StateFlow<String>,
    val impersonatedUserFlow: StateFlow<String>,
    val isImpersonatingUserFlow: StateFlow<Boolean>,
    val ignoreMaintenanceModeFlow: StateFlow<Boolean>,
    val authenticationStatusFlow: StateFlow<ImpersonateViewModel.AuthenticationStatus?>,
    val onFeaturedAppsClicked: () -> Unit,
    val onIgnoreMaintenanceModeClicked: (Boolean) -> Unit,
    val simulateOAuthFailure: () -> Unit,
    val changeEnvironments: (selection: NetworkLane) -> Unit,
    val setUsername: (username: String) -> Unit,
    val restartAsSelf: () -> Unit,
    val clearAuthenticationStatus: () -> Unit,
    val restartAsImpersonatedUser: () -> Unit,
    val onBack: () -> Unit,
)
