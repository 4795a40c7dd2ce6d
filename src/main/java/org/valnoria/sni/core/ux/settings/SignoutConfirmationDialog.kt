/*
 * Renders nothing unless the caller-owned state is true. Every way out of the dialog writes false
 * back into that same state, so the caller opens the dialog by setting it to true.
 */
package org.valnoria.sni.core.ux.settings

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

/**
 * Shows while showDialog is true; confirming closes it and calls onSignout, cancelling only
 * closes it.
 */
@Composable
fun SignoutConfirmationDialog(
    showDialog: MutableState<Boolean>,
    onSignout: () -> Unit,
) {
    // Reading showDialog.value here makes this composable recompose when the caller flips the
    // state, and the early return keeps the dialog out of composition while it is false.
    if (!showDialog.value) return
    // Dismissing by back or by tapping outside also only clears the state. Confirm clears the
    // state before calling onSignout, so the dialog is already closed even if onSignout throws.
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        confirmButton = {
            TextButton(onClick = {
                showDialog.value = false
                onSignout()
            }) { Text(stringResource(R.string.signin_prefs_signout)) }
        },
        dismissButton = {
            TextButton(onClick = { showDialog.value = false }) { Text(stringResource(R.string.cancel_button)) }
        },
        title = { Text(stringResource(R.string.signin_prefs_signout)) },
        text = { Text(stringResource(R.string.pref_reset_data_explanation)) },
    )
}
