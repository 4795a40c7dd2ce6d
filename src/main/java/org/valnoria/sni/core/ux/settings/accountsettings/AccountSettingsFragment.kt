/*
 * Shows the account settings screen and turns SettingsViewModel events into activity launches.
 * ComposeScreen renders AccountSettingsScreen with the same view model whose eventChannel
 * onViewCreated starts reading, so user actions in the screen come back here as events. Reading is
 * tied to the view lifecycle and runs only while that lifecycle is at least started.
 */
package org.valnoria.sni.core.ux.settings.accountsettings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.ux.settings.AccountSettingsScreen
import org.valnoria.sni.core.ux.settings.SettingsViewModel
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    @Inject
    lateinit var coreIntents: CoreIntents

    private val viewModel: SettingsViewModel by viewModels()

    override val colorPalette = ColorPalette.SETTINGS

    @Composable
    override fun ComposeScreen() {
        AccountSettingsScreen(viewModel = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so viewLifecycleOwner exists; the setup also calls requireActivity, so
        // the fragment must be attached.
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        val fragmentActivity = requireActivity()
        val eventChannel = viewModel.eventChannel
        // Handle view model events only while the view is at least started
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Iterating the channel receives each event once; when the view stops,
                // repeatOnLifecycle cancels this loop and restarts it on the next start.
                for (event in eventChannel) {
                    when (event) {
                        is SettingsViewModel.Event.ShowAppStartup -> getActivity()?.let { activity ->
                            coreIntents.showStartupActivity(requireActivity())
                            // The startup activity is launched first, then finishAffinity closes
                            // this activity and those below it with the same affinity, leaving the
                            // startup screen without the settings stack.
                            activity.finishAffinity()
                        }
                        SettingsViewModel.Event.AddPin -> {
                            coreIntents.createPinActivity(fragmentActivity)
                        }
                        SettingsViewModel.Event.ChangePin -> {
                            coreIntents.showChangePinActivity(fragmentActivity)
                        }
                        SettingsViewModel.Event.RemovePin -> {
                            coreIntents.showRemovePinActivity(fragmentActivity)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
