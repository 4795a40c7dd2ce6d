/*
 * Draws a settings row as a Material ListItem with a main text, optional secondary text, an icon
 * slot and a trailing Switch, where the whole row toggles. The caller holds the state: it passes
 * isChecked in and gets the new value back through onCheckedChange. The preview shows this by
 * keeping the flag in remembered state.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

/**
 * ListItem is marked experimental in this Material library, so calling it needs the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SettingSwitch(
    primaryText: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    icon: (@Composable () -> Unit)? = null
) {
    // A tap anywhere on the row goes through toggleable, which calls onCheckedChange with the
    // negated value (false gives true). The Switch gets a null callback, so it only shows the
    // state.
    ListItem(
        modifier = modifier
            .toggleable(value = isChecked, role = Role.Switch, onValueChange = onCheckedChange),
        text = { Text(text = primaryText) },
        secondaryText = if (secondaryText != null) ({ Text(text = secondaryText) }) else null,
        // the icon slot is always present, even when no icon is given
        icon = { icon?.invoke() },
        trailing = { Switch(checked = isChecked, onCheckedChange = null) }
    )
}

@Preview
@Composable
private fun SettingSwitchPreview() {
    // SettingSwitch keeps no state itself, so without this remembered flag the switch would never
    // move when tapped.
    var checked by remember { mutableStateOf(false) }
    AppTheme {
        Surface(modifier = Modifier.fillMaxWidth()) {
            SettingSwitch(
                primaryText = "Switch Text",
                isChecked = checked,
                onCheckedChange = { checked = it },
                secondaryText = "Secondary Text",
                icon = { Icon(Icons.Rounded.Star, null) }
            )
        }
    }
}
