package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import org.valnoria.sni.R

// Returns the block unchanged; key and tracked mirror the group key and tracking flag of the compose lambda.
private fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block

internal object ComposableSingletonsRegistrationScreen {
  internal val lambda_1 = composableLambdaInstance<@Composable RowScope.() -> Unit>(-1227314721, false) {
    // Uppercasing uses the current locale, so casing follows that language's rules rather than a
    // fixed one.
    Text(
        stringResource(R.string.register).toUpperCase(Locale.current)
    )
  }
}
