/*
 * Holds five composable lambdas, each built once with composableLambdaInstance and kept in an
 * internal property so every use shares the same instance. Four draw one localized element: an
 * outlined info icon whose content description is the information string, and three Text labels
 * for terms of use, privacy policy and acknowledgements. The fifth renders Content with fixed
 * sample arguments.
 */
package org.valnoria.mobile.about.ux.compose.about

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms

@Suppress("ClassName")
object `ComposableSingletons$AboutScreenKt` {
    /**
     * Each value is cast back to its declared composable function type so it can be passed
     * directly wherever a content lambda is expected.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -985530998,
        false,
    ) @Composable { Icon(Icons.Outlined.Info, stringResource(R.string.information)) } as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -985530397,
        false,
    ) @Composable { Text(stringResource(R.string.about_terms_of_use)) } as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        -985538216,
        false,
    ) @Composable { Text(stringResource(R.string.about_privacy_policy)) } as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
        -985538511,
        false,
    ) @Composable { Text(stringResource(R.string.about_acknowledgements)) } as @Composable () -> Unit

    internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(
        -985536737,
        false,
    ) @Composable {
        Content(
            terms = Terms("2021-12-25", ""),
            privacy = Privacy("2021-11-25", ""),
            irTextSource = stringResource(R.string.about_iri_copyright, "2021"),
            onInfoClicked = {},
        )
    } as @Composable () -> Unit
}
