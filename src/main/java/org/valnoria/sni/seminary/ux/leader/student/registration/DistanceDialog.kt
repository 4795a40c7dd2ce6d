/*
 * Shows a dialog for picking a search distance and its unit, holding the choices as draft state
 * until OK is pressed. DistanceDialog seeds two remembered states from the given SearchDistance
 * and hands them to DialogText, whose two dropdowns write into them. Only the confirm button
 * builds a new SearchDistance and reports it. Dismissing just hides the dialog, so the edits are
 * dropped.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.compose.SIDropDownMenu
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.compose.Hoisted
import org.valnoria.sni.seminary.data.SearchDistance
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
public fun DistanceDialog(
  isVisible: MutableState<Boolean>,
  searchDistance: SearchDistance,
  onSearchDistanceChanged: (SearchDistance) -> Unit,
) {
  // remember has no key here, so while the dialog stays composed, a new searchDistance argument
  // does not reset these draft values.
  val isMilesState = remember { mutableStateOf(searchDistance.isMiles) }
  val distanceState = remember { mutableStateOf(searchDistance.distance) }

  AlertDialog(
    onDismissRequest = { isVisible.value = false },
    confirmButton = {
      TextButton(
        onClick = {
          isVisible.value = false
          onSearchDistanceChanged(SearchDistance(distanceState.value, isMilesState.value))
        }
      ) {
        Text(text = stringResource(R.string.ok))
      }
    },
    title = { Text(text = stringResource(R.string.filter_by_distance)) },
    text = { DialogText(isMilesState, distanceState) }
  )
}

@Composable
internal fun DialogText(isMilesState: MutableState<Boolean>, distanceState: MutableState<Int>) {
  val units = listOf<String>(stringResource(R.string.miles), stringResource(R.string.kilometers))
  // The list runs 5, 10, … 100, which gives 20 options, each a numeric string so toInt below can
  // parse it.
  val distances = (5..100 step 5).map { it.toString() }

  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Index 0 means miles, so picking the kilometers label gives index 1, which sets isMiles to
    // false.
    SIDropDownMenu(
      value = Hoisted(if (isMilesState.value) units[0] else units[1]) { item -> isMilesState.value = units.indexOf(item) == 0 },
      label = stringResource(R.string.unit),
      menuItems = units,
    )

    // Keying on distanceState keeps the same lambda across recompositions and rebuilds it only
    // when a different state object is passed in.
    val onSelectedItem = remember(distanceState) {
      { item: String ->
        distanceState.value = item.toInt()
        Unit
      }
    }
    SIDropDownMenu(
      value = Hoisted(distanceState.value.toString(), onChange = onSelectedItem),
      label = stringResource(R.string.distance),
      menuItems = distances,
    )
  }
}

@Composable
private fun DialogTextPreview() {
  AppTheme {
  }
}
