/*
 * Shows a label and a switch in one list row that acts as a single toggle. The caller holds the
 * checked state: a tap reports the flipped value through onCheckedChanged, and the switch only
 * moves once the caller passes that value back in.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SISwitch(
    text: String,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // toggleable passes the inverse of checked to the callback, so tapping a row that shows true
    // reports false. Role.Switch lets accessibility services announce the whole row as a switch.
    ListItem(
        modifier = modifier
            .toggleable(
                value = checked,
                role = Role.Switch,
                onValueChange = onCheckedChanged,
            ),
        text = { Text(text) },
        trailing = {
            // The whole row handles toggling, so the switch itself takes no clicks
            Switch(
                checked = checked,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(),
            )
        },
    )
}

@Preview
@Composable
private fun SISwitchPreview() {
    AppTheme {
        SISwitch(
            text = "Theme",
            checked = true,
            onCheckedChanged = {},
        )
    }
}
