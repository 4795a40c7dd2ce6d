/*
 * Holds two icon composables that are each built once as fields of an object. The first is the
 * default close icon with no content description. The second is an options icon drawn from a
 * drawable resource, labelled with the search_options string and tinted with the theme's onPrimary
 * color.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

// Returns the block unchanged; key and tracked mirror the group key and tracking flag of the compose lambda.
private fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block

internal object ComposableSingletonsLocationSearchScreen {
  internal val lambda_1 = composableLambdaInstance<@Composable () -> Unit>(-457534605, false) {
            // A null contentDescription gives this icon no accessibility label of its own.
            Icon(
                Icons.Default.Close,
                contentDescription = null
            )
  }
  internal val lambda_2 = composableLambdaInstance<@Composable () -> Unit>(596657145, false) {
            // The onPrimary tint keeps the icon in contrast with content drawn on the theme's
            // primary color.
            Icon(
                painter = painterResource(id = R.drawable.ic_lds_options_24dp),
                contentDescription = stringResource(R.string.search_options),
                tint = MaterialTheme.colors.onPrimary
            )
  }
}
