/*
 * Shows a confirmation dialog for ending impersonation of a given user, driven by a boolean state
 * the caller owns. Every way out of the dialog sets that state to false, and only the confirm
 * button also runs the caller's action, after hiding the dialog.
 */
package org.valnoria.sni.core.ux.settings

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

/**
 * This function never reads showDialog.value and draws the dialog whenever it is composed, so
 * callers must compose it only while the state is true.
 */
@Composable
fun EndImpersonationDialog(
        showDialog: MutableState<Boolean>,
        impersonatedUser: String,
        onConfirm: ()->Unit
) {
    // Dismissing by back press or an outside tap closes the dialog without calling onConfirm.
    AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showDialog.value = false
                    onConfirm()
                }) { Text(stringResource(R.string.stop_impersonation_action)) }
            },
            dismissButton = {
                TextButton(onClick = { showDialog.value = false }) { Text(stringResource(R.string.cancel_button)) }
            },
            title = { Text(stringResource(R.string.stop_impersonation_action)) },
            text = { Text(stringResource(R.string.impersonation_stop_dialog_content, impersonatedUser)) },
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun EndImpersonationDialogPreview() {
    // Starts true so the preview renders the dialog open.
    val showDialog = remember { mutableStateOf(true) }
    AppTheme {
        EndImpersonationDialog(showDialog, "John Smith") {}
    }
}
