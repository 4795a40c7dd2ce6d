/*
 * Bundles what a building search needs: the loading flag, the chosen distance and the results as
 * observed state, plus handlers for a changed term, a changed distance and a selected building.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.sni.seminary.data.SearchDistance
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding

internal data class LocationSearchState(
    val isLoadingFlow: StateFlow<Boolean>,
    val searchDistance: StateFlow<SearchDistance>,
    val searchResultsFlow: StateFlow<List<SeminaryBuilding>>,
    val onSearchTermChanged: (String) -> Unit,
    val onBuildingSelected: (SeminaryBuilding) -> Unit,
    val onSearchDistanceChanged: (SearchDistance) -> Unit,
)
