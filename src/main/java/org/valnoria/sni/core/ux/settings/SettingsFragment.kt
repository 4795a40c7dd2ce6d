/*
 * Hosts the settings Compose screen and turns one-shot events from two view models into
 * navigation, toasts and activity finishes. Both view models come from viewModels(), so the screen
 * and the observers share the same fragment-scoped instances. Observers are attached in
 * onViewCreated to viewLifecycleOwner, so they follow the view's lifecycle rather than the
 * fragment's.
 */
package org.valnoria.sni.core.ux.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.mobile.about.util.FeaturedAppsUtil
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.impersonation.ImpersonateViewModel
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    @Inject
    lateinit var coreIntents: CoreIntents

    private val settingsViewModel: SettingsViewModel by viewModels()
    private val impersonateViewModel: ImpersonateViewModel by viewModels()

    override val colorPalette = ColorPalette.SETTINGS

    @Composable
    override fun ComposeScreen() {
        SettingsScreen(
            settingsViewModel = settingsViewModel,
            impersonateViewModel = impersonateViewModel,
            onBack = { requireActivity().finish() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        LifecycleGroup(viewLifecycleOwner).apply {
            // Captured once when observers are registered and reused by the featured-apps handler
            // below.
            val activity = requireActivity()
            impersonateViewModel.eventChannel.receiveWhen(Lifecycle.State.STARTED) { event ->
                when (event) {

                    ImpersonateViewModel.Event.ShowStartupActivity -> {
                        coreIntents.showStartupActivity(requireContext())
                        // Uses the nullable activity so a detached fragment skips the finish
                        // instead of throwing.
                        this@SettingsFragment.activity?.finish()
                    }

                    else -> Unit

                }
            }
            settingsViewModel.eventChannel.receiveWhen(Lifecycle.State.STARTED) { event ->
                when (event) {
                    SettingsViewModel.Event.FeaturedAppsClicked -> {
                        startActivity(FeaturedAppsUtil.getFeaturedAppsIntent(activity))
                    }
                    SettingsViewModel.Event.LaneChange -> {
                        Toast.makeText(requireContext(), "For lanes to properly switch, please verify app is completely closed and reopen.", Toast.LENGTH_LONG).show()
                        // Closes this activity and those below it in the task with the same
                        // affinity, so the user must relaunch for the lane to apply.
                        requireActivity().finishAffinity()
                    }
                    is SettingsViewModel.Event.ShowDeveloperMessage -> {
                        // Shows the event's message text unchanged, for the long duration.
                        Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
