/*
 * Shows a modal dialog that lists every NetworkLane value as a radio option, with the current lane
 * marked. Choosing a row first sets the caller's showDialog flag to false and then passes the
 * chosen lane to the caller's callback. Cancel and outside dismissal only clear the flag. The
 * dialog never reads showDialog, so the caller must show it only while the flag is true.
 */
package org.valnoria.sni.core.ux.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import org.valnoria.sni.core.model.NetworkLane
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun NetworkEnvironmentDialog(showDialog: MutableState<Boolean>, currentLane: NetworkLane, onClick: (NetworkLane) -> Unit) {
    // There is no confirm action, because tapping a row commits the choice at once.
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = { showDialog.value = false }) {
                Text("Cancel")
            }
        },
        title = {
            Text(text = "Choose Network Location")
        },
        text = {
            NetworkEnvironmentDialogBody(
                lane = currentLane,
                onClick = {
                    showDialog.value = false
                    onClick(it)
                }
            )
        }
    )
}

/**
 * A row counts as selected by enum equality with lane, so with lane PROD only the PROD row is
 * marked.
 */
@Composable
private fun NetworkEnvironmentDialogBody(lane: NetworkLane, onClick: (NetworkLane) -> Unit) {
    // selectableGroup lets accessibility services treat the rows as one radio set.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow the enum's declaration order, so adding a NetworkLane value adds a row with
        // no change here.
        NetworkLane.values().forEach { text ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .selectable(
                        selected = (text == lane),
                        onClick = { onClick(text) },
                        role = Role.RadioButton
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // onClick is null so the whole Row's selectable handles the tap, leaving one click
                // target per option.
                RadioButton(
                    selected = (text == lane),
                    onClick = null
                )
                // The raw enum name is shown as the label.
                Text(
                    text = text.name,
                    style = MaterialTheme.typography.body1,
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun NetworkEnvironmentDialogBodyPreview() {
    // The preview keeps its own state, starting at PROD, so tapping a row moves the selection.
    var lane by remember { mutableStateOf(NetworkLane.PROD) }
    AppTheme {
        NetworkEnvironmentDialogBody(
            lane = lane,
            onClick = { lane = it }
        )
    }
}
