/*
 * Shows a tappable list of seminary buildings with a loading spinner. The screen gets a
 * LocationViewModel through Hilt and hands its two state flows and its selectBuilding method to a
 * stateless content composable. That composable recomposes whenever either flow emits and reports
 * taps back through the callback.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun LocationRecommendedScreen() {
    // The flows are passed along as they are, so the content composable can run against any
    // StateFlow.
    val viewModel: LocationViewModel = hiltViewModel()
    LocationRecommendedContent(
        buildingsFlow = viewModel.buildingsFlow,
        isLoadingFlow = viewModel.isLoadingFlow,
        onBuildingSelected = viewModel::selectBuilding
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LocationRecommendedContent(
    buildingsFlow: StateFlow<List<SeminaryBuilding>>,
    isLoadingFlow: StateFlow<Boolean>,
    onBuildingSelected: (SeminaryBuilding) -> Unit,
) {
    val buildings by buildingsFlow.collectAsState()
    val isLoading by isLoadingFlow.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        // The spinner shows only while loading with nothing to display. For example, an empty list
        // while loading shows it, but one building while loading hides it.
        if (buildings.isEmpty() && isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = 10.dp)
            )
        }

        // The list is drawn on every pass, under the spinner in the same Box; an empty list draws
        // no rows.
        LazyColumn {
            items(buildings) { building ->
                ListItem(
                    text = { Text(text = building.buildingName) },
                    modifier = Modifier.clickable { onBuildingSelected(building) }
                )
            }
        }
    }
}

@ComponentPreviews
@Composable
private fun LocationRecommendedScreenPreview() {
    AppTheme {
        LocationRecommendedScreen()
    }
}
