/*
 * Keeps three composable lambdas, each created once and reused: two take a RowScope receiver and
 * show the localized OK and copy labels, and one shows the app ID text.
 */
package org.valnoria.mobile.about.ux.compose.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.about.R

@Suppress("ClassName")
object `ComposableSingletons$InformationDialogKt` {
    /**
     * The RowScope receiver is taken as an ignored parameter, so these labels fit a RowScope
     * content slot while using nothing from the scope.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -985533808,
        false,
    ) @Composable { _: RowScope -> Text(stringResource(R.string.ok)) } as @Composable RowScope.() -> Unit

    internal val lambda_2: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -985533529,
        false,
    ) @Composable { _: RowScope -> Text(stringResource(R.string.copy)) } as @Composable RowScope.() -> Unit

    /**
     * Unlike the two above, this lambda has no receiver, so it fits a slot typed as a plain
     * composable with no arguments.
     */
    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        -985533169,
        false,
    ) @Composable { Text(stringResource(R.string.app_id)) } as @Composable () -> Unit
}
