/*
 * Holds three fixed composables that nest into one another: lambda3 shows an EmptyStateScreen
 * whose texts come from string resources, and passes lambda2 as its action button, which in turn
 * uses lambda1 as the content of a Button.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

object ComposableSingletonsEmptyStateScreenKt {
    /**
     * Takes a RowScope receiver because Button passes its content that receiver, so this lambda
     * fits directly as Button content.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = { 
        Text(stringResource(R.string.register))
    }

    internal val lambda2: @Composable ColumnScope.() -> Unit = { 
        Button(
            onClick = {  },
            content = lambda1
        )
    }

    internal val lambda3: @Composable () -> Unit = { 
        EmptyStateScreen(
            title = stringResource(R.string.graduation_empty_title),
            description = stringResource(R.string.graduation_empty_none),
            actionButton = lambda2
        )
    }
}
