/*
 * Holds three composable lambdas that are each built once as fields of an object, so every caller
 * shares the same instance. Two of them show labels read from string resources. The third shows
 * DialogText with state it remembers for itself.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

// Returns the block unchanged; key and tracked mirror the group key and tracking flag of the compose lambda.
private fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block

internal object ComposableSingletonsDistanceDialog {
  /**
   * The RowScope receiver lets this label go into a slot that lays out its content in a Row.
   */
  internal val lambda_1 = composableLambdaInstance<@Composable RowScope.() -> Unit>(389695039, false) {
          Text(stringResource(R.string.ok))
  }
  internal val lambda_2 = composableLambdaInstance<@Composable () -> Unit>(490677317, false) {
    Text(stringResource(R.string.distance))
  }
  internal val lambda_3 = composableLambdaInstance<@Composable () -> Unit>(-1828692872, false) {
        // Both values are remembered, so they survive recomposition. The dialog starts visible and
        // the distance starts at 35, and DialogText gets the MutableState holders themselves
        // rather than their current values.
        val showDialog = remember { mutableStateOf(true) }
        val distance = remember { mutableStateOf(35) }
        DialogText(showDialog, distance)
  }
}
