/*
 * Backs a screen for picking a seminary building. It reads the "cmis_id" argument from saved state
 * and resolves it to a unit id, which feeds two flows: every building for that unit, and an
 * address search limited by distance. One loading flag is shared by both. The building flow sets
 * it, search-term changes raise it, and each search result clears it. Picking a building writes it
 * to resultSavedStateHandle and navigates back.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.core.ui.base.ViewModelNav
import org.valnoria.sni.core.ui.base.ViewModelNavImpl
import org.valnoria.sni.seminary.data.SearchDistance
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository
import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationRepository

@HiltViewModel
class LocationViewModel @Inject constructor(
    private val leaderRepository: LeaderRepository,
    private val registrationRepository: RegistrationRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    val nameFlow: StateFlow<String> = savedStateHandle.getLiveData<String>("name").asFlow().stateInDefault(viewModelScope, "")

    /**
     * Must be assigned before selectBuilding is called; while it is null, the selection is dropped
     * but the screen still pops.
     */
    var resultSavedStateHandle: SavedStateHandle? = null

    private val cmisIdFlow = savedStateHandle.getLiveData<Long?>("cmis_id").asFlow().stateInDefault(viewModelScope, null)

    /**
     * Nothing downstream emits until cmis_id is non-null. mapLatest cancels a lookup still in
     * progress if the id changes.
     */
    private val unitIdFlow = cmisIdFlow.filterNotNull().mapLatest { cmisId -> leaderRepository.getUnitId(cmisId) }

    private val _isLoadingFlow = MutableStateFlow(false)
    val isLoadingFlow = _isLoadingFlow.asStateFlow()

    /**
     * Only loaded data reaches the list, because null data is filtered out. Loading states from
     * the repository only update the loading flag.
     */
    val buildingsFlow = unitIdFlow.flatMapLatest { unitId: Long -> leaderRepository.seminaryBuildingsFlow(unitId) }
        .onEach { _isLoadingFlow.value = it.isLoading }.mapLatest { it.dataOrNull() }.filterNotNull().flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, listOf())

    private val searchTermFlow = MutableStateFlow("")

    // Search distance in miles for US locales, otherwise in kilometers
    private fun getDefaultSearchDistance() =
        SearchDistance(15, Locale.getDefault().country == Locale.US.country)

    private val _searchDistanceFlow = MutableStateFlow(getDefaultSearchDistance())
    val searchDistanceFlow = _searchDistanceFlow.asStateFlow()

    /**
     * combine waits for the unit id, so no search runs without cmis_id. A blank term gives an
     * empty list without querying. Results are sorted nearest first, and every emission clears the
     * loading flag.
     */
    val searchResultsFlow = combine(unitIdFlow, _searchDistanceFlow, searchTermFlow) { unitId: Long, searchDistance, searchTerm ->
        if (searchTerm.isBlank()) {
            emptyList()
        } else {
            registrationRepository.searchSeminaryBuildingsByAddress(searchTerm, searchDistance, unitId)
                .sortedBy { it.distance }
        }
    }.onEach { _isLoadingFlow.value = false }.stateInDefault(viewModelScope, listOf())

    fun onSearchTermChanged(searchTerm: String) {
        // The flag is raised only when cmis_id is known, because otherwise the search flow never
        // emits to clear it. A blank term sets it to false.
        if (searchTerm != searchTermFlow.value && cmisIdFlow.value != null) {
            _isLoadingFlow.value = searchTerm.isNotBlank()
        }
        searchTermFlow.value = searchTerm
    }

    fun selectBuilding(building: SeminaryBuilding) {
        resultSavedStateHandle?.set("seminary building", building)
        popBackStack()
    }

    fun changeSearchDistance(searchDistance: SearchDistance) {
        _searchDistanceFlow.value = searchDistance
    }

}
