/*
 * Drives app startup and reports the outcome to the UI through a channel of Event values. Creating
 * the ViewModel may queue a QA network-lane event when developer mode is on. startUp() then runs
 * on the IO dispatcher in a fixed order: load remote config, validate the three databases, refresh
 * tokens if signed in, and emit StartupFinished. A database validation failure is only logged, so
 * the sign-in check still runs; a sign-in failure is reported as StartupFinished(false).
 */
package org.valnoria.sni.core.ux.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.first
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.sni.core.datasource.SIAppAuthenticator
import org.valnoria.sni.core.model.NetworkLane
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.teacher.datasource.database.TeacherDatabaseWrapper
import timber.log.Timber

@HiltViewModel
class StartupViewModel @Inject constructor(
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper,
    private val seminaryDatabaseWrapper: SeminaryDatabaseWrapper,
    private val teacherDatabaseWrapper: TeacherDatabaseWrapper,
    private val authManager: AuthenticationManager,
    private val siAppAuthenticator: SIAppAuthenticator,
    private val prefs: UserPreferenceDataSource,
    private val remoteConfig: RemoteConfig,
) : ViewModel() {
    /**
     * The private side sends events; the UI only sees it through the ReceiveChannel view below.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    // Each access blocks to read the current preference value
    private val isDeveloperMode: Boolean
        get() = runBlocking { prefs.developerModeFlow.first() }
    private val networkLane: NetworkLane
        get() = runBlocking { prefs.networkLaneFlow.first() }

    init {
        // Runs once per instance, during construction, and reads the developer-mode preference
        // synchronously on the constructing thread.
        showQACurrentAuthLane()
    }

    private fun showQACurrentAuthLane() {
        if (isDeveloperMode) {
            _eventChannel.sendAsync(
                Event.ShowQANetworkLaneInfo(
                    authManager.oauthConfiguration.name,
                    networkLane.name
                )
            )
        }
    }

    /**
     * Returns the Job so callers can wait for startup to finish or cancel it.
     */
    fun startUp(): Job = viewModelScope.launch(Dispatchers.IO) {
        // This blocks inside the IO coroutine, so remote config is in place before the database
        // check starts.
        initRemoteConfig()
        try {
            runDatabaseIntegrityCheck()
        } catch (e: Exception) {
            Timber.e(e, "Error on startup when validating databases")
        }
        checkSignInFlow()
    }

    private suspend fun checkSignInFlow() {
        try {
            // Tokens are refreshed only for a user who is already signed in.
            if (authManager.isSignedIn()) {
                siAppAuthenticator.refreshSIAppTokens()
            }

            // isSignedIn() is asked again after the refresh, so the result reflects any change the
            // refresh made.
            _eventChannel.sendAsync(Event.StartupFinished(authManager.isSignedIn()))
        } catch (e: Exception) {
            Timber.e(e, "Error on startup when checking sign in flow")
            // Any exception, including one from the token refresh, is reported as not authorized.
            _eventChannel.sendAsync(Event.StartupFinished(false))
        }
    }

    /**
     * The complete flag is set only after a successful first fetch, so a failed first fetch
     * returns false and is retried next launch. Later launches call activate() instead of
     * fetching.
     */
    private fun initRemoteConfig() = runBlocking {
        val initialRemoteConfigComplete = prefs.initialRemoteConfigCompleteFlow.first()
        if (!initialRemoteConfigComplete) {
            if (remoteConfig.fetchAndActivateNow()) {
                prefs.setInitialRemoteConfigComplete(true)
            } else {
                return@runBlocking false
            }
        } else {
            remoteConfig.activate()
        }
        true
    }

    /**
     * Runs in sequence; a throw here skips the later wrappers, and startUp logs it before going on
     * to the sign-in check.
     */
    private suspend fun runDatabaseIntegrityCheck() {
        instituteDatabaseWrapper.validateDatabase()
        seminaryDatabaseWrapper.validateDatabase()
        teacherDatabaseWrapper.validateDatabase()
    }

    /**
     * StartupFinished is sent on every startUp() path; ShowQANetworkLaneInfo is sent only in
     * developer mode.
     */
    sealed class Event {
        data class StartupFinished(val isAuthorized: Boolean) : Event()
        data class ShowQANetworkLaneInfo(
            val oauthConfigName: String,
            val networkLaneName: String
        ) : Event()
    }
}
