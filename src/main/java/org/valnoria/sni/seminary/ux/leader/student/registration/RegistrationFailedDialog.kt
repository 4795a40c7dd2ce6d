/*
 * Shows an alert dialog telling the user that a registration failed, with separate confirm and
 * dismiss buttons.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun RegistrationFailedDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // onDismiss is wired both to onDismissRequest (back press or a tap outside the dialog) and to
    // the dismiss button, so the caller cannot tell these apart; onConfirm is reached only through
    // the confirm button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, content = ComposableSingletonsRegistrationFailedDialog.lambda_1)
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = ComposableSingletonsRegistrationFailedDialog.lambda_2)
        },
        title = ComposableSingletonsRegistrationFailedDialog.lambda_3,
        text = ComposableSingletonsRegistrationFailedDialog.lambda_4,
    )
}

@Composable
internal fun RegistrationFailedContent() {
    // The message comes from a string resource, so it follows the device's locale and stays the
    // same on every call.
    Text(stringResource(R.string.leader_registration_failed_message))
}

@Preview
@Composable
private fun RegistrationFailedContentPreview() {
    AppTheme {
    }
}
