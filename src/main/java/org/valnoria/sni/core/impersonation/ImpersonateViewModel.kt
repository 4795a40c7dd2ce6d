/*
 * Runs impersonation sign-in for a screen. A username given to setUsername goes into a state flow,
 * and each non-empty value starts an authentication LiveData whose statuses are copied into
 * authenticationStatusFlow. Sign-in sends three impersonation requests in parallel, one for each
 * SIApp, and stores each token through SIAppTokenManager. Afterwards it asks that manager whether
 * impersonation is active. The restart methods reset navigation and data state, then emit
 * ShowStartupActivity.
 */
package org.valnoria.sni.core.impersonation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import java.net.URLEncoder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.datasource.DataStateManager
import org.valnoria.sni.core.datasource.webservice.impersonate.ImpersonationService
import org.valnoria.sni.core.datasource.webservice.impersonate.dto.ImpersonateAuthResultDto
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.viewmodel.BaseViewModel
import org.valnoria.sni.seminary.datasource.repository.UserRepository
import retrofit2.Call
import timber.log.Timber

@HiltViewModel
class ImpersonateViewModel @Inject constructor(
    private val impersonationPrefs: ImpersonationPreferenceDataSource,
    private val siAppTokenManager: SIAppTokenManager,
    @Named("INSTITUTE_IMPERSONATE_SERVICE") private val instituteImpersonationService: ImpersonationService,
    @Named("SEMINARY_IMPERSONATE_SERVICE") private val seminaryImpersonationService: ImpersonationService,
    @Named("TEACHER_IMPERSONATE_SERVICE") private val teacherImpersonationService: ImpersonationService,

    private val dataStateManager: DataStateManager,
    private val prefs: UserPreferenceDataSource,
    private val userRepository: UserRepository,
) : BaseViewModel<ImpersonateViewModel.Event>() {

    /**
     * The empty initial value is skipped by the init pipeline, so nothing authenticates until a
     * non-empty name arrives.
     */
    private val usernameFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Null means no attempt to show; clearAuthenticationStatus returns it to null.
     */
    val authenticationStatusFlow: MutableStateFlow<AuthenticationStatus?> = MutableStateFlow(null)

    init {
        viewModelScope.launch {
            // When a new username arrives, flatMapLatest stops collecting the previous LiveData.
            // Dropping its observer triggers onInactive, which cancels that sign-in.
            usernameFlow
                .flatMapLatest { username ->
                    if (username.isNotEmpty()) authenticate(username).asFlow()
                    else emptyFlow()
                }
                .onEach {
                    authenticationStatusFlow.value = it
                }
                .collect()
        }
    }

    fun setUsername(usernameStr: String) {
        // Setting the same name again starts no new attempt.
        if (usernameFlow.value != usernameStr) {
            usernameFlow.value = usernameStr
        }
    }

    private fun authenticate(username: String) = object : LiveData<AuthenticationStatus>() {
        // This is the parent of the sign-in coroutine, and onInactive cancels it.
        val job = Job()

        override fun onActive() {
            // Running is published at once, before any request starts.
            value = AuthenticationStatus.Running
            // The Main dispatcher lets the later value assignments run on the main thread, as
            // LiveData requires.
            processScope.launch(Dispatchers.Main + job) {
                val success = signIn(coroutineContext, username)
                if (!success) {
                    value = AuthenticationStatus.Failed
                    return@launch
                }

                // These preferences are written only when sign-in succeeds, and before Success is
                // published.
                impersonationPrefs.setImpersonateUser(username)
                prefs.setStartDrawerOpened(true)

                value = AuthenticationStatus.Success

                // This runs after Success has already been emitted to observers.
                userRepository.updateParentLeaderPreferences()
            }
        }

        override fun onInactive() {
            job.cancel()
        }

        private suspend fun signIn(coroutineContext: CoroutineContext, username: String): Boolean {
            // The name is URL-encoded once and shared by all three requests.
            val encodedUsername = URLEncoder.encode(username, "UTF-8")

            // The launching coroutine's context makes each request its child, so cancelling job
            // also cancels the requests. Dispatchers.IO takes the blocking execute call off the
            // main thread.
            val instituteRequest = processScope.async(coroutineContext + Dispatchers.IO) {
                executeAuthRequest(instituteImpersonationService.impersonate(encodedUsername)) {
                    siAppTokenManager.updateImpersonationToken(SIApp.INSTITUTE, it)
                }
            }

            val seminaryRequest = processScope.async(coroutineContext + Dispatchers.IO) {
                executeAuthRequest(seminaryImpersonationService.impersonate(encodedUsername)) {
                    siAppTokenManager.updateImpersonationToken(SIApp.SEMINARY, it)
                }
            }

            val teacherRequest = processScope.async(coroutineContext + Dispatchers.IO) {
                executeAuthRequest(teacherImpersonationService.impersonate(null, encodedUsername)) {
                    siAppTokenManager.updateImpersonationToken(SIApp.TEACHER, it)
                }
            }

            // wait for every request to complete for token to be updated
            instituteRequest.await().join()
            // Each await yields the save job from executeAuthRequest, and join waits until that
            // token update finishes.
            seminaryRequest.await().join()
            teacherRequest.await().join()

            // Success is read from the token manager after all saves have finished, not from the
            // individual responses.
            return siAppTokenManager.isImpersonating()
        }

        // saveCredentials is called exactly once: with the body on a successful response, or with
        // null after an error response or exception. Its save job is returned for the caller to join.
        private fun executeAuthRequest(
            call: Call<ImpersonateAuthResultDto>,
            saveCredentials: (ImpersonateAuthResultDto?) -> Job,
        ): Job {
            try {
                // execute is synchronous and throws on network failure, which the catch below
                // handles.
                val response = call.execute()

                if (response.isSuccessful) {
                    // A successful response can still have a null body, and it is passed on
                    // unchanged.
                    return saveCredentials(response.body())
                } else {
                    Timber.e("Failed to authenticate user during sign in (%s), %s", response.code(), response.message())
                }
            } catch (e: Exception) {
                Timber.e(e, "Sign in failed")
            }

            // This is reached only after a non-2xx response or an exception.
            return saveCredentials(null)
        }
    }

    fun clearAuthenticationStatus() {
        // This hides any finished result until a new one is published.
        authenticationStatusFlow.value = null
    }

    /**
     * This runs in processScope, so it is not cancelled when viewModelScope is.
     */
    fun restartAsImpersonatedUser() = processScope.launch {
        clearAuthenticationStatus()
        prefs.clearNavigation()
        // This runs after the navigation is cleared and before the startup screen is requested.
        dataStateManager.beginImpersonation()
        sendAsync(Event.ShowStartupActivity)
    }

    fun restartAsSelf() = processScope.launch {
        prefs.clearNavigation()
        // Tokens are cleared before the data state leaves impersonation.
        siAppTokenManager.stopImpersonation()
        dataStateManager.stopImpersonation()
        prefs.setStartDrawerOpened(true)
        sendAsync(Event.ShowStartupActivity)
    }

    /**
     * Running is emitted first, then exactly one of Success or Failed, unless the attempt is
     * cancelled.
     */
    sealed class AuthenticationStatus {
        object Success : AuthenticationStatus()
        object Running : AuthenticationStatus()
        object Failed : AuthenticationStatus()
    }

    sealed class Event {
        object ShowStartupActivity : Event()
    }
}
