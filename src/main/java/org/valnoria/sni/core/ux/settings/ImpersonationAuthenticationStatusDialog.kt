/*
 * Shows the progress and outcome of an impersonation sign-in as a Material alert dialog. Success,
 * failure and running variants each resolve their string resources and hand them to one private
 * builder. The builder treats confirming and dismissing alike, so one callback closes the dialog
 * either way.
 */
package org.valnoria.sni.core.ux.settings

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

@Composable
fun ImpersonationAuthenticationSuccessDialog(impersonatedUser: String, onConfirm: () -> Unit) =
    ImpersonationAuthenticationStatusDialog(
        title = stringResource(R.string.impersonation_success_dialog_title),
        text = stringResource(R.string.impersonation_success_dialog_content, impersonatedUser),
        onConfirm = onConfirm,
    )

/**
 * The failure variant passes no title, so only the message shows.
 */
@Composable
fun ImpersonationAuthenticationFailedDialog(impersonatedUser: String, onConfirm: () -> Unit) =
    ImpersonationAuthenticationStatusDialog(
        text = stringResource(R.string.impersonation_error_dialog_content, impersonatedUser),
        onConfirm = onConfirm,
    )

/**
 * With no callback, OK and outside taps do nothing; the caller must remove this dialog from
 * composition.
 */
@Composable
fun ImpersonationAuthenticationRunningDialog() =
    ImpersonationAuthenticationStatusDialog(
        title = stringResource(id = R.string.loading)
    )

@Composable
private fun ImpersonationAuthenticationStatusDialog(
    title: String? = null,
    text: String? = null,
    onConfirm: (() -> Unit)? = null
) =
    AlertDialog(
        onDismissRequest = { onConfirm?.invoke() },
        confirmButton = {
            TextButton(onClick = { onConfirm?.invoke() }) {
                Text(text = stringResource(R.string.ok))
            }
        },
        title = title?.let { { Text(text = it) } },
        text = text?.let { { Text(text = it) } },
    )
