/*
 * Builds and starts the app's screen intents from one injected singleton, so callers hand over an
 * activity or context and get the right destination, flags and extras. Sign-in, sign-in redirect
 * and startup reset the task with FLAGS_CLEAR_ALL, while the navigation, institute, leader and
 * seminary screens use FLAGS_CLEAR_TOP with no transition animation. Every PIN entry point goes
 * through showPinActivityInternal, which reads remote config limits and the biometric preference
 * flow before starting SIPinActivity. The non-suspending PIN variants launch that work in the
 * caller's lifecycleScope, and showPinIfNeeded chooses between the PIN screen and the drawer menu
 * from stored PIN, bypass and teacher state.
 */
package org.valnoria.sni.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.eugeniomarletti.extras.ActivityCompanion
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.ldsaccount.ux.pin.PinActivity
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.AuthTokenPreferenceDataSource
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.activity.GeneralActivity
import org.valnoria.sni.core.ui.menu.DrawerMenu
import org.valnoria.sni.core.ux.access.SIPinActivity
import org.valnoria.sni.core.ux.settings.SettingsActivity
import org.valnoria.sni.core.ux.settings.SettingsFragment
import org.valnoria.sni.core.ux.settings.feedback.FeedbackActivity
import org.valnoria.sni.core.ux.signin.SignInActivity
import org.valnoria.sni.core.ux.signin.SignInActivityArgs
import org.valnoria.sni.core.ux.signin.SignInRedirectActivity
import org.valnoria.sni.core.ux.startup.StartupActivity
import org.valnoria.sni.core.ux.welcome.WelcomeActivity
import org.valnoria.sni.institute.ux.institute.InstituteActivity
import org.valnoria.sni.seminary.ux.leader.LeaderActivity
import org.valnoria.sni.seminary.ux.seminary.SeminaryStartupActivity
import org.valnoria.sni.teacher.ux.navigation.NavigationActivity

