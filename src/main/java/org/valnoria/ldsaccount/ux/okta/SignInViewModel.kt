/*
 * Runs a step-by-step sign-in: username, then password, then a second factor (TOTP code, SMS code
 * or push approval), and finally a session-token exchange. Each public action launches a coroutine
 * in viewModelScope, calls AuthenticationManager, stores the returned OktaSignInResult in
 * currentSignInResult and posts progress and error LiveData. goToNextScreen then reads that result
 * to choose which Event to send. The factor methods rely on the state token and factor list kept
 * from the last username or password call, so one of those must succeed first. Push approval is
 * polled in its own coroutine, guarded by an atomic flag and stopped by a cancel flag.
 */
package org.valnoria.ldsaccount.ux.okta

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.OktaRequestResult
import org.valnoria.ldsaccount.okta.OktaSignInResult
import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorResultType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import org.valnoria.ldsaccount.util.LegalUtil
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

class SignInViewModel(application: Application, private val savedStateHandle: SavedStateHandle) :
    SignInBaseViewModel<SignInViewModel.Event>(application) {

    companion object {
        /**
         * Wait between push polls. With MAX_PUSH_RETRY_COUNT at 15, a result that stays WAITING is
         * polled at most 15 more times, about 75 seconds of waiting, before the loop gives up.
         */
        private const val DEFAULT_PUSH_RESPONSE_DELAY = 5_000L
        private const val MAX_PUSH_RETRY_COUNT = 15
    }

    /**
     * Must be assigned before any sign-in method runs. Reading a lateinit property before it is
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var authenticationManager: AuthenticationManager

    /**
     * Only the username and password steps overwrite this. Push and two-step verification results
     * go to goToNextScreen but are not stored here.
     */
    internal var currentSignInResult: OktaSignInResult? = null
    /**
     * Cleared at the start of each push wait and read only after each delay. A cancel therefore
     * takes effect at the next poll, up to five seconds later.
     */
    private var verifyCancelRequested = false

    /**
     * Connectivity is checked before the username, password and two-step calls. It is not checked
     * for factor challenges or option selection.
     */
    internal val networkUtil = NetworkUtil(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    val legalTextLiveData = MutableLiveData<String>()

    fun shouldSkipUsername(): Boolean {
        // This is the same saved-state key that currentUsername reads, so a true result means
        // signInExistingUsername can pass its require check.
        val existingUsername = savedStateHandle.get<CharSequence>("EXTRA_USERNAME")
        return !existingUsername.isNullOrBlank()
    }

    /**
     * loadLegalText uses legalTextLiveData, which is declared above this block. Properties
     * declared below it are not yet initialized when it runs.
     */
    init {
        loadLegalText()
    }

    // === UI liveData ===

    val usernameInProgress = MutableLiveData(false)
    val usernameErrorResults = MutableLiveData<String>()

    val passwordInProgress = MutableLiveData(false)
    val passwordErrorResults = MutableLiveData<String>()

    val twoStepInProgress = MutableLiveData(false)
    val twoStepErrorResults = MutableLiveData<String>()
    val twoStepHelperText = MutableLiveData<String>()
    val twoStepMoreOptionsVisible = MutableLiveData(false)


    /**
     * Empty when no username was passed in. It changes only after a successful username sign-in.
     */
    internal var currentUsername: String = savedStateHandle.get<String>("EXTRA_USERNAME") ?: ""
    /**
     * Lets only one push-polling loop run at a time.
     */
    private val awaitingPush = AtomicBoolean(false)

    private fun loadLegalText() = viewModelScope.launch(Dispatchers.IO) {
        // Skips the file read if text is already present. Results are posted with postValue
        // because this coroutine runs on the IO dispatcher.
        if (legalTextLiveData.value.isNullOrBlank()) {
            val legalCacheDatas = LegalUtil.readLegalDates()
            val text = LegalUtil.createLegalDatesText(getApplication(), legalCacheDatas)
            legalTextLiveData.postValue(text)
        }
    }

    // === authn API methods ===

    fun signInExistingUsername() {
        // Throws IllegalArgumentException when no username is known.
        require(currentUsername.isNotBlank())
        // The username screen was skipped, so the next screen is not allowed to go back to it.
        signInUsername(currentUsername, allowBackToUsername = false)
    }

    /**
     * A blank username returns without any message. With no connection, a message event is sent
     * and no request is made.
     */
    fun signInUsername(username: String, allowBackToUsername: Boolean = true) = viewModelScope.launch(Dispatchers.IO) {
        if (username.isBlank()) {
            return@launch
        }

        if (!networkUtil.isConnected()) {
            sendEvent(Event.ShowMessage(R.string.no_internet))
            return@launch
        }

        usernameInProgress.postValue(true)
        // Clears the previous error before the new attempt.
        usernameErrorResults.postValue("")
        try {
            val signInResult = authenticationManager.signIn(username)
            // The "more options" control is shown whenever the result holds more than one factor.
            twoStepMoreOptionsVisible.postValue(signInResult.hasMultipleFactors())

            currentSignInResult = signInResult

            when (signInResult.requestResult) {
                OktaRequestResult.OK -> {
                    // The username is kept only on success, so signInPassword uses the last
                    // accepted username.
                    currentUsername = username

                    goToNextScreen(signInResult, allowBackToUsername)
                }

                OktaRequestResult.INVALID_CREDENTIALS -> {
                    usernameErrorResults.postValue(
                        getApplication<Application>().getString(R.string.signin_invalid_username)
                    )
                }

                else -> {
                    sendEvent(Event.ShowMessage(R.string.unable_to_signin))
                }
            }
        } finally {
            // Resets the spinner whether signIn returns or throws.
            usernameInProgress.postValue(false)
        }
    }

    /**
     * Sends currentUsername with the password, so a username step must have set it. Unlike the
     * username step, other failures here go to the password field error instead of a message
     * event.
     */
    fun signInPassword(password: String) = viewModelScope.launch {
        if (password.isBlank()) {
            return@launch
        }

        if (!networkUtil.isConnected()) {
            sendEvent(Event.ShowMessage(R.string.no_internet))
            return@launch
        }

        passwordInProgress.postValue(true)
        passwordErrorResults.postValue("")
        try {
            val signInResult = authenticationManager.signIn(currentUsername, password)
            twoStepMoreOptionsVisible.postValue(signInResult.hasMultipleFactors())

            currentSignInResult = signInResult

            when (signInResult.requestResult) {
                OktaRequestResult.OK -> {
                    goToNextScreen(signInResult)
                }

                OktaRequestResult.INVALID_CREDENTIALS -> {
                    passwordErrorResults.postValue(
                        getApplication<Application>().getString(R.string.signin_invalid_password)
                    )
                }

                else -> {
                    passwordErrorResults.postValue(getApplication<Application>().getString(R.string.unable_to_signin))
                }
            }
        } finally {
            passwordInProgress.postValue(false)
        }
    }

    fun sendFactorChallenge(
        factorType: OktaAuthNFactorType,
        factorProviderType: OktaAuthNFactorProviderType = OktaAuthNFactorProviderType.UNKNOWN
    ) = viewModelScope.launch(Dispatchers.IO) {
        when (factorType) {
            OktaAuthNFactorType.PASSWORD -> {
                // ignore
            }
            // TOTP needs no server challenge. It only shows helper text naming the provider.
            OktaAuthNFactorType.TOTP -> {
                val app = getApplication<Application>()
                twoStepHelperText.postValue(
                    app.getString(
                        R.string.signin_enter_code_totp_description,
                        app.getString(factorProviderType.nameResId)
                    )
                )
            }

            OktaAuthNFactorType.SMS,
            OktaAuthNFactorType.PUSH -> {
                // Without a stored result, factor or state token, the method returns silently.
                val factor = currentSignInResult?.getFactor(factorType) ?: return@launch
                val stateToken = currentSignInResult?.stateToken ?: return@launch

                authenticationManager.sendFactorChallenge(factor.id, stateToken)
                // Checks again after the network call and stops if the stored result no longer has
                // this factor.
                if (currentSignInResult?.getFactor(factorType) == null) {
                    return@launch
                }

                when (factorType) {
                    OktaAuthNFactorType.SMS ->
                        twoStepHelperText.postValue(
                            getApplication<Application>().getString(
                                R.string.signin_enter_code_sms_description,
                                factor.phoneNumber
                            )
                        )
                    OktaAuthNFactorType.PUSH -> {
                        twoStepHelperText.postValue(
                            getApplication<Application>().getString(
                                R.string.signin_push,
                                factor.deviceName
                            )
                        )

                        // Starts a separate polling coroutine. This coroutine finishes once the
                        // helper text is posted.
                        awaitPushResponse(factor.id, stateToken)
                    }
                    else -> {
                        twoStepHelperText.postValue("")
                    }
                }
            }

            else -> {
                // no issue, ignore
            }
        }
    }

    /**
     * Null until a username or password sign-in has stored a result.
     */
    fun getFactors() = currentSignInResult?.factors

    internal fun awaitPushResponse(factorId: String, stateToken: String) = viewModelScope.launch(Dispatchers.Default) {
        // Returns at once if another poll loop already holds the flag.
        if (!awaitingPush.compareAndSet(false, true)) {
            return@launch
        }
        verifyCancelRequested = false

        try {
            authenticationManager.sendFactorChallenge(factorId, stateToken)
            // The result of the call above is discarded. This second call's result decides whether
            // polling starts.
            var verifyResult = authenticationManager.sendFactorChallenge(factorId, stateToken)
            var factorResultType = verifyResult.resultData?.factorResult

            if (factorResultType == OktaAuthNFactorResultType.WAITING) {
                var count = 0
                // Trace: the first result is WAITING and count is 0. Each pass waits, polls, then
                // increments count. After the 15th poll, ++count is 15, so the loop ends even if
                // the result is still WAITING.
                do {
                    delay(DEFAULT_PUSH_RESPONSE_DELAY)

                    if (verifyCancelRequested) {
                        Timber.d("Checking push challenge CANCELLED")
                        // A cancelled wait returns without sending any event.
                        return@launch
                    }

                    Timber.d("Re-checking push challenge... (retry: %d)", count)
                    verifyResult = authenticationManager.sendFactorChallenge(factorId, stateToken)
                    factorResultType = verifyResult.resultData?.factorResult
                    Timber.d("factorResultType: [$factorResultType]")
                } while (factorResultType == OktaAuthNFactorResultType.WAITING && ++count < MAX_PUSH_RETRY_COUNT)
            }

            // Any status other than SUCCESS, including one still WAITING after the last poll,
            // sends TwoFactorPushFailed.
            if (verifyResult.status == OktaAuthNStatusType.SUCCESS) {
                goToNextScreen(verifyResult)
            } else {
                sendEvent(Event.TwoFactorPushFailed)
            }
        } finally {
            // Releases the flag on success, cancel or exception, so a later push wait can start.
            awaitingPush.set(false)
        }
    }

    /**
     * Does not cancel the coroutine. It only sets the flag that the poll loop checks.
     */
    fun cancelAwaitVerify() {
        Timber.i("Canceling awaitPushResponse...")
        verifyCancelRequested = true
    }

    fun signInTwoStep(factorType: OktaAuthNFactorType, code: String) = viewModelScope.launch {
        if (!networkUtil.isConnected()) {
            sendEvent(Event.ShowMessage(R.string.no_internet))
            return@launch
        }

        twoStepInProgress.postValue(true)
        twoStepErrorResults.postValue("")
        try {
            // A missing state token returns quietly, and finally still clears the progress flag.
            val stateToken = currentSignInResult?.stateToken ?: return@launch
            val factorId = currentSignInResult?.getFactor(factorType)?.id
                ?: error("Could not get factor id for factorType [$factorType]")

            val resultData = authenticationManager.verifyFactor(factorId, stateToken, code)
            goToNextScreen(resultData)
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to signInTwoStep")
            twoStepErrorResults.postValue(getApplication<Application>().getString(R.string.signin_two_step_verification_error))
        } finally {
            twoStepInProgress.postValue(false)
        }
    }

    fun twoStepTryAnotherWay() {
        // Stops push polling first, so a late approval does not navigate away while options are
        // shown.
        cancelAwaitVerify()
        sendEvent(Event.ShowTwoFactorOptions)
    }

    fun onTwoStepFactorOptionSelected(factor: OktaAuthNFactor) = viewModelScope.launch {
        val stateToken = currentSignInResult?.stateToken ?: return@launch
        // Moves the server-side transaction back a step before the chosen factor's screen is
        // shown. There is no connectivity check here.
        authenticationManager.previous(stateToken)

        when (factor.factorType) {
            OktaAuthNFactorType.PASSWORD -> {
                sendEvent(Event.ShowPassword(allowBack = true))
            }
            OktaAuthNFactorType.PUSH -> sendEvent(Event.ShowTwoFactorPush(factor.factorType, allowBack = true))
            else -> sendEvent(Event.ShowTwoFactor(factor, allowBack = true))
        }
    }

    // === Internal functions ===

    /**
     * Examine the state of the signInResult to determine the flow of the process
     */
    internal suspend fun goToNextScreen(signInResult: OktaSignInResult, allowBack: Boolean = true) {
        Timber.d("goToNextScreen: [$signInResult]")
        // Example: factors [PASSWORD, SMS] pick SMS and send ShowTwoFactor. [PASSWORD] alone sends
        // ShowPassword. An empty list falls to the null branch.
        val firstFactor = signInResult.firstFactor()
        val factor = when {
            firstFactor?.factorType == OktaAuthNFactorType.PASSWORD && signInResult.hasMultipleFactors() -> {
                signInResult.secondFactor()
            }
            else -> signInResult.firstFactor()
        }
        Timber.d("factortype = [%s]", factor?.factorType)
        when (factor?.factorType) {
            OktaAuthNFactorType.PASSWORD -> {
                sendEvent(Event.ShowPassword(allowBack = allowBack))
            }
            OktaAuthNFactorType.SMS,
            OktaAuthNFactorType.TOTP -> {
                sendEvent(Event.ShowTwoFactor(factor, allowBack = allowBack))
            }
            OktaAuthNFactorType.PUSH -> {
                sendEvent(Event.ShowTwoFactorPush(factor.factorType, allowBack = allowBack))
            }
            // With no factor left to satisfy, the session token finishes sign-in. If there is
            // none, the user is sent to pick another factor.
            null -> {
                val sessionToken = signInResult.sessionToken
                if (sessionToken != null) {
                    signInSessionToken(sessionToken)
                } else {
                    Timber.e("Session Token null... try a different factor option")
                    sendEvent(Event.ShowTwoFactorOptions)
                }
            }
            else -> {
                Timber.e("Unsupported factortype = [${factor.factorType}]")
                // try a different option
                sendEvent(Event.ShowTwoFactorOptions)
            }
        }
    }

    /**
     * Completes the sign in with the session token
     */
    private suspend fun signInSessionToken(sessionToken: String) {
        val success = authenticationManager.signInSessionToken(sessionToken)
        // The two branches cover true and false, so exactly one event is sent.
        when {
            success -> {
                // at this point the user is signed in on this device
                sendEvent(Event.SignInSuccess)
            }
            !success -> {
                sendEvent(Event.ShowMessage(R.string.unable_to_signin))
            }
        }
    }

    // === events ===

    sealed class Event {
        class ShowMessage(val messageResId: Int) : Event()
        class ShowPassword(val allowBack: Boolean) : Event()
        class ShowTwoFactor(val factor: OktaAuthNFactor, val allowBack: Boolean) : Event()
        class ShowTwoFactorPush(val type: OktaAuthNFactorType, val allowBack: Boolean) : Event()
        object ShowTwoFactorOptions : Event()
        object SignInSuccess : Event()
        object ShowForgotUsername : Event()
        object ShowForgotPassword : Event()
        object TwoFactorPushFailed : Event()
        /**
         * backOnCancel defaults to false, as it does in cancel().
         */
        class Cancel(val backOnCancel: Boolean = false) : Event()
        object Close : Event()
    }

    /**
     * This and the three methods below only forward a UI action as an event. They do not touch
     * sign-in state.
     */
    fun forgotUsername() {
        sendEvent(Event.ShowForgotUsername)
    }

    fun forgotPassword() {
        sendEvent(Event.ShowForgotPassword)
    }

    fun cancel(backOnCancel: Boolean = false) {
        sendEvent(Event.Cancel(backOnCancel))
    }

    fun close() {
        sendEvent(Event.Close)
    }
}
