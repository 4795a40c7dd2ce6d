/*
 * Holds the student screen's state: the student's name from saved state and which screen is shown,
 * starting on CLASSES. register and notAttending build a route from the saved cmis_id and the
 * current name, then pass it to the delegated navigate.
 */
package org.valnoria.sni.seminary.ux.leader.student

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.core.ui.base.ViewModelNav
import org.valnoria.sni.core.ui.base.ViewModelNavImpl
import org.valnoria.sni.seminary.ux.leader.student.notattending.NotAttendingRoute
import org.valnoria.sni.seminary.ux.leader.student.registration.RegistrationRoute

@HiltViewModel
class StudentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {
    /**
     * Starts as "" and follows the saved "name" entry. The type allows null, so callers use
     * orEmpty.
     */
    val nameFlow: StateFlow<String?> = savedStateHandle.getLiveData<String?>("name")
        .asFlow()
        .stateInDefault(scope = viewModelScope, "")

    /**
     * Read through the delegate each time register or notAttending uses it, not only once at
     * construction.
     */
    private val cmisId by savedStateHandle.requireSavedState<Long>("cmis_id")

    private val _screenFlow: MutableStateFlow<Screen> = MutableStateFlow(Screen.CLASSES)
    val screenFlow: StateFlow<Screen> = _screenFlow.asStateFlow()

    fun setScreen(screen: Screen) {
        _screenFlow.value = screen
    }

    fun register() {
        // A null name is sent as "" rather than failing the call.
        val route = RegistrationRoute.createRoute(cmisId, nameFlow.value.orEmpty())
        navigate(route)
    }

    fun notAttending() {
        val route = NotAttendingRoute.createRoute(cmisId, nameFlow.value.orEmpty())
        navigate(route)
    }
}
