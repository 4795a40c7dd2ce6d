/*
 * Hosts the not-attending screen as a Hilt-injected fragment that draws NotAttendingScreen with
 * Compose and the SEMINARY palette. It also hands each navigation request from its view model to
 * the nav controller. Observation starts in onViewCreated because it is bound to the view
 * lifecycle.
 */
package org.valnoria.sni.seminary.ux.leader.student.notattending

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
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@AndroidEntryPoint
class NotAttendingFragment : Hilt_NotAttendingFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    val viewModel: NotAttendingViewModel by viewModels()

    override val colorPalette: ColorPalette
        get() = ColorPalette.SEMINARY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        // Uses the view's lifecycle rather than the fragment's, so collection stops when the view
        // is destroyed while the fragment stays on the back stack.
        val group = LifecycleGroup(viewLifecycleOwner)
        val navigateRouteFlow = viewModel.navigateRouteFlow
        val state = Lifecycle.State.STARTED
        // Collect navigation events only while the view lifecycle is at least STARTED
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(state) {
                // Null emissions are skipped; a non-null value navigates using this fragment's nav
                // controller and the view model.
                navigateRouteFlow.collect { navArgs ->
                    navArgs?.navigate(findNavController(), viewModel)
                }
            }
        }
    }

    @Composable
    override fun ComposeScreen() {
        NotAttendingScreen()
    }
}
