/*
 * Builds the settings screen in Jetpack Compose from two view models. SettingsScreen gathers the
 * flows and callbacks of SettingsViewModel and ImpersonateViewModel into one SettingsState, so
 * SettingsContent and its preview depend only on that holder. SettingsContent collects each flow
 * as Compose state and renders the account and about rows. It adds developer rows only while dev
 * mode is on, and shows dialogs driven by three local flags and by the impersonation
 * authentication status. Navigation uses the nullable controller read from LocalNavController.
 */
package org.valnoria.sni.core.ux.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.mobile.compose.SettingClickable
import org.valnoria.mobile.compose.SettingHeader
import org.valnoria.mobile.compose.SettingSwitch
import org.valnoria.sni.R
import org.valnoria.sni.core.impersonation.ImpersonateViewModel
import org.valnoria.sni.core.model.NetworkLane
import org.valnoria.sni.core.ui.base.LocalNavController
import org.valnoria.sni.core.ux.settings.about.AboutRoute
import org.valnoria.sni.core.ux.settings.accountsettings.AccountSettingsRoute
import org.valnoria.sni.core.ux.settings.feedback.FeedbackRoute
import org.valnoria.sni.core.ux.settings.workmanager.WorkManagerRoute
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

/**
 * Adapts the two view models to SettingsState. Properties are passed as they are and methods as
 * bound references, so each callback still calls into its own view model. Only
 * authenticationStatusFlow and the four impersonation actions come from impersonateViewModel.
 */
@Composable
fun SettingsScreen(
    settingsViewModel: SettingsViewModel,
    impersonateViewModel: ImpersonateViewModel,
    onBack: () -> Unit
) {
    SettingsContent(
        SettingsState(
            userDisplayName = settingsViewModel.userDisplayName,
            networkLaneFlow = settingsViewModel.networkLaneFlow,
            isDevModeFlow = settingsViewModel.isDevModeFlow,
            impersonationSecondaryTextFlow = settingsViewModel.impersonationSecondaryTextFlow,
            impersonatedUserFlow = settingsViewModel.impersonatedUserFlow,
            isImpersonatingUserFlow = settingsViewModel.isImpersonatingUserFlow,
            ignoreMaintenanceModeFlow = settingsViewModel.ignoreMaintenanceModeFlow,
            authenticationStatusFlow = impersonateViewModel.authenticationStatusFlow,
            onFeaturedAppsClicked = settingsViewModel::onFeaturedAppsClicked,
            onIgnoreMaintenanceModeClicked = settingsViewModel::onIgnoreMaintenanceModeClicked,
            simulateOAuthFailure = settingsViewModel::simulateOAuthFailure,
            changeEnvironments = settingsViewModel::changeEnvironments,
            setUsername = impersonateViewModel::setUsername,
            restartAsSelf = impersonateViewModel::restartAsSelf,
            clearAuthenticationStatus = impersonateViewModel::clearAuthenticationStatus,
            restartAsImpersonatedUser = impersonateViewModel::restartAsImpersonatedUser,
            onBack = onBack
        )
    )
}

/**
 * Renders only from the given state, which is what lets the preview below supply fixed flows
 * instead of view models.
 */
