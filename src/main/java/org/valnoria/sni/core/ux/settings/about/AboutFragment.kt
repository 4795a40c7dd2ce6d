/*
 * Shows the about screen in Compose and sends its back action and navigation through
 * AboutViewModel. Once the view exists, the fragment collects the view model's route flow on the
 * view lifecycle and navigates each route with its own nav controller.
 */
package org.valnoria.sni.core.ux.settings.about

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.ux.compose.about.AboutScreen
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    val viewModel by viewModels<AboutViewModel>()

    override val colorPalette = ColorPalette.SETTINGS
    @Composable
    override fun ComposeScreen() {
        AboutScreen(
            licenseAssetHtmlFilename = "licenses.html",
            onBack = viewModel::popBackStack
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are set here because viewLifecycleOwner can only be read once the view exists.
        // A fresh LifecycleGroup is made for each new view.
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        val navigateRouteFlow = viewModel.navigateRouteFlow
        // Collect navigation events only while the view is at least STARTED
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no navigation runs while the fragment is stopped.
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null route is skipped and causes no navigation.
                navigateRouteFlow.collect { navRoute ->
                    navRoute?.navigate(findNavController(), viewModel)
                }
            }
        }
    }
}
