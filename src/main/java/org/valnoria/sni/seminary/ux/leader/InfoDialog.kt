/*
 * Shows an alert dialog that summarises registered, not-registered and not-attending figures, each
 * as a percentage and a count, read from an InfoDialogData value with a localized title. The
 * dialog body stacks three formatted lines, and the OK button and outside dismissal both invoke
 * the same callback, so the caller decides when to close it.
 */
package org.valnoria.sni.seminary.ux.leader

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@Composable
fun InfoDialog(infoDialogData: InfoDialogData, onDismissRequest: () -> Unit) {
    // The dialog stays on screen while it is composed, so onDismissRequest must stop composing it,
    // or neither the OK button nor a back press will close it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            ConfirmButton(onDismissRequest)
        },
        title = {
            Text(stringResource(infoDialogData.titleId))
        },
        text = {
            DialogText(infoDialogData)
        }
    )
}

@Composable
private fun DialogText(data: InfoDialogData) {
    Column {
        // Each string is formatted with the percentage first and the count second, so every
        // resource's placeholders must follow that order.
        Text(
            stringResource(
                R.string.seminary_info_registered,
                data.registeredPercent,
                data.registered
            )
        )
        Text(
            stringResource(
                R.string.seminary_info_not_registered,
                data.notRegisteredPercent,
                data.notRegistered
            )
        )
        Text(
            stringResource(
                R.string.seminary_info_not_attending,
                data.notAttendingPercent,
                data.notAttending
            )
        )
    }
}

@Preview
@Composable
private fun DialogTextPreview() {
    val data = InfoDialogData(
        R.string.seminary_stake_information,
        34,
        340,
        64,
        640,
        13,
        130,
    )

    AppTheme(ColorPalette.SEMINARY) {
        DialogText(data)
    }
}

/**
 * Calls onCancel on tap; internal visibility lets other dialogs in this module reuse the same OK
 * button.
 */
@Composable
internal fun ConfirmButton(onCancel: () -> Unit) {
    TextButton(
        onClick = onCancel,
        content = { Text(text = stringResource(R.string.awfl_ok)) }
    )
}

@Preview
@Composable
private fun ConfirmButtonPreview() {
    AppTheme(ColorPalette.SEMINARY) {
        ConfirmButton {}
    }
}