@Suppress("CompositionLocalAllowlist")
@Composable
private fun SettingsContent(
    state: SettingsState
) {
    val scrollState = rememberScrollState()
    // collectAsState subscribes to each flow and recomposes this function when a collected value
    // changes; the .value reads below tie each row to its flow.
    val networkLane = state.networkLaneFlow.collectAsState()
    val isDevMode = state.isDevModeFlow.collectAsState()
    val impersonationSecondaryText =
        state.impersonationSecondaryTextFlow.collectAsState()
    val impersonatedUser = state.impersonatedUserFlow.collectAsState()
    val isImpersonatingUser =
        state.isImpersonatingUserFlow.collectAsState()
    val ignoreMaintenanceMode =
        state.ignoreMaintenanceModeFlow.collectAsState()
    // The dialog flags are held with remember, not rememberSaveable, so they reset to false
    // whenever this content leaves composition.
    val showNetworkEnvironmentDialog = remember { mutableStateOf(false) }
    val showStartImpersonationDialog = remember { mutableStateOf(false) }
    val showEndImpersonationDialog = remember { mutableStateOf(false) }
    val authenticationStatus =
        state.authenticationStatusFlow.collectAsState()
    // May be null; the ?. calls below then skip navigation rather than throw.
    val navController =
        LocalNavController.current
    SettingsScaffold(
        title = stringResource(R.string.drawer_settings),
        onBack = state.onBack
    ) {
        // verticalScroll with the remembered scrollState lets the list scroll when the developer
        // rows make it taller than the screen.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingHeader(text = stringResource(R.string.account))
            // userDisplayName is a plain value read once, not a flow, so this row does not update
            // while the screen stays composed.
            SettingClickable(
                primaryText = state.userDisplayName,
                onClick = {
                    navController?.navigate(
                        AccountSettingsRoute.createRoute()
                    )
                }
            )
            Divider()
            SettingHeader(text = stringResource(R.string.about_additional_settings))
            SettingClickable(
                primaryText = stringResource(R.string.featured_apps),
                onClick = state.onFeaturedAppsClicked
            )
            SettingClickable(
                primaryText = stringResource(R.string.about_send_feedback),
                onClick = {
                    navController?.navigate(
                        FeedbackRoute.createRoute()
                    )
                }
            )
            val aboutText = stringResource(R.string.about_title)
            // The version text is a literal passed as the format argument of about_version.
            val versionText = stringResource(R.string.about_version, "3.6.0 (40494.10)")
            SettingClickable(
                primaryText = aboutText,
                onClick = {
                    navController?.navigate(AboutRoute.createRoute())
                },
                secondaryText = versionText
            )
            // Every row in this block appears only while dev mode is true; a change in the flow
            // adds or removes them on recomposition.
            if (isDevMode.value) {
                Divider()
                SettingHeader(text = stringResource(R.string.dev_settings))
                // Shows the current lane's enum name as secondary text.
                SettingClickable(
                    primaryText = stringResource(R.string.network_environment),
                    onClick = { showNetworkEnvironmentDialog.value = true },
                    secondaryText = networkLane.value.name
                )
                // Impersonation is offered only on the TEST lane. Each click sets exactly one
                // flag: while impersonating it opens the end dialog, otherwise the start dialog.
                if (networkLane.value == NetworkLane.TEST) {
                    SettingClickable(
                        primaryText = stringResource(R.string.impersonation),
                        onClick = {
                            if (isImpersonatingUser.value) {
                                showEndImpersonationDialog.value = true
                            } else {
                                showStartImpersonationDialog.value = true
                            }
                        },
                        secondaryText = impersonationSecondaryText.value
                    )
                }
                SettingClickable(
                    primaryText = stringResource(R.string.dev_work_manager_monitor),
                    onClick = {
                        navController?.navigate(
                            WorkManagerRoute.createRoute()
                        )
                    }
                )
                // The callback ignores the value the switch passes and sends the negation of the
                // collected state. The switch moves only after ignoreMaintenanceModeFlow emits:
                // false collected, callback gets true, flow emits true, switch shows on.
                SettingSwitch(
                    primaryText = stringResource(R.string.ignore_maintenance_mode),
                    isChecked = ignoreMaintenanceMode.value,
                    onCheckedChange = {
                        state.onIgnoreMaintenanceModeClicked(!ignoreMaintenanceMode.value)
                    }
                )
                // Shown on every lane except PROD, so on TEST both this row and the impersonation
                // row appear.
                if (networkLane.value != NetworkLane.PROD) {
                    SettingClickable(
                        primaryText = stringResource(R.string.dev_simulate_auth_refresh_failure),
                        onClick = state.simulateOAuthFailure
                    )
                }
            }
        }
    }
    // Dialogs sit after the scaffold, outside the scrolling column, and each is handed its own
    // MutableState flag rather than a close callback.
    if (showNetworkEnvironmentDialog.value) {
        NetworkEnvironmentDialog(
            showDialog = showNetworkEnvironmentDialog,
            currentLane = networkLane.value,
            onClick = {
                if (it != networkLane.value) {
                    // Picking the lane already in use is ignored, so changeEnvironments runs only
                    // on a real switch. For example, choosing TEST while on TEST does nothing.
                    state.changeEnvironments(it)
                }
            }
        )
    }
    if (showStartImpersonationDialog.value) {
        // The confirm action is setUsername on impersonateViewModel.
        StartImpersonationDialog(
            showDialog = showStartImpersonationDialog,
            onConfirm = state.setUsername
        )
    }
    if (showEndImpersonationDialog.value) {
        // Displays the impersonated user currently collected and confirms with restartAsSelf.
        EndImpersonationDialog(
            showDialog = showEndImpersonationDialog,
            impersonatedUser = impersonatedUser.value,
            onConfirm = state.restartAsSelf
        )
    }
    // Unlike the three flags above, these dialogs depend only on the collected status. Failed,
    // Running and Success each show one dialog, while null or any other value shows none.
    when (authenticationStatus.value) {
        ImpersonateViewModel.AuthenticationStatus.Failed -> {
            // Confirming calls clearAuthenticationStatus; this dialog remains for as long as the
            // status stays Failed.
            ImpersonationAuthenticationFailedDialog(
                impersonatedUser = impersonatedUser.value,
                onConfirm = state.clearAuthenticationStatus
            )
        }

        ImpersonateViewModel.AuthenticationStatus.Running -> {
            // Takes no confirm action, so it stays until the status changes.
            ImpersonationAuthenticationRunningDialog()
        }

        ImpersonateViewModel.AuthenticationStatus.Success -> {
            // Confirming calls restartAsImpersonatedUser for the user shown.
            ImpersonationAuthenticationSuccessDialog(
                impersonatedUser = impersonatedUser.value,
                onConfirm = state.restartAsImpersonatedUser
            )
        }

        else -> {}
    }
}

@Preview(
    showBackground = true
)
@Composable
private fun SettingsContentPreview() {
    // Fixed values put dev mode on, the TEST lane and an active impersonation, so every developer
    // row renders, including impersonation and the simulate row. The null status means no
    // authentication dialog is shown.
    val state = SettingsState(
        userDisplayName = "UserName",
        networkLaneFlow = MutableStateFlow(NetworkLane.TEST),
        isDevModeFlow = MutableStateFlow(true),
        impersonationSecondaryTextFlow = MutableStateFlow("Impersonated Secondary"),
        impersonatedUserFlow = MutableStateFlow("Impersonated User"),
        isImpersonatingUserFlow = MutableStateFlow(true),
        ignoreMaintenanceModeFlow = MutableStateFlow(false),
        authenticationStatusFlow = MutableStateFlow(null),
        onFeaturedAppsClicked = {},
        onIgnoreMaintenanceModeClicked = {},
        simulateOAuthFailure = {},
        changeEnvironments = {},
        setUsername = {},
        restartAsSelf = {},
        clearAuthenticationStatus = {},
        restartAsImpersonatedUser = {},
        onBack = {}
    )
    // Wraps the content in AppTheme with the SETTINGS palette.
    AppTheme(colorPalette = ColorPalette.SETTINGS) {
        SettingsContent(state)
    }
}
