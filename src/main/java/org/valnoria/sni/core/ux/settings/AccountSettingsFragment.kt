/*
 * Shows the account settings screen, where sign-out and the entries to add, change or remove a PIN
 * or allow biometrics are shown or hidden by whether a PIN is set. Taps arrive in
 * onPreferenceTreeClick, which opens PIN screens through CoreIntents or asks the user to confirm
 * sign-out. A confirmed sign-out calls logout on the view model. The fragment then receives
 * ShowAppStartup from the view model's event channel, starts the startup screen and finishes the
 * activity stack.
 */
package org.valnoria.sni.core.ux.settings

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.datasource.DataStateManager
import org.valnoria.sni.core.impersonation.AuthTokenPrefs

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener, androidx.preference.Preference.OnPreferenceClickListener {

    @Inject lateinit var authTokenPrefs: AuthTokenPrefs
    @Inject lateinit var coreIntents: CoreIntents
    @Inject lateinit var dataStateManager: DataStateManager
    @Inject lateinit var pinUtil: PinUtil

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers start only once the host activity exists, because the ShowAppStartup handler
        // needs an activity to launch from and to finish.
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        // Observe the events.  This will allow this view model to send events to the view that need to be handled by
        //      the view (such as displaying toasts, or invoking Activity or Fragment methods)
        lifecycleScope.launchWhenStarted {
            // Iterating the channel receives events one at a time until the channel is closed, and
            // launchWhenStarted pauses the loop while the fragment is below STARTED.
            for (event in viewModel.eventChannel) {
                when (event) {
                    is SettingsViewModel.Event.ShowAppStartup -> {
                        // If the fragment has no activity, the event is dropped without effect.
                        getLifecycleActivity()?.apply {
                            coreIntents.showStartupActivity(requireActivity())
                            // Finishes this activity and those below it with the same affinity, so
                            // back cannot return to the signed-out screens.
                            finishAffinity()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.account_preferences)
        updatePinPrefsState()
    }

    override fun onResume() {
        super.onResume()

        // Visibility is recomputed on each resume, so returning from the add, change or remove PIN
        // screens shows the right entries.
        updatePinPrefsState()
    }

    private fun updatePinPrefsState() {
        findPreference<Preference>(PREF_ALLOW_BIOMETRIC)?.apply {
            isVisible = pinUtil.hasPinSet()
        }
        findPreference<Preference>(PREF_CHANGE_PIN)?.apply {
            isVisible = pinUtil.hasPinSet()
        }
        findPreference<Preference>(PREF_REMOVE_PIN)?.apply {
            // Remove stays hidden while teacher mode is enabled, even with a PIN set. For example,
            // with a PIN and teacher mode, only biometric and change are shown.
            isVisible = pinUtil.hasPinSet() && !authTokenPrefs.isTeacherEnabled()
        }
        findPreference<Preference>(PREF_ADD_PIN)?.apply {
            // Add is shown exactly when change is hidden, so one of them is always offered.
            isVisible = !pinUtil.hasPinSet()
        }
    }

    /**
     * No key is handled, so any change is ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        when (key) {
            // Nothing being observed right now
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Returning false leaves the click unconsumed.
        return false
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val lifecycleActivity = getLifecycleActivity()

        // Each branch returns true only when an activity exists, and otherwise falls through to
        // the default handling.
        when (preference.key) {
            PREF_ACCOUNT_SIGN_OUT -> {
                if (lifecycleActivity != null) {
                    confirmSignOut()
                    return true
                }
            }
            PREF_REMOVE_PIN -> {
                if (lifecycleActivity != null) {
                    coreIntents.showRemovePinActivity(lifecycleActivity)
                    return true
                }
            }
            PREF_CHANGE_PIN -> {
                if (lifecycleActivity != null) {
                    coreIntents.showChangePinActivity(lifecycleActivity)
                    return true
                }
            }
            PREF_ADD_PIN -> {
                if (lifecycleActivity != null) {
                    coreIntents.createPinActivity(lifecycleActivity)
                    return true
                }
            }
        }

        return super.onPreferenceTreeClick(preference)
    }

    private fun confirmSignOut() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(R.string.pref_reset_data_explanation)
            // Sign-out starts only from this positive button, while cancel just closes the dialog.
            setPositiveButton(R.string.pref_reset_data) { _, _ ->
                signOut()
            }
            setNegativeButton(R.string.cancel) { _, _ -> }
            show()
        }
    }

    private fun signOut() {
        viewModel.logout()
    }

    /**
     * Keys looked up in account_preferences. A key missing there gives null, and that entry is
     * skipped.
     */
    companion object {
        private const val PREF_ALLOW_BIOMETRIC = "allowBiometricForPin"
        private const val PREF_REMOVE_PIN = "prefActionRemovePin"
        private const val PREF_CHANGE_PIN = "prefActionChangePin"
        private const val PREF_ACCOUNT_SIGN_OUT = "prefActionAccountSignOut"
        private const val PREF_ADD_PIN = "prefActionAddPin"
    }
}