@Singleton
class CoreIntents @Inject constructor(
    private val prefs: UserPreferenceDataSource,
    private val authTokenPrefs: AuthTokenPreferenceDataSource,
    private val pinUtil: PinUtil,
    private val remoteConfig: RemoteConfig,
    private val authManager: AuthenticationManager,
) {

    fun showSignInActivity(activity: Activity, useLastUsername: Boolean = false, previousSignInFailed: Boolean = false) {
        val intent = Intent(activity, SignInActivity::class.java)
        intent.putExtras(SignInActivityArgs(previousSignInFailed = previousSignInFailed).toBundle())

        // The username extra is added only when asked for and the auth manager holds a non-blank
        // name; an empty or whitespace-only username leaves the extra out.
        if (useLastUsername && authManager.username.isNotBlank()) {
            intent.putExtra("EXTRA_USERNAME", authManager.username)
        }

        // Clearing the task means Back cannot return to the activities that were in that task
        // before sign-in.
        intent.flags = FLAGS_CLEAR_ALL
        activity.startActivity(intent)
    }

    fun showSignInRedirectActivity(activity: Activity) {
        val intent = Intent(activity, SignInRedirectActivity::class.java)
        intent.flags = FLAGS_CLEAR_ALL
        activity.startActivity(intent)
    }

    /**
     * Suspends while the biometric preference is read, so callers must already be in a coroutine;
     * the FragmentActivity variants below wrap the same call in lifecycleScope, which cancels it
     * if the activity is destroyed first.
     */
    suspend fun showEnterPinActivity(activity: Activity) {
        showPinActivityInternal(activity, resetPin = false, removePin = false)
    }

    fun createPinActivity(activity: FragmentActivity) {
        activity.lifecycleScope.launch {
            showPinActivityInternal(activity, resetPin = false, removePin = false)
        }
    }

    fun showChangePinActivity(activity: FragmentActivity) {
        activity.lifecycleScope.launch {
            showPinActivityInternal(activity, resetPin = true, removePin = false)
        }
    }

    fun showRemovePinActivity(activity: FragmentActivity) {
        activity.lifecycleScope.launch {
            // When the teacher flag is true, check throws IllegalStateException inside the
            // launched coroutine and no PIN screen is started.
            check(!authTokenPrefs.isTeacherEnabledFlow().first()) { "Teachers are not allowed to remove their pin" }
            showPinActivityInternal(activity, resetPin = false, removePin = true)
        }
    }

    private suspend fun showPinActivityInternal(activity: Activity, resetPin: Boolean, removePin: Boolean) {
        val intent = Intent(activity, SIPinActivity::class.java)
        // wasBiometricAllowed and isBiometricAllowed are read from the same flow, so they always
        // start equal here.
        val bundle = PinActivity.getArgsBundle(
            minPinLength = remoteConfig.minPinLength,
            pinLockCount = remoteConfig.pinLockCount,
            pinLockTimeoutSeconds = remoteConfig.pinLockTimeoutSeconds,
            resetPin = resetPin,
            removePin = removePin,
            wasBiometricAllowed = prefs.allowBiometricForPinFlow.first(),
            isBiometricAllowed = prefs.allowBiometricForPinFlow.first(),
        )

        intent.putExtras(bundle)

        activity.startActivity(intent)
    }

    /**
     * If the pin is required then the pin screen will be shown.  If the pin is not required
     * then the drawer menu shows the correct application.
     */
    fun showPinIfNeeded(drawerMenu: DrawerMenu, activity: AppCompatActivity) {
        // The decision runs asynchronously; the drawer menu is asked for the application only when
        // pinRequired returns false.
        activity.lifecycleScope.launch {
            if (pinRequired()) {
                showEnterPinActivity(activity)
            } else {
                drawerMenu.showCorrectApplication(activity)
            }
        }
    }

    /**
     * A set PIN forces entry unless bypass is on; otherwise only a teacher with no PIN gets true.
     * For example, PIN set with bypass on gives false even for a teacher, and no PIN for a teacher
     * gives true.
     */
    private suspend fun pinRequired(): Boolean {
        return if (pinUtil.hasPinSet() && !prefs.bypassPinFlow.first()) {
            true
        } else {
            val isTeacherEnabled = authTokenPrefs.isTeacherEnabledFlow().first()
            isTeacherEnabled && !pinUtil.hasPinSet()
        }
    }

    fun showStartupActivity(context: Context) {
        val intent = Intent(context, StartupActivity::class.java)
        intent.flags = FLAGS_CLEAR_ALL
        context.startActivity(intent)
    }

    fun showSettingsActivity(context: Context) {
        showFragmentActivity(context, SettingsFragment::class.java, R.string.menu_settings, SettingsActivity)
    }

    fun showSendFeedback(activity: Activity, cmisId: Long? = null) {
        val intent = Intent(activity, FeedbackActivity::class.java)
        // cmisId defaults to null, so the receiving screen must cope with the extra carrying no
        // value.
        intent.putExtra("cmisId", cmisId)
        activity.startActivity(intent)
    }

    fun showNavigationActivity(context: Activity) {
        val intent = Intent(context, NavigationActivity::class.java)
        // With NEW_TASK, CLEAR_TOP finishes any activities above an existing instance, and
        // overridePendingTransition(0, 0) turns off the switch animation; the institute, leader
        // and seminary methods repeat this pattern.
        intent.flags = FLAGS_CLEAR_TOP
        context.startActivity(intent)
        context.overridePendingTransition(0, 0)
    }

    fun showInstituteActivity(context: Activity) {
        val intent = Intent(context, InstituteActivity::class.java)
        intent.flags = FLAGS_CLEAR_TOP
        context.startActivity(intent)
        context.overridePendingTransition(0, 0)
    }

    fun showLeaderActivity(context: Activity) {
        val intent = Intent(context, LeaderActivity::class.java)
        intent.flags = FLAGS_CLEAR_TOP
        context.startActivity(intent)
        context.overridePendingTransition(0, 0)
    }

    fun showSeminaryStartupActivity(context: Activity) {
        val intent = Intent(context, SeminaryStartupActivity::class.java)
        intent.flags = FLAGS_CLEAR_TOP
        context.startActivity(intent)
        context.overridePendingTransition(0, 0)
    }

    /**
     * Starts a host activity through its extras companion, passing the fragment class and optional
     * bundle as intent options; settings passes SettingsActivity instead of the GeneralActivity
     * default.
     */
    private fun showFragmentActivity(
        context: Context,
        fragmentClass: Class<*>,
        titleResourceId: Int = 0,
        companion: ActivityCompanion<GeneralActivity.IntentOptions> = GeneralActivity,
        fragmentBundle: Bundle? = null,
    ) {
        context.apply {
            val intent = companion.intent(this)
            with(companion.intentOptions) {
                intent.fragmentClass = fragmentClass
                intent.fragmentBundle = fragmentBundle

                // A title of 0 means none was given, so no title extra is written.
                if (titleResourceId != 0) {
                    intent.titleResourceId = titleResourceId
                }
            }
            startActivity(intent)
        }
    }

    fun showWelcomeActivity(context: Activity) {
        // No flags are set, so the welcome screen is placed on top of the current task.
        context.startActivity(Intent(context, WelcomeActivity::class.java))
    }

    companion object {
        /**
         * CLEAR_ALL empties the target task before starting; CLEAR_TOP keeps the task and only
         * removes activities above an existing instance.
         */
        const val FLAGS_CLEAR_ALL = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        const val FLAGS_CLEAR_TOP = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}
