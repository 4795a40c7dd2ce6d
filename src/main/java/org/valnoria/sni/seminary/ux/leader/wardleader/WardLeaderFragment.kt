/*
 * Hosts the ward leader Compose screen in a Hilt-injected fragment and turns the view model's
 * navigation requests into NavController navigation. Once the view exists, a coroutine collects
 * navigateRouteFlow while the fragment is at least STARTED. Each non-null value then navigates
 * with this fragment's NavController and view model.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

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
class WardLeaderFragment : Hilt_WardLeaderFragment() {

    override val colorPalette: ColorPalette = ColorPalette.SEMINARY

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes.
     */
    val viewModel: WardLeaderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(this)
        val navigateRouteFlow = viewModel.navigateRouteFlow
        val state = Lifecycle.State.STARTED
        // Collect navigation requests only while the lifecycle is at least STARTED
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(state) {
                navigateRouteFlow.collect {
                    // Null emissions are skipped, and repeatOnLifecycle cancels collection below
                    // STARTED, so no navigation runs while stopped.
                    it?.navigate(findNavController(), viewModel)
                }
            }
        }
    }

    @Composable
    override fun ComposeScreen() {
        WardLeaderScreen()
    }
}
