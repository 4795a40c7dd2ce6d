/*
 * Builds a Material top app bar whose title stacks a main line above a smaller subtitle line, with
 * a back button at the start and optional trailing actions. It keeps no state, so each
 * recomposition redraws everything from the arguments passed in.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

/**
 * actions defaults to an empty lambda, so callers with no trailing buttons can leave it out;
 * onBack has no default and must always be given.
 */
@Composable
fun MultilineTopAppBar(
    text: String,
    subtext: String,
    actions: @Composable RowScope.() -> Unit = {},
    onBack: () -> Unit,
) {
    TopAppBar(
        title = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The main line keeps the default text style, while the line below takes subtitle2
                // from the current MaterialTheme, so it shows smaller.
                Text(text)
                Text(
                    text = subtext,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onBack, content = ComposableSingletonsMultilineTopAppBar.lambda_2)
        },
        actions = actions
    )
}

@Preview
@Composable
private fun MultilineTopAppBarPreview() {
    AppTheme {
    }
}
