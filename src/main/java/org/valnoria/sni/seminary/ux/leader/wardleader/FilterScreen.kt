/*
 * Shows the ward leader filter screen. FilterScreen gets a WardLeaderViewModel through Hilt,
 * collects its filter state flow, and passes the current state and the model's updateFilter to
 * FilterContent inside a scaffold with a back button. FilterContent draws a lazy list of headed
 * groups of switches. Each switch builds a new FilterState by copying the current one with a
 * single field changed and sends it up, so the switches show whatever state the flow emits next
 * rather than keeping local state.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.collections.immutable.persistentListOf
import org.valnoria.mobile.compose.SISwitch
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun FilterScreen(
    onNavigationIconClicked: () -> Unit,
) {
    // The model comes from the nearest ViewModelStoreOwner, so it survives recomposition. Whether
    // other screens share it depends on that owner.
    val model: WardLeaderViewModel = hiltViewModel()
    // collectAsState recomposes the screen each time the flow emits, which is how a change made
    // through updateFilter reaches the switches below.
    val filterState by model.filterStateFlow.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.ward_leader_filter)) },
                navigationIcon = {
                    IconButton(onClick = onNavigationIconClicked) {
                        Icon(
                            Icons.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.back)
                        )
                    }
                },
            )
        },
        content = {
            FilterContent(filterState, model::updateFilter)
        },
    )
}

@Composable
fun FilterContent(state: FilterState, onFilterChanged: (FilterState) -> Unit) {
    LazyColumn {
        // Headings are list items of their own, separate from the switches they label, so each
        // section is a heading item followed by its switch items.
        item {
            Text(
                text = stringResource(R.string.registration),
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(16.dp)
            )
        }

        item {
            // The callback gets the new checked value. copy keeps every other field, so turning
            // off notRegistered leaves registered, the attendance flags and the selected years
            // unchanged.
            SISwitch(
                text = stringResource(R.string.not_registered),
                checked = state.notRegistered,
                onCheckedChanged = {
                    onFilterChanged(state.copy(notRegistered = it))
                }
            )
        }

        item {
            SISwitch(
                text = stringResource(R.string.registered),
                checked = state.registered,
                onCheckedChanged = {
                    onFilterChanged(state.copy(registered = it))
                }
            )
        }

        item {
            SISwitch(
                text = stringResource(R.string.not_attending),
                checked = state.notAttending,
                onCheckedChanged = {
                    onFilterChanged(state.copy(notAttending = it))
                }
            )
        }

        item {
            Text(
                text = stringResource(R.string.attendance),
                style = MaterialTheme.typography.h6,
                modifier = Modifier
                    .padding(16.dp)
            )
        }

        item {
            SISwitch(
                text = stringResource(R.string.missing_credit),
                checked = state.missingCredit,
                onCheckedChanged = {
                    onFilterChanged(state.copy(missingCredit = it))
                }
            )
        }

        item {
            SISwitch(
                text = stringResource(R.string.low_attendance),
                checked = state.lowAttendance,
                onCheckedChanged = {
                    onFilterChanged(state.copy(lowAttendance = it))
                }
            )
        }

        item {
            Text(
                text = stringResource(R.string.year),
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(16.dp)
            )
        }

        // Adds one switch per available year, checked when that year is in selectedYears. With
        // available years 2023 and 2024 and only 2024 selected, turning on 2023 sends
        // selectedYears 2024, 2023.
        for (year in state.availableYears) {
            item {
                SISwitch(
                    text = year,
                    checked = state.selectedYears.contains(year),
                    onCheckedChanged = {
                        val selectedYears = state.selectedYears.toMutableList()

                        if (it) {
                            // checked mirrors contains, so the switch is normally turned on only
                            // while the year is absent, and this add does not duplicate it.
                            selectedYears.add(year)
                        } else {
                            // remove drops the first matching entry and keeps the order of the
                            // remaining years.
                            selectedYears.remove(year)
                        }

                        onFilterChanged(state.copy(selectedYears = selectedYears))
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun FilterContentPreview() {
    AppTheme {
        // Starts from the default FilterState and adds only two years, so the year section has
        // switches to render in the preview.
        val filterState = FilterState().copy(availableYears = persistentListOf("2023", "2024"))
        FilterContent(filterState, {})
    }
}
