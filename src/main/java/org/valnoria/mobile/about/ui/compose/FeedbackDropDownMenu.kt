/*
 * Renders a full-width text field that opens a menu of category strings and reports the picked one
 * through the hoisted value's onChange callback, without storing the choice itself. One local flag
 * holds whether the menu is open, and taps, focus changes, dismissal and item clicks all write it.
 * After a pick the menu closes and focus is cleared, so the field's focus listener does not reopen
 * it. A preview wires the callback to a counter.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.ui.compose.theme.LibraryTheme
import org.valnoria.sni.core.ui.compose.Hoisted

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FeedbackDropDownMenu(
    value: Hoisted<String>,
    label: String,
    categories: List<String>,
    errorMessage: String = "",
) {
    // Remembered so the open state survives recomposition; the menu starts closed.
    var expanded by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val focusRequester = FocusRequester()

    // Toggle the menu when the text field is tapped
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = !expanded
        },
        modifier = Modifier.fillMaxWidth()
    ) {
        // The focus listener copies focus into the flag, so gaining focus opens the menu and
        // losing it closes it, alongside the box's own tap toggle.
        FeedbackTextField(
            value = value,
            label = label,
            modifier = Modifier
                .onFocusChanged { expanded = it.isFocused }
                .focusRequester(focusRequester),
            errorMessage = errorMessage,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            }
        )
        // menu
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // this is a column scope
            // all the items are added vertically
            categories.forEach { selectedOption ->
                // menu item
                DropdownMenuItem(onClick = {
                    // update the value with the selected option
                    value.onChange?.invoke(selectedOption)
                    // change the expanded to false to dismiss the dropdown menu
                    expanded = false
                    focusManager.clearFocus()
                }) {
                    // Each category string is shown as given and passed unchanged to onChange when
                    // clicked.
                    Text(selectedOption)
                }
            }
        }
    }

}

@Preview
@Composable
private fun FeedbackDropDownMenuPreview() {
    // The preview callback ignores the chosen option and only counts picks, so after the first
    // selection the field reads "Initial Value (1)".
    var clickCount by remember { mutableStateOf(0) }
    LibraryTheme {
        Surface {
            FeedbackDropDownMenu(
                value = Hoisted("Initial Value ($clickCount)", onChange = { clickCount++ }),
                label = "Label",
                categories = listOf("One", "Two", "Three"),
                errorMessage = stringResource(R.string.feedback_category_reminder)
            )
        }
    }
}
