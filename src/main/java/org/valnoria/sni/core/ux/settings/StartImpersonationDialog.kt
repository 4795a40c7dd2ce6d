/*
 * Shows an alert dialog that asks for the name of a user to impersonate and passes the typed text
 * to a callback. The caller owns visibility through a shared boolean state, and every way of
 * closing sets it to false. Only the confirm button also calls onConfirm, with the current text.
 * The text lives in a remembered string state that the dialog creates and hands to the body, whose
 * text field reads and writes it.
 */
package org.valnoria.sni.core.ux.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun StartImpersonationDialog(
    showDialog: MutableState<Boolean>,
    onConfirm: (String) -> Unit,
) {
    // Remembered state keeps the text across recompositions but starts empty each time the dialog
    // enters composition. Nothing checks it, so an empty string can be confirmed.
    val impersonatedUser: MutableState<String> = remember { mutableStateOf("") }
    // The visibility flag is cleared before onConfirm runs, and onConfirm gets the text exactly as
    // typed, with no trimming. For example, typing "abc" and confirming hides the dialog and then
    // calls onConfirm("abc").
    AlertDialog(
        onDismissRequest = {
            showDialog.value = false
        },
        confirmButton = {
            TextButton(
                onClick = {
                    showDialog.value = false
                    onConfirm(impersonatedUser.value)
                }
            ) {
                Text(
                    text = stringResource(id = R.string.impersonation_start_dialog_confirm)
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    showDialog.value = false
                }
            ) {
                Text(
                    text = stringResource(id = R.string.impersonation_start_dialog_dismiss)
                )
            }
        },
        title = {
            Text(
                text = stringResource(id = R.string.impersonation_start_dialog_title)
            )
        },
        text = {
            StartImpersonationDialogBody(impersonatedUser)
        }
    )
}

@Composable
private fun StartImpersonationDialogBody(
    impersonatedUser: MutableState<String>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.impersonation_start_dialog_content),
        )
        // Each keystroke writes the new text into the shared state, and the field shows that state
        // on the next recomposition.
        TextField(
            value = impersonatedUser.value,
            onValueChange = {
                impersonatedUser.value = it
            },
            modifier = Modifier.fillMaxWidth(),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.background
            )
        )
    }
}

/**
 * Renders the body inside AppTheme with its own empty state, so no dialog or caller is needed.
 */
@Composable
private fun StartImpersonationDialogBodyPreview() {
    val state: MutableState<String> = remember { mutableStateOf("") }
    AppTheme {
        StartImpersonationDialogBody(state)
    }
}
