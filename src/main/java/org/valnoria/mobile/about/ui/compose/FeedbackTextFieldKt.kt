/*
 * Shows a text input bound to a Hoisted holder. It uses an outlined field under a light theme and
 * a filled field otherwise, and puts a caption row below for an error message and an optional
 * character count. Each edit goes through a length check and then to the holder's onChange. The
 * holder's value and hasError decide what is displayed. A preview builds several fields from local
 * state, plus a button that switches the error display on the last field.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.ui.compose.theme.LibraryTheme
import org.valnoria.sni.core.ui.compose.Hoisted

/**
 * The field is read-only whenever a trailing icon is given, so the icon's composable must handle
 * selection itself. errorMessage is shown only while value.hasError is true.
 */
@Composable
fun FeedbackTextField(
    value: Hoisted<String>,
    label: String,
    modifier: Modifier = Modifier,
    errorMessage: String = "",
    showCharacterCount: Boolean = false,
    singleLine: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    trailingIcon: (@Composable() () -> Unit)? = null
) {
    Column {
        // Input longer than this many characters is ignored
        val maxLength = 1000
        // The two branches pass identical arguments and differ only in the field style, so any
        // parameter change must be made in both.
        if (MaterialTheme.colors.isLight) {
            OutlinedTextField(
                value = value.value,
                onValueChange = remember(maxLength, value) {
                    { newValue: String ->
                        if (newValue.length <= maxLength)
                            // An edit that would make the text longer than maxLength is dropped
                            // whole, not cut down. Pasting text that reaches 1001 characters
                            // leaves the old value, while exactly 1000 passes. If onChange is
                            // null, every edit is dropped and the field keeps showing value.value.
                            value.onChange?.invoke(newValue)
                    }
                },
                modifier = modifier.fillMaxWidth(),
                readOnly = trailingIcon != null,
                label = {
                    Text(label)
                },
                trailingIcon = trailingIcon,
                isError = value.hasError,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
                singleLine = singleLine
            )
        } else {
            // This is the same wiring as the light-theme branch, including the length check and
            // read-only rule.
            TextField(
                value = value.value,
                onValueChange = remember(maxLength, value) {
                    { newValue: String ->
                        if (newValue.length <= maxLength)
                            value.onChange?.invoke(newValue)
                    }
                },
                modifier = modifier.fillMaxWidth(),
                readOnly = trailingIcon != null,
                label = {
                    Text(label)
                },
                trailingIcon = trailingIcon,
                isError = value.hasError,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
                singleLine = singleLine
            )
        }

        // The caption row sits under the field, inset 16dp on each side. The error text starts at
        // the left edge and the count is aligned to the right end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // While hasError is false, an empty string is drawn in place of the message.
            Text(
                text = if (value.hasError) errorMessage else "",
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )

            if (showCharacterCount) {
                // The displayed limit is a literal that is separate from maxLength, so both must
                // change together. The error example field, holding "Wrong text entered", shows
                // 18/1000.
                Text(
                    text = "${value.value.length}/1000",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

@Preview
@Composable
private fun FeedbackTextFieldPreview() {
    var first by remember { mutableStateOf("Thor") }
    var last by remember { mutableStateOf("") }
    var country by remember { mutableStateOf("") }
    // This flag feeds only the last example field and is flipped by the button.
    var hasError by remember { mutableStateOf(false) }

    LibraryTheme {
        Surface {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
            ) {
                // This first field passes an error message, but its holder sets no error flag.
                FeedbackTextField(
                    value = Hoisted(value = first, onChange = { first = it }),
                    label = "First Name (required)",
                    errorMessage = stringResource(id = R.string.feedback_email_reminder)
                )
                FeedbackTextField(
                    value = Hoisted(value = last, onChange = { last = it }),
                    label = "Last Name (required)"
                )
                FeedbackDropDownMenu(
                    Hoisted(
                        value = country,
                        onChange = { country = it }
                    ),
                    "Country",
                    emptyList(),
                    stringResource(id = R.string.feedback_category_reminder)
                )
                // This holder has no onChange, so typing into this field changes nothing. Only
                // hasError varies, driven by the preview state.
                FeedbackTextField(
                    value = Hoisted(
                        value = "Wrong text entered",
                        hasError = hasError
                    ),
                    label = "Error Example",
                    errorMessage = "You must enter something!",
                    showCharacterCount = true
                )
                // Each click inverts hasError, which shows or hides the error message and error
                // styling on the example field.
                Button(onClick = { hasError = !hasError }, modifier = Modifier.padding(start = 16.dp, top = 12.dp)) {
                    Text(text = "Error Toggle")
                }
            }
        }
    }
}
