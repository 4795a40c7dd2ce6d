/*
 * Limits real sign-in checks to one every 30 seconds. It also sends an activity back to the
 * sign-in screen.
 */
package org.valnoria.sni.core.oauth

import android.app.Activity
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.sni.core.CoreIntents
import timber.log.Timber

@Singleton
class OAuthRefreshRedirectHelper @Inject constructor(
    private val authManager: AuthenticationManager,
    private val coreIntents: CoreIntents
) {

    companion object {
        /**
         * This lives in the companion, so every instance shares one deadline. Because it starts at
         * now, the first call after the class loads does a real check.
         */
        private var nextRefreshTokenCheck: Instant = Instant.now()

        private val refreshTokenCheckIntervalSeconds = TimeUnit.SECONDS.toSeconds(30)
    }

    private val shouldCheckAuthenticationValid: Boolean
        get() = Instant.now().isAfter(nextRefreshTokenCheck)

    fun checkAuthenticationValid(): Boolean {
        if (!shouldCheckAuthenticationValid) {
            Timber.d("Authentication check - SKIPPED - Interval not yet expired")
            return true
        }

        // The deadline moves forward before authManager is asked. For the next 30 seconds, calls
        // return true whatever this check returns.
        nextRefreshTokenCheck = Instant.now().plusSeconds(refreshTokenCheckIntervalSeconds)

        return authManager.isSignedIn() && !authManager.isSignInSessionExpired
    }

    fun redirectToSignIn(activity: Activity) {
        activity.setResult(Activity.RESULT_CANCELED)
        coreIntents.showSignInActivity(activity, true, true)
        // Closes this activity and the ones below it in the task that share its affinity, so back
        // cannot return into them.
        activity.finishAffinity()
    }
}
