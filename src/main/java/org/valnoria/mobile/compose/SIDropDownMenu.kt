/*
 * A text field offers a fixed list of string choices in a dropdown menu, and a preview shows it in
 * use. The menu's open state is local and opens whenever the field gains focus or its arrow icon
 * is tapped. Picking an item sends it through the hoisted value's onChange, closes the menu and
 * clears focus.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import org.valnoria.sni.core.ui.compose.Hoisted
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun SIDropDownMenu(
    value: Hoisted<String>,
    label: String,
    menuItems: List<String>
) {
    // Local open/closed state for the menu; it survives recomposition but starts closed each time
    // the composable enters the composition.
    var expanded by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val focusRequester = FocusRequester()

    SITextField(
        value = value,
        label = label,
        modifier = Modifier
            .onFocusChanged {
                // The menu follows focus, opening when the field gains focus and closing when it
                // loses focus.
                expanded = it.isFocused
            }
            .focusRequester(focusRequester),
        trailingIcon = {
            Icon(
                Icons.Filled.ArrowDropDown,
                null,
                modifier = Modifier.clickable {
                    // Tapping the arrow opens the menu even if the field does not have focus.
                    expanded = true
                }
            )
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // One menu entry per string, shown in list order; duplicate strings give duplicate
                // entries.
                menuItems.forEach {
                    // If onChange is null, the pick changes nothing, but the menu still closes and
                    // focus is still cleared.
                    DropdownMenuItem(
                        onClick = {
                            value.onChange?.invoke(it)
                            expanded = false
                            focusManager.clearFocus()
                        }
                    ) {
                        Text(text = it)
                    }
                }
            }
        })
}

/**
 * The preview's onChange ignores the picked text and only bumps the counter, so picking "Two"
 * first shows "Initial Value (1)".
 */
@Composable
private fun SIDropDownMenuPreview() {
    var clickCount by remember { mutableStateOf(0) }
    AppTheme {
        Box(Modifier.height(100.dp).background(MaterialTheme.colors.background)) {
            SIDropDownMenu(
                value = Hoisted("Initial Value ($clickCount)", onChange = {
                    ++clickCount
                }),
                label = "Label",
                menuItems = listOf("One", "Two", "Three")
            )
        }
    }
}
