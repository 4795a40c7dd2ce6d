/*
 * Runs the work that follows a successful sign-in. When the account id differs from the one read
 * when this view model was built, it clears the stored user data and waits for that to finish.
 * Only then does it send the redirect event on the channel. Because of this order, the redirect
 * screen never starts while the previous user's data is still being cleared.
 */
package org.valnoria.sni.core.ux.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.core.datasource.DataStateManager
import timber.log.Timber

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val dataStateManager: DataStateManager,
    private val authManager: AuthenticationManager,
) : ViewModel() {

    sealed class Event {
        object ShowSignInRedirectActivity : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * Read once, at construction, so it holds the account from before this sign-in. A null before
     * and a non-null id after counts as a new user.
     */
    private val oldAccountId: String? = authManager.churchAccountId

    fun onAuthenticationSuccess(): Job = viewModelScope.launch(Dispatchers.IO) {
        clearPreviousUserDataOnNewSignIn()
        _eventChannel.sendAsync(Event.ShowSignInRedirectActivity)
    }

    private suspend fun clearPreviousUserDataOnNewSignIn() {
        if (oldAccountId != authManager.churchAccountId) {
            Timber.d("New user. Clearing previous user data...")
            // The clearing runs in processScope, not viewModelScope. The outer join suspends the
            // caller until clearUserData's job completes.
            processScope.launch(Dispatchers.IO) {
                dataStateManager.clearUserData().join()
            }.join()
        }
    }
}
