/*
 * A Hilt ViewModel that drives a hierarchical navigation list. Each load request becomes a
 * NavigationArguments value posted into navigationListInput, and two switchMaps turn every new
 * value into the repository's list LiveData and title LiveData. Item clicks, back navigation and
 * applyNavigation all go through loadNavigationList, which also stores navigationArgs so the
 * getParent helpers can rebuild the last request. Single-shot events tell the UI to open a
 * session, clear the filter or react to a trail change. Filter text is applied by copying the
 * current input, so a load must have set a value first.
 */
package org.valnoria.sni.teacher.ux.navigation

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.deprecated.EmptySingleLiveEvent
import org.valnoria.sni.core.deprecated.SingleLiveEvent
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.teacher.datasource.database.navigation.Navigation
import org.valnoria.sni.teacher.datasource.repository.navigation.NavigationRepository
import timber.log.Timber

@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val navigationRepository: NavigationRepository,
    private val prefs: UserPreferenceDataSource
) : ViewModel() {

    /**
     * One list request; filterText defaults to empty, so every new load starts unfiltered.
     */
    data class NavigationArguments(
        val navigationId: String,
        val level: String,
        val seminary: Boolean,
        val display: String,
        val filterText: String = ""
    )

    var isLoading: ObservableField<Boolean> = ObservableField(false)
    private val navigationListInput = MutableLiveData<NavigationArguments>()

    val navigationListLive: LiveData<Resource<List<Navigation>>>
    val itemClickEvent = SingleLiveEvent<Navigation>()
    val showSessionEvent = SingleLiveEvent<Navigation>()
    val clearFilterEvent = EmptySingleLiveEvent()
    val navigationTrailItemChangedEvent = SingleLiveEvent<Navigation>()
    val navigationLiveData = MutableLiveData<Navigation>()

    var navigationArgs: NavigationArguments? = null
    val navigationTitleLive: LiveData<String>

    var currentNavigation: Navigation? = null
        private set(navigation) {
            if (navigation != null) {
                Timber.i("**********     currentNavigation = [${navigation.title}, ${navigation.level}, ${navigation.navigationId}]     **********")
            } else {
                Timber.i("**********     currentNavigation = []     **********")
            }
            field = navigation
        }

    var seminary: Boolean = false

    init {
        // Each new input swaps in a fresh repository query; isLoading reflects only the value the
        // returned LiveData holds at the moment of the switch.
        navigationListLive = navigationListInput.switchMap { args ->
            val data = navigationRepository.findNavigationList(args.navigationId, args.level, args.filterText)
            isLoading.set(data.value is Resource.Loading)
            data
        }

        navigationTitleLive = navigationListInput.switchMap { args ->
            navigationRepository.findNavigationTitle(args.navigationId)
        }
    }

    /**
     * The getParent helpers fall back to the root request ("0", "root", false, "") until a load
     * has stored navigationArgs.
     */
    fun getParentNavigationId(): String {
        return navigationArgs?.navigationId ?: "0"
    }

    fun getParentLevel(): String {
        return navigationArgs?.level ?: "root"
    }

    fun getParentSeminary(): Boolean {
        return navigationArgs?.seminary ?: false
    }

    fun getParentDisplay(): String {
        return navigationArgs?.display ?: ""
    }

    fun applyNavigation(navigationId: String, level: String, seminary: Boolean, display: String)
    {
        // For "cls" the list is loaded and a Navigation built from the same arguments is also
        // posted through showSessionEvent; isLoading is left unchanged on this path.
        if (level == "cls") {
            val navigation = Navigation()
            navigation.navigationId = navigationId
            navigation.level = level
            navigation.seminary = seminary
            navigation.display = display
            loadNavigationList(navigationId, level, seminary, display)
            showSessionEvent.postValue(navigation)
        } else {
            isLoading.set(true)
            loadNavigationList(navigationId, level, seminary, display)
        }
    }

    fun loadNavigationList() {
        loadNavigationList(this.getParentNavigationId(), this.getParentLevel(), this.getParentSeminary(), this.getParentDisplay())

    }

    /**
     * seminary defaults to false, so callers that omit it load the non-seminary variant.
     */
    fun loadNavigationList(navigationId: String, level: String, seminary: Boolean = false, display: String) {
        Timber.i("loadNavigationList(\"$navigationId\": Long, \"$level\": String)")
        navigationArgs = NavigationArguments(navigationId, level, seminary, display)
        // postValue delivers later on the main thread, so this logs the request before the new
        // one.
        Timber.i(navigationListInput.value.toString())
        // postValue lets this run from background threads, such as the IO coroutine in
        // showPreviousNavigationList.
        navigationListInput.postValue(navigationArgs)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun onItemClicked(navigation: Navigation): Job {
        // The UI gets the click and clear-filter events before the list reload is posted; the
        // selection is saved to preferences only after the reload has been queued.
        return viewModelScope.launch {
            itemClickEvent.postValue(navigation)
            clearFilterEvent.postCall()
            currentNavigation = navigation
            isLoading.set(true)
            loadNavigationList(
                navigation.navigationId,
                navigation.level,
                navigation.seminary,
                navigation.display
            )
            prefs.setNavigation(
                navigation.navigationId,
                navigation.level,
                navigation.seminary,
                navigation.display
            )
        }
    }

    /**
     * Updates only the stored arguments used by the getParent helpers; nothing is posted, so the
     * list does not reload.
     */
    fun syncNavigationArgs(navigation: Navigation) {
        navigationArgs =
            NavigationArguments(navigation.navigationId, navigation.level, navigation.seminary, navigation.display)
    }

    // Opens the parent of the current list; returns false when already at the root.
    fun showPreviousNavigationList(): Boolean {
        val navigationId = navigationListInput.value?.navigationId ?: "0"
        val level = navigationListInput.value?.level ?: "root"
        // For example, input ("42", "cls") looks up the trail of 42 and opens its first entry, or
        // the root if the trail is empty; input "0" returns false so the caller handles back
        // itself.
        if (navigationId != "0") {
            processScope.launch(context = Dispatchers.IO) {
                val navigation = navigationRepository.findNavigationTrail(navigationId, level).firstOrNull() ?: Navigation().apply {
                    this.navigationId = "0"
                    this.level = "root"
                }
                // The returned Job is not awaited; the click work runs in viewModelScope.
                onItemClicked(navigation)
            }
            return true
        }
        return false
    }

    fun setFilterText(filterText: String) {
        // Skipping an unchanged filter avoids a repeat query; with no input yet, copy yields null
        // and nothing loads.
        if (navigationListInput.value?.filterText != filterText) {
            // Assigns value directly, so this must be called on the main thread.
            navigationListInput.value = navigationListInput.value?.copy(filterText = filterText)
        }
    }

    /**
     * Unlike onItemClicked, this only records the selection and notifies observers; no list is
     * loaded.
     */
    fun setNavigationTrailItem(navigation: Navigation) {
        currentNavigation = navigation
        navigationTrailItemChangedEvent.value = navigation
    }

    fun navigationSuccessful() {
        // Rebuilds a Navigation from the last delivered request, not from navigationArgs, and does
        // nothing before any input exists.
        navigationListInput.value?.let { navigationArgs ->
            val navigation = Navigation()
            navigation.navigationId = navigationArgs.navigationId
            navigation.level = navigationArgs.level
            navigation.seminary = navigationArgs.seminary
            navigation.display = navigationArgs.display
            navigationLiveData.postValue(navigation)
        }
    }
}
