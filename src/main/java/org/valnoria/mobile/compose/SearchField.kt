/*
 * Provides a single-line search box that keeps its own text and passes it to the SearchFieldState
 * callback only after typing pauses. Each edit changes the key of the LaunchedEffect, which
 * cancels the pending report and starts a new one-second wait, so quick keystrokes never reach the
 * callback. The clear button empties the text, and that empty value is reported after the same
 * pause.
 */
package org.valnoria.mobile.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.delay
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@Composable
fun SearchField(
    state: SearchFieldState,
    modifier: Modifier = Modifier,
) {
    // The text lives only here and survives recomposition through remember. The state object never
    // supplies it, so the field always starts empty.
    var textFieldValue by remember { mutableStateOf("") }
    // Debounce: report the text only after it has been unchanged for a second
    LaunchedEffect(textFieldValue) {
        delay(1000L)
        // This runs only if the text stays unchanged for the whole delay. For example, typing "a"
        // and then "ab" within half a second reports only "ab". The initial empty text is also
        // reported one second after first composition, unless typing starts sooner.
        state.onSearchFieldChanged(textFieldValue)
    }

    OutlinedTextField(
        value = textFieldValue,
        onValueChange = {
            textFieldValue = it
        },
        modifier = modifier,
        placeholder = {
            Text(stringResource(R.string.search))
        },
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_search_24dp),
                contentDescription = null,
            )
        },
        trailingIcon = {
            if (textFieldValue.isNotEmpty()) {
                IconButton(
                    onClick = {
                        textFieldValue = ""
                    },
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_24dp),
                        contentDescription = null,
                    )
                }
            }
        },
        singleLine = true,
    )
}

@Preview
@Composable
private fun SearchFieldPreview() {
    AppTheme(
        colorPalette = ColorPalette.SEMINARY,
    ) {
        SearchField(
            state = SearchFieldState {},
        )
    }
}
