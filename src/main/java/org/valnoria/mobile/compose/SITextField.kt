/*
 * Renders a single-line Material text field bound to a Hoisted<String> holder and draws its own
 * underline in place of the built-in one. The field reads its text, error flag and change callback
 * from the holder, and edits leave it only through that callback. Focus, collected from the shared
 * interaction source, sets both the line's thickness and its color. A preview composes several
 * fields and a dropdown over local state to show the filled, empty and error looks.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.sni.core.ui.compose.Hoisted
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.LocalAppColors

/**
 * A null value shows as empty text, and with no onChange an edit is dropped, so the field keeps
 * showing the holder's value. The same interactionSource is handed to TextField, so the focus seen
 * here is the field's own.
 */
@Composable
fun SITextField(
    value: Hoisted<String>,
    label: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    val isFocused by interactionSource.collectIsFocusedAsState()
    val focusedIndicatorWidth = 2.dp
    val unfocusedIndicatorWidth = 1.dp
    val textFieldPadding = 16.dp
    // Only the focused indicator color is overridden; indicatorColor then picks the focused,
    // unfocused or error color from the error flag and the interaction source, and .value reads
    // that State during composition.
    val indicatorColor = TextFieldDefaults
        .textFieldColors(
            focusedIndicatorColor = LocalAppColors.current.seminaryAccent
        )
        .indicatorColor(
            enabled = true,
            isError = value.hasError,
            interactionSource
        )
        .value

    // For example, a focused field gets a 2.dp line and any other gets 1.dp.
    val borderWidth = if (isFocused) focusedIndicatorWidth else unfocusedIndicatorWidth

    // All built-in indicator colors and the background are set transparent below, so the line
    // drawn behind is the only underline shown.
    TextField(
        value = value.value ?: "",
        onValueChange = { newValue ->
            value.onChange?.invoke(newValue)
        },
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // borderWidth.value is the plain dp number, so multiplying by density gives
                // pixels: 2.dp at density 3 makes a 6 px stroke.
                val strokeWidth = borderWidth.value * density
                // The line is centred half a stroke above the bottom so the whole stroke stays
                // inside the field; a 168 px tall field with a 6 px stroke puts it at y = 165.
                val y = size.height - strokeWidth / 2
                // The line is inset 16.dp from each side.
                drawLine(
                    indicatorColor,
                    Offset(textFieldPadding.toPx(), y),
                    Offset(size.width - textFieldPadding.toPx(), y),
                    strokeWidth
                )
            },
        // A field with a trailing icon is not edited by typing
        readOnly = trailingIcon != null,
        label = { Text(label) },
        trailingIcon = trailingIcon,
        isError = value.hasError,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = keyboardType
        ),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedLabelColor = LocalAppColors.current.seminaryAccent
        ),
        interactionSource = interactionSource,
    )
}

@Preview
@Composable
private fun SITextFieldPreview() {
    var text1 by remember { mutableStateOf("Thor") }
    var text2 by remember { mutableStateOf("") }
    var text3 by remember { mutableStateOf("") }
    // Toggled by the button and fed into the error example's hasError.
    var isError by remember { mutableStateOf(false) }

    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
                .background(Color.White)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SITextField(
                Hoisted(
                    text1,
                    onChange = { newValue -> text1 = newValue }
                ),
                label = "First Name (required)"
            )
            SITextField(
                Hoisted(
                    text2,
                    onChange = { newValue -> text2 = newValue }
                ),
                label = "Last Name (required)"
            )
            SIDropDownMenu(
                Hoisted(
                    text3,
                    onChange = { newValue -> text3 = newValue }
                ),
                "Country",
                emptyList()
            )
            // Its text is a constant and no onChange is passed here, so the shown text stays the
            // same whatever is typed.
            SITextField(
                Hoisted(
                    "Wrong text entered",
                    hasError = isError
                ),
                label = "Error Example"
            )
            // Each click flips isError, which recomposes the field above with the error color.
            Button(
                onClick = { isError = isError.not() },
                modifier = Modifier.padding(start = 16.dp, top = 12.dp)
            ) {
                Text("Flip error state of the above input field")
            }
        }
    }
}
