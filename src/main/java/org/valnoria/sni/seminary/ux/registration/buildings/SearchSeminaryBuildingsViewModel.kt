/*
 * Searches a unit's seminary buildings by address, searching again whenever the query text or the
 * distance changes. Until a unit id is set, buildingSearchResults is backed by AbsentLiveData.
 * Each new unit id swaps in a fresh BuildingSearchMediator for that unit. The mediator watches the
 * query and distance LiveData, launches a coroutine on each change and lets only the newest search
 * post results.
 */
package org.valnoria.sni.seminary.ux.registration.buildings

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.livedata.postUpdateIfChanged
import org.valnoria.mobile.livedata.updateIfChanged
import org.valnoria.sni.core.util.DebounceUtil
import org.valnoria.sni.seminary.data.SearchDistance
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationRepository

@HiltViewModel
class SearchSeminaryBuildingsViewModel @Inject constructor(
    registrationRepository: RegistrationRepository,
) : ViewModel() {

    sealed class Event

    private val unitId = MutableLiveData<Long>()

    private val buildingSearchQuery = MutableLiveData<String>()

    /**
     * Seeded at construction, so a distance exists before the options dialog is ever opened.
     */
    private val _buildingSearchDistance = MutableLiveData(getDefaultSearchDistance())
    val buildingSearchDistance: LiveData<SearchDistance> = _buildingSearchDistance

    val buildingSearchResults: LiveData<List<SeminaryBuilding>> = unitId.switchMap { unitId ->
        unitId?.let { BuildingSearchMediator(viewModelScope, registrationRepository, it, buildingSearchQuery, buildingSearchDistance) }
            ?: AbsentLiveData.create()
    }

    private val debounceUtil = DebounceUtil(viewModelScope)

    fun setUnitId(unitId: Long) {
        this.unitId.updateIfChanged(unitId)
    }

    fun searchBuildingsByAddress(query: String) {
        // The query is posted only from the debounced block, so fast typing does not start one
        // search per keystroke.
        debounceUtil.debounce { buildingSearchQuery.postUpdateIfChanged(query) }
    }

    fun setSearchDistance(distance: Int, isMiles: Boolean) {
        // The active mediator observes this value, so a new distance searches again with the last
        // query.
        _buildingSearchDistance.value = SearchDistance(distance, isMiles)
    }

    private fun getDefaultSearchDistance(): SearchDistance {
        // Miles only when the default locale's country matches the US; any other country gets 15
        // kilometers.
        val isMiles = Locale.getDefault().country == Locale.US.country
        return SearchDistance(15, isMiles)
    }

    private class BuildingSearchMediator(
        private val coroutineScope: CoroutineScope,
        private val registrationRepository: RegistrationRepository,
        private val unitId: Long,
        private val queryLiveData: LiveData<String>,
        private val distanceLiveData: LiveData<SearchDistance>,
    ) : MediatorLiveData<List<SeminaryBuilding>>() {

        private var searchJob: Job? = null

        init {
            addSource(queryLiveData) { fetchSearchResults() }
            addSource(distanceLiveData) { fetchSearchResults() }
        }

        private fun fetchSearchResults() {
            // Nothing is fetched until both values exist, and the query has no initial value, so
            // no search runs before the first call to searchBuildingsByAddress.
            val query = queryLiveData.value ?: return
            val distance = distanceLiveData.value ?: return

            // Cancelling the previous job stops an older, slower search from overwriting newer
            // results.
            searchJob?.cancel()
            searchJob = coroutineScope.launch {
                registrationRepository.searchSeminaryBuildingsByAddress(query, distance, unitId).also { searchResults ->
                    ensureActive()
                    postValue(searchResults)
                }
            }
        }
    }
}
