/*
 * Shows the feedback Compose screen and turns the view model's navigation events into navigation
 * calls. The screen reads its content from the view model's feedback detail flow, and its back
 * action goes to the view model's popBackStack. After the view is created, navigation routes from
 * navigateRouteFlow are collected against this fragment's nav controller.
 */
package org.valnoria.sni.core.ux.settings.feedback

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.ux.compose.feedback.FeedbackScreen
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes.
     */
    private val viewModel: FeedbackViewModel by viewModels()

    override val colorPalette = ColorPalette.SETTINGS

    @Composable
    override fun ComposeScreen() {
        // A StateFlow, so the screen starts with the view model's current detail.
        val feedback = viewModel.feedbackDetailFlow.collectAsState()
        FeedbackScreen(
            feedback.value,
            { viewModel.popBackStack() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers need viewLifecycleOwner, which can only be used once the view exists.
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)
        val navigateRouteFlow = viewModel.navigateRouteFlow
        // Collect navigation events only while the view lifecycle is at least STARTED
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigateRouteFlow.collect {
                    // Null emissions are skipped; each non-null route navigates using this
                    // fragment's nav controller and the view model.
                    it?.navigate(findNavController(), viewModel)
                }
            }
        }
    }
}
