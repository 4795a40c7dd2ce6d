/*
 * Shows an alert dialog with the given app ID whenever the caller-owned boolean state is true.
 * Every way out (OK, a dismiss request, or Copy after onCopy runs) sets that state back to false,
 * so the caller only has to set it to true to open the dialog.
 */
package org.valnoria.mobile.about.ux.compose.about

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.about.R

@Composable
fun InformationDialog(
    showDialog: MutableState<Boolean>,
    appID: String,
    onCopy: () -> Unit
) {
    // Reading the state here ties visibility to recomposition, and nothing is composed while it is
    // false.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = { showDialog.value = false },
                ) { Text(stringResource(id = android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        onCopy()
                        showDialog.value = false
                    },
                ) { Text(stringResource(id = android.R.string.copy)) }
            },
            title = { Text(stringResource(id = R.string.app_information)) },
            text = { Text(text = appID) },
        )
    }
}
