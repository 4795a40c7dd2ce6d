/*
 * Backs a ward leader screen: it reads the ward id from saved state, streams that ward's data from
 * the leader repository and exposes the ward info and a filtered youth list as state flows. Each
 * repository response first updates the loading and snackbar flows as a side effect, and only data
 * responses pass on. The youth list is rebuilt whenever the ward data, search term, filter or
 * available graduation years change. Navigation calls are passed to a ViewModelNavImpl instance.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.ui.base.ViewModelNav
import org.valnoria.sni.core.ui.base.ViewModelNavImpl
import org.valnoria.sni.core.ui.base.ViewModelNavType
import org.valnoria.sni.seminary.datasource.database.leader.WardInfo
import org.valnoria.sni.seminary.datasource.database.leader.WardInfoPlus
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfo
import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository
import org.valnoria.sni.seminary.ux.leader.student.StudentRoute

@HiltViewModel
class WardLeaderViewModel @Inject constructor(
    private val leaderRepository: LeaderRepository,
    savedStateHandle: SavedStateHandle,
    private val remoteConfig: RemoteConfig
) : ViewModel(), ViewModelNav {

    private val viewModelNavImpl = ViewModelNavImpl()

    /**
     * Starts at 0 until saved state supplies a "wardId", and the positive-id filter below keeps 0
     * from triggering a fetch.
     */
    private val wardIdFlow = savedStateHandle.getLiveData<Int>("wardId")
        .asFlow()
        .stateInDefault(viewModelScope, 0)
    private val _isWardInfoVisible = MutableStateFlow(false)
    val isWardInfoVisible = _isWardInfoVisible.asStateFlow()
    private val _filterStateFlow = MutableStateFlow(FilterState())
    val filterStateFlow = _filterStateFlow.asStateFlow()

    private val _isLoadingFlow = MutableStateFlow(false)
    val isLoadingFlow = _isLoadingFlow.asStateFlow()
    private val _snackBarMessageFlow = MutableStateFlow<String?>(null)
    val snackBarMessageFlow = _snackBarMessageFlow.asStateFlow()

    private val searchTermFlow = MutableStateFlow("")

    /**
     * flatMapLatest cancels the previous ward's repository stream when the id changes, so only the
     * newest ward's responses arrive.
     */
    private val wardInfoPlusFlow = wardIdFlow.filter { it > 0 }.flatMapLatest {
        leaderRepository.wardInfoPlusFlow(it)
    }.onEach { response ->
        _isLoadingFlow.value = response.isLoading

        // An error response sets the snackbar message and is then dropped by filterIsInstance, so
        // only Data responses with non-null content reach consumers.
        response.errorMessageOrNull()
            ?.run { _snackBarMessageFlow.value = this }
    }.filterIsInstance<StoreResponse.Data<WardInfoPlus>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .flowOn(Dispatchers.IO)

    // read as the ward's data (stored with its years) arrives: on a first visit they are stored only after the screen opens
    private val graduationYearsFlow = wardInfoPlusFlow
        .mapLatest { ward -> leaderRepository.getAvailableGraduationYears(ward.wardInfo.wardId).map { it.name } }
        .distinctUntilChanged()

    /**
     * Until the first ward data arrives, consumers see the placeholder WardInfo(0, "").
     */
    val wardInfoFlow = wardInfoPlusFlow.mapLatest { it.wardInfo }
        .stateInDefault(viewModelScope, WardInfo(0, ""))
    val youthInfoFlow =
        combine(
            wardInfoPlusFlow,
            searchTermFlow,
            filterStateFlow,
            graduationYearsFlow
        ) { pair1, searchTerm, filter, graduationYears ->
            // keep the filter's graduation year choices in sync with the ward's available years
            _filterStateFlow.value = _filterStateFlow.value.copy(availableYears = graduationYears)
            // The name match ignores case, so "ann" matches "Ann", and an empty search term keeps
            // every youth before the filter state is applied.
            pair1.youthInfos.applyFilter(searchTerm, filter)
        }.stateInDefault(viewModelScope, listOf())

    /**
     * compareAndSet returns true only when the visibility actually flips; calling showWardInfo
     * while the panel is already shown returns false.
     */
    fun showWardInfo(): Boolean = _isWardInfoVisible.compareAndSet(false, true)
    fun hideWardInfo(): Boolean = _isWardInfoVisible.compareAndSet(true, false)

    fun setSearchTerm(searchTerm: String) {
        searchTermFlow.value = searchTerm
    }

    /**
     * The search narrows the list first, and the remaining names are then passed to
     * FilterState.apply.
     */
    private fun List<YouthInfo>.applyFilter(searchTerm: String, filterState: FilterState): List<YouthInfo> {
        return filter { it.name.contains(searchTerm, true) }
            .run(filterState::apply)
    }

    fun navigateToYouth(youthInfo: YouthInfo) {
        navigate(StudentRoute.createRoute(youthInfo.id, youthInfo.name, youthInfo.studentId))
    }

    /**
     * Clears only if the current message still equals msg, so a newer message set after msg was
     * shown is kept.
     */
    fun resetSnackbarMessage(msg: String) = _snackBarMessageFlow.compareAndSet(msg, null)

    /**
     * A null studentId gives an empty string; a student id of 42 gives the remote base URL
     * followed by "api/v1/students/42/image/".
     */
    fun getImageUrl(studentId: Int?): String = studentId
        ?.let { "${remoteConfig.seminaryBaseUrl}api/v1/students/${it}/image/" }.orEmpty()

    /**
     * Replaces the whole state, including availableYears, which youthInfoFlow sets again from the
     * ward's graduation years on its next emission.
     */
    fun updateFilter(filterState: FilterState) {
        _filterStateFlow.value = filterState
    }

    /**
     * Every navigation member here forwards to viewModelNavImpl, so its route flow is the one the
     * screen observes.
     */
    override val navigateRouteFlow: StateFlow<ViewModelNavType?> get() = viewModelNavImpl.navigateRouteFlow
    override fun navigate(route: String, popBackStack: Boolean) {
        viewModelNavImpl.navigate(route, popBackStack)
    }

    override fun navigate(navigationData: ViewModelNavType) {
        viewModelNavImpl.navigate(navigationData)
    }

    override fun popBackStack(popToRoute: String?, inclusive: Boolean) {
        viewModelNavImpl.popBackStack(popToRoute, inclusive)
    }

    override fun resetNavigate(navigationData: ViewModelNavType) {
        viewModelNavImpl.resetNavigate(navigationData)
    }
}
