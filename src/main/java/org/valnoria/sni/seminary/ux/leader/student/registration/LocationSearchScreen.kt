/*
 * Lets a user type a search term, see a list of matching buildings and pick one, with the search
 * radius shown and changeable. LocationSearchScreen takes its view model from Hilt and wraps the
 * model's flows and methods in a LocationSearchState. LocationSearchContent and SearchHeader read
 * only that state, so the preview can run them on fixed flows and no-op callbacks. SearchHeader
 * keeps the typed text locally and passes it on only after a one-second pause. The settings button
 * opens DistanceDialog, which gets the current distance and the distance-change callback.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.sni.R
import org.valnoria.sni.seminary.data.SearchDistance
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun LocationSearchScreen() {
    // hiltViewModel returns the same instance across recompositions, so the flows and method
    // references passed below stay tied to one model.
    val model: LocationViewModel = hiltViewModel()
    LocationSearchContent(
        state = LocationSearchState(
            isLoadingFlow = model.isLoadingFlow,
            searchDistance = model.searchDistanceFlow,
            searchResultsFlow = model.searchResultsFlow,
            onSearchTermChanged = model::onSearchTermChanged,
            onBuildingSelected = model::selectBuilding,
            onSearchDistanceChanged = model::changeSearchDistance,
        ),
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LocationSearchContent(
    state: LocationSearchState,
) {
    // collectAsState recomposes this function each time the model emits a new result list or
    // loading flag.
    val searchresults by state.searchResultsFlow.collectAsState()
    val isLoading by state.isLoadingFlow.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        SearchHeader(state)
        Box(modifier = Modifier.fillMaxSize()) {
            // The spinner is drawn in the same Box as the list and on top of it, so earlier
            // results stay visible while a search runs.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = 10.dp)
                )
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows are addressed by index with no key, so each click lambda captures the
                // building at that index when the row was composed.
                items(searchresults.size) { idx ->
                    val building = searchresults[idx]
                    ListItem(modifier = Modifier.clickable {
                        state.onBuildingSelected(building)
                    }) {
                        Text(building.buildingName)
                    }
                }
            }
        }
    }
}

@Composable
private fun SearchHeader(state: LocationSearchState) {
    val currentDistance by state.searchDistance.collectAsState()
    // The format string depends on the unit, and the number comes from the distance field:
    // SearchDistance(20, true) picks within_n_miles and formats it with 20.
    val searchString = if (currentDistance.isMiles) R.string.within_n_miles else R.string.within_n_kilometers

    // remember keeps the text across recompositions only, so it starts empty again whenever this
    // header leaves and re-enters composition.
    val searchTerm = remember { mutableStateOf("") }
    val showDialog = remember { mutableStateOf(false) }

    // Keyed on the text, so every change cancels the running coroutine and starts a new delay. If
    // "abc" is typed within a second, only "abc" reaches the model. On first composition an empty
    // term is sent after one second.
    LaunchedEffect(searchTerm.value) {
        // Delay searching to allow user to finish typing
        delay(1000)
        state.onSearchTermChanged(searchTerm.value)
    }

    Column(modifier = Modifier) {
        Row(modifier = Modifier.background(MaterialTheme.colors.primary).fillMaxWidth()) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.colors.onPrimary
            )
            TextField(
                value = searchTerm.value,
                onValueChange = { searchTerm.value = it },
                modifier = Modifier.weight(1f),
                trailingIcon = {
                    if (searchTerm.value.count() > 0) {
                        // Clearing sets the text to an empty string, which goes through the same
                        // one-second delay and reaches the model as an empty term.
                        IconButton(onClick = { searchTerm.value = "" }) {
                            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = MaterialTheme.colors.onPrimary,
                    backgroundColor = Color.Transparent,
                    cursorColor = MaterialTheme.colors.onPrimary,
                    focusedIndicatorColor = MaterialTheme.colors.onPrimary,
                    unfocusedIndicatorColor = MaterialTheme.colors.onPrimary,
                    trailingIconColor = MaterialTheme.colors.onPrimary,
                ),
            )
            // This only sets the flag. The dialog itself is composed after the header Column, once
            // the flag is true.
            IconButton(
                onClick = {
                    showDialog.value = true
                },
                modifier = Modifier.padding(top = 4.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Settings,
                    contentDescription = null,
                )
            }
        }
        // Uses the string chosen above, so the label text changes when the distance flow emits a
        // new value or switches unit.
        Text(
            text = stringResource(searchString, currentDistance.distance),
            modifier = Modifier
                .background(MaterialTheme.colors.primary)
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
        )
    }

    if (showDialog.value) {
        // The dialog receives the flag's MutableState itself rather than its value, together with
        // the current distance and the model callback.
        DistanceDialog(showDialog, currentDistance, state.onSearchDistanceChanged)
    }
}

@Preview
@Composable
private fun LocationSearchContentPreview() {
    // The flows are never updated, so the preview shows three fixed rows and no spinner, and taps
    // do nothing.
    val mockState = LocationSearchState(
        isLoadingFlow = MutableStateFlow(false),
        searchDistance = MutableStateFlow(SearchDistance(20, true)),
        searchResultsFlow = MutableStateFlow(
            listOf(
                SeminaryBuilding(0, 0, "Building 1", 0),
                SeminaryBuilding(0, 0, "Building 2", 0),
                SeminaryBuilding(0, 0, "Building 3", 0)
            )
        ),
        onSearchTermChanged = { },
        onBuildingSelected = { },
        onSearchDistanceChanged = { },
    )

    // Content is wrapped in AppTheme so that the MaterialTheme colors used in the header come from
    // the SEMINARY palette.
    AppTheme(colorPalette = ColorPalette.SEMINARY) {
        LocationSearchContent(state = mockState)
    }
}
