package org.valnoria.sni.seminary.ux.leader.student

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class StudentFragment : ScaffoldFragment() {

    internal val viewModel: StudentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner is only usable from onViewCreated on, so observers are set up here
        // rather than in onCreate.
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        // Built from viewLifecycleOwner rather than the fragment, so both collectors stop with the
        // view and restart when the view is recreated.
        val group = LifecycleGroup(viewLifecycleOwner)

        // Collect each flow only while the view lifecycle is at least STARTED
        val nameFlow = viewModel.nameFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                nameFlow.collect { setTitle(it) }
            }
        }

        val navigateRouteFlow = viewModel.navigateRouteFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigateRouteFlow.collect {
                    // A null route is skipped. Since this runs only while STARTED, navigation
                    // never fires on a stopped view.
                    it?.navigate(findNavController(), viewModel)
                }
            }
        }
    }

    @Composable
    override fun Content(paddingValues: PaddingValues) {
        StudentScreen()
    }

    @Composable
    override fun TopBar(title: String, scaffoldState: ScaffoldState) {
        StudentFragmentTopBar(
            title = title,
            onBackPressed = { viewModel.popBackStack() },
        )
    }
}
