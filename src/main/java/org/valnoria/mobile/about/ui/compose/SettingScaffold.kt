/*
 * Lays out a settings page as a Material Scaffold. Its top bar holds the title, a back arrow that
 * calls onBack, and the caller's action buttons, and the page content sits below.
 */
package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A settings page: a top bar with [title], a back button and [actions], above [content]. */
@Composable
fun SettingScaffold(
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Scaffold reports the space its top bar takes as padding; applying it to the Box keeps the
    // content from being drawn under the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                },
                actions = actions,
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
