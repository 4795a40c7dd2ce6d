/*
 * Holds three composable lambdas that are each built once as fields of an object. They are an
 * empty RowScope block, an outlined back-arrow icon labelled with the back string, and a block
 * that shows MultilineTopAppBar with fixed text, fixed subtext and an empty onBack.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

// Returns the block unchanged; key and tracked mirror the group key and tracking flag of the compose lambda.
private fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block

internal object ComposableSingletonsMultilineTopAppBar {
  /**
   * Emits nothing, which gives a Row-scoped slot an empty content block.
   */
  internal val lambda_1 = composableLambdaInstance<@Composable RowScope.() -> Unit>(-696291525, false) {}
  /**
   * The second argument is the content description, read from resources so that it follows the
   * locale.
   */
  internal val lambda_2 = composableLambdaInstance<@Composable () -> Unit>(-302553834, false) {
                Icon(
                    Icons.Outlined.ArrowBack,
                    stringResource(R.string.back)
                )
  }
  internal val lambda_3 = composableLambdaInstance<@Composable () -> Unit>(1373364320, false) {
        MultilineTopAppBar(
            "Text",
            "subtext",
            onBack = {})
  }
}
