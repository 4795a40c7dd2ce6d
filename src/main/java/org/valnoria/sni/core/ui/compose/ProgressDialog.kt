/*
 * Shows a progress dialog that cannot be dismissed. ProgressDialog puts ProgressDialogContent into
 * an AlertDialog whose confirm slot is empty and whose dismiss handler does nothing, so the dialog
 * stays on screen for as long as the caller keeps composing it. The content is a row with a
 * spinner followed by the message, and a preview draws that row inside AppTheme.
 */
package org.valnoria.sni.core.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun ProgressDialog(msg: String) {
    AlertDialog(
        onDismissRequest = { /* cannot dismiss */ },
        confirmButton = {},
        text = {
            ProgressDialogContent(msg)
        }
    )
}

@Composable
internal fun ProgressDialogContent(msg: String, showingPreview: Boolean = false) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In a preview the indicator is determinate at 1f, a full static ring; otherwise it spins
        // indeterminately.
        if (showingPreview) {
            CircularProgressIndicator(progress = 1f)
        } else {
            CircularProgressIndicator()
        }
        Text(msg, modifier = Modifier.padding(start = 16.dp))
    }
}

@Composable
@Preview
private fun ProgressDialogContentPreview() {
    val msg = "File 3 of 5"
    AppTheme {
        ProgressDialogContent(msg, showingPreview = true)
    }
}
