/*
 * Holds five composable lambdas that are each built once as fields of an object. Two are OK and
 * Cancel labels with a RowScope receiver, and one is the unable_to_register title. The last two
 * each show RegistrationFailedContent with no arguments.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

// Returns the block unchanged; key and tracked mirror the group key and tracking flag of the compose lambda.
private fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block

internal object ComposableSingletonsRegistrationFailedDialog {
  /**
   * Both button labels come from string resources, so they follow the device locale.
   */
  internal val lambda_1 = composableLambdaInstance<@Composable RowScope.() -> Unit>(-1312817960, false) {
          Text(stringResource(R.string.ok))
  }
  internal val lambda_2 = composableLambdaInstance<@Composable RowScope.() -> Unit>(91051226, false) {
                Text(stringResource(R.string.cancel))
  }
  internal val lambda_3 = composableLambdaInstance<@Composable () -> Unit>(1241870686, false) {
    Text(stringResource(R.string.unable_to_register))
  }
  /**
   * lambda_4 and lambda_5 have the same body but different keys, so each is kept as its own
   * separate instance.
   */
  internal val lambda_4 = composableLambdaInstance<@Composable () -> Unit>(1943805279, false) {
        RegistrationFailedContent()
  }
  internal val lambda_5 = composableLambdaInstance<@Composable () -> Unit>(-1217546409, false) {
        RegistrationFailedContent()
  }
}
