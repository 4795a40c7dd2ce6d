/*
 * Holds two composable lambdas: one shows the localized close string as Text in a RowScope, the
 * other calls ConfirmButton with an empty block.
 */
package org.valnoria.sni.seminary.ux.leader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

internal object `ComposableSingletons$InfoDialogKt` {
  val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.close))
  }

  val `lambda-2`: @Composable () -> Unit = {
    ConfirmButton {}
  }
}
