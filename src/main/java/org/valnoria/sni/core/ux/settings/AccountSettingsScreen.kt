/*
 * Builds the account settings page: a titled scaffold holding a scrolling column with a biometric
 * switch, PIN rows and a sign-out row. The switch state is read from the view model and changes go
 * back through its handlers. The sign-out row only sets a local flag, which the confirmation
 * dialog uses before calling logout.
 */
package org.valnoria.sni.core.ux.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.compose.SettingClickable
import org.valnoria.mobile.compose.SettingSwitch
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.base.LocalNavController

@Composable
fun AccountSettingsScreen(viewModel: SettingsViewModel) {
    val scrollState = rememberScrollState()
    // collectAsState recomposes on each emission, so the switch shows the view model's value and
    // not local state.
    val allowBiometricForPin by viewModel.allowBiometricForPin.collectAsState()
    // Remembered so the flag survives recomposition; the dialog gets the MutableState itself.
    val showDialog = remember { mutableStateOf(false) }

    val navController = LocalNavController.current

    // With no nav controller provided, the safe call makes back do nothing.
    SettingsScaffold(
        title = stringResource(R.string.account),
        onBack = { navController?.popBackStack() }
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
        ) {
            SettingSwitch(
                primaryText = stringResource(R.string.pref_enable_biometric_authentication),
                isChecked = allowBiometricForPin,
                onCheckedChange = { viewModel.onBiometricAuthenticationClicked(it) }
            )
            // Each PIN row is shown on its own flag, read at composition.
            if (viewModel.changePinIsVisible) {
                SettingClickable(stringResource(R.string.pref_change_pin), onClick = { viewModel.onChangePinClicked() })
            }
            if (viewModel.addPinIsVisible) {
                SettingClickable(stringResource(R.string.pref_add_pin), onClick = { viewModel.onAddPinClicked() })
            }
            if (viewModel.removePinIsVisisble) {
                SettingClickable(stringResource(R.string.pref_remove_pin), onClick = { viewModel.onRemovePinClicked() })
            }
            // Only opens the dialog; it does not sign out.
            SettingClickable(stringResource(R.string.signin_prefs_signout), onClick = { showDialog.value = true })
        }
    }

    // Composed after the scaffold, outside the scrolling column; logout runs only through
    // onSignout.
    SignoutConfirmationDialog(
        showDialog = showDialog,
        onSignout = { viewModel.logout() }
    )
}
