/*
 * Decides where the app goes after sign-in and reports the choice to the activity as a single
 * event. Creation starts signInSIApps on the IO dispatcher. It authenticates the SI apps and then
 * checks the token manager. Authenticated users get ShowWelcomeScreen or ShowPin depending on the
 * stored preference. Every failure path sends ShowAppStartup instead.
 */
package org.valnoria.sni.core.ux.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.sni.core.datasource.DataStateManager
import org.valnoria.sni.core.datasource.SIAppAuthenticator
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.seminary.datasource.repository.UserRepository

@HiltViewModel
class SignInRedirectViewModel @Inject constructor(
    private val prefs: UserPreferenceDataSource,
    private val siAppAuthenticator: SIAppAuthenticator,
    private val siAppTokenManager: SIAppTokenManager,
    private val dataStateManager: DataStateManager,
    private val userRepo: UserRepository,
) : ViewModel() {

    /**
     * Each run of signInSIApps sends exactly one of these, and SignInRedirectActivity handles each
     * case.
     */
    sealed class Event {
        object ShowAppStartup : Event()
        object ShowWelcomeScreen : Event()
        object ShowPin : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    init {
        signInSIApps()
    }

    /**
     * runBlocking parks the calling IO thread until the preference flow emits its first value. It
     * is only called from inside signInSIApps.
     */
    private fun getShowWelcomeScreen(): Boolean {
        return runBlocking {
            prefs.showWelcomeScreenFlow.first()
        }
    }

    private fun signInSIApps() = viewModelScope.launch(Dispatchers.IO) {
        val authenticated = siAppAuthenticator.authenticateSIApps()
        if (authenticated) {
            // Even when authenticateSIApps succeeds, the token manager can still report
            // unauthenticated, which sends the user through the logout path.
            if (siAppTokenManager.isAuthenticated()) {
                if (getShowWelcomeScreen()) {
                    _eventChannel.sendAsync(Event.ShowWelcomeScreen)
                } else {
                    _eventChannel.sendAsync(Event.ShowPin)
                }
                // Runs only for authenticated users, after the navigation event has been handed to
                // the channel.
                userRepo.updateParentLeaderPreferences()
            } else {
                // join waits for logout to complete, so the startup screen is only requested once
                // the session has been cleared.
                dataStateManager.logout().join()
                _eventChannel.sendAsync(Event.ShowAppStartup)
            }
        } else {
            _eventChannel.sendAsync(Event.ShowAppStartup)
        }
    }
}
