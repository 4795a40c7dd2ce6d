/*
 * Backs a side navigation drawer with the current app from user preferences, a matching color
 * palette, per-app enabled flags and a settable title. The enabled flags start false and are
 * filled once by a coroutine in init, which asks the token manager and reads the stored parent
 * flag and user role. onNavigate finds the hosting activity from a Context, stores the chosen app
 * when it differs from the current one, then opens the target screen. For app switches it also
 * finishes the current activity.
 */
package org.valnoria.sni.core.ui.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.seminary.datasource.webservice.dto.UserRole
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@HiltViewModel
class SideDrawerViewModel @Inject constructor(
    private val coreIntents: CoreIntents,
    private val prefs: UserPreferenceDataSource,
    private val siAppTokenManager: SIAppTokenManager,
) : ViewModel() {

    val currentAppFlow = prefs.currentAppFlow.stateInDefault(viewModelScope, SIApp.UNKNOWN)

    /**
     * UNKNOWN falls into the else branch, so it gets the TEACHER palette, the same as the initial
     * value.
     */
    val colorPalette = currentAppFlow.mapLatest { app ->
        when (app) {
            SIApp.INSTITUTE -> ColorPalette.INSTITUTE
            SIApp.SEMINARY, SIApp.LEADER -> ColorPalette.SEMINARY
            else -> ColorPalette.TEACHER
        }
    }.stateInDefault(viewModelScope, ColorPalette.TEACHER)

    /**
     * Each flag stays false, hiding its drawer entry, until the init coroutine sets it.
     */
    private val _teacherIsEnableFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val teacherIsEnabledFlow: StateFlow<Boolean> = _teacherIsEnableFlow.asStateFlow()

    private val _instituteIsEnableFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val instituteIsEnableFlow: StateFlow<Boolean> = _instituteIsEnableFlow.asStateFlow()

    private val _seminaryIsEnableFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val seminaryIsEnableFlow: StateFlow<Boolean> = _seminaryIsEnableFlow.asStateFlow()

    private val _leaderIsEnableFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val leaderIsEnableFlow: StateFlow<Boolean> = _leaderIsEnableFlow.asStateFlow()

    private val _titleFlow: MutableStateFlow<String> = MutableStateFlow("")
    val titleFlow: StateFlow<String> = _titleFlow.stateInDefault(viewModelScope, "")

    init {
        viewModelScope.launch {
            _teacherIsEnableFlow.value = siAppTokenManager.isAppEnabled(SIApp.TEACHER)
            _instituteIsEnableFlow.value = siAppTokenManager.isAppEnabled(SIApp.INSTITUTE)

            // Seminary needs the app enabled, then is shown to any parent, and otherwise only to
            // students. first() reads the stored value once, so later preference changes do not
            // update this flag.
            _seminaryIsEnableFlow.value = when {
                !siAppTokenManager.isAppEnabled(SIApp.SEMINARY) -> false
                prefs.isParentFlow.first() -> true
                else -> prefs.userRoleFlow.first() == UserRole.STUDENT
            }

            // Leader needs the app enabled and a role of either stake leader or ward leader.
            _leaderIsEnableFlow.value = when {
                !siAppTokenManager.isAppEnabled(SIApp.LEADER) -> false
                else -> prefs.userRoleFlow.first().let { userRole ->
                    userRole == UserRole.STAKE_LEADER || userRole == UserRole.WARD_LEADER
                }
            }
        }
    }

    /**
     * Returns the launched Job so callers can join or cancel it. If no AppCompatActivity is found,
     * nothing happens.
     */
    fun onNavigate(context: Context, navigateEvent: NavigateEvent): Job = viewModelScope.launch {
        val activity = getActivity(context) ?: return@launch

        // Only app-switch events carry an app. Example: with SEMINARY current, ToSeminary returns
        // here without relaunching or finishing anything. ToLeader stores LEADER and continues.
        navigateEvent.app?.let { app ->
            if (prefs.getCurrentSIApp() != app) {
                prefs.setCurrentApp(app)
            } else {
                return@launch
            }
        }

        when (navigateEvent) {
            NavigateEvent.ToFeedback -> coreIntents.showSendFeedback(activity)
            NavigateEvent.ToSettings -> coreIntents.showSettingsActivity(activity)
            NavigateEvent.ToTeacher -> {
                // Finishing after the new activity starts closes the previous app's screen.
                coreIntents.showNavigationActivity(activity)
                activity.finish()
            }
            NavigateEvent.ToInstitute -> {
                coreIntents.showInstituteActivity(activity)
                activity.finish()
            }
            NavigateEvent.ToSeminary -> {
                coreIntents.showSeminaryStartupActivity(activity)
                activity.finish()
            }
            NavigateEvent.ToLeader -> {
                coreIntents.showLeaderActivity(activity)
                activity.finish()
            }
        }
    }

    fun setTitle(title: String) {
        _titleFlow.value = title
    }

    /**
     * Unwraps baseContext through nested ContextWrappers and returns null once the chain ends
     * without an AppCompatActivity.
     */
    private fun getActivity(context: Context): AppCompatActivity? = when (context) {
        is AppCompatActivity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    /**
     * app is null for ToSettings and ToFeedback, so those events never change the stored current
     * app.
     */
    sealed class NavigateEvent(
        val app: SIApp? = null
    ) {
        object ToTeacher : NavigateEvent(SIApp.TEACHER)
        object ToInstitute : NavigateEvent(SIApp.INSTITUTE)
        object ToSeminary : NavigateEvent(SIApp.SEMINARY)
        object ToLeader : NavigateEvent(SIApp.LEADER)
        object ToSettings : NavigateEvent()
        object ToFeedback : NavigateEvent()
    }

}
