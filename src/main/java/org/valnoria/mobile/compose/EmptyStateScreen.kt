/*
 * Lays out an empty-state message as a column that fills the available space and centres
 * everything in it: a title, an optional description and an optional action supplied by the
 * caller.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** What a screen shows when it has nothing to list: a title, a line of text and an optional action. */
@Composable
fun EmptyStateScreen(
    title: String,
    description: String? = null,
    modifier: Modifier = Modifier,
    actionButton: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Spacing with CenterVertically keeps 8 dp gaps between the children and centres the whole
    // group, so the block stays in the middle whether one, two or three items are shown.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        description?.let { Text(it, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center) }
        // The action runs with this column as its receiver, so it can use ColumnScope modifiers
        // and is spaced like the texts.
        actionButton?.invoke(this)
    }
}
