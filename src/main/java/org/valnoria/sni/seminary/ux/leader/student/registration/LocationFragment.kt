/*
 * Hosts the Compose location screen in a fragment and turns the view model's navigation events
 * into navigation calls. When the view is created, the view model gets the previous back stack
 * entry's SavedStateHandle before any navigation events are collected.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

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
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.core.ui.base.ViewModelNav
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment() {

    /**
     * The view model is scoped to this fragment and lives across view recreation.
     */
    private val viewModel: LocationViewModel by viewModels()

    override val colorPalette = ColorPalette.SEMINARY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when no entry sits beneath this one in the back stack.
        viewModel.resultSavedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)
        val navigateRouteFlow = viewModel.navigateRouteFlow
        // Collect navigation events only while the view is at least STARTED
        group.lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the
            // flow's current state on the next start.
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigateRouteFlow.collect {
                    // Null emissions are skipped by the safe call.
                    it?.navigate(findNavController(), viewModel as ViewModelNav)
                }
            }
        }
    }

    @Composable
    override fun ComposeScreen() {
        LocationScreen()
    }
}
