/*
 * Hosts the student registration screen as a Compose fragment and turns view model events into
 * navigation and intents. Once the view exists, it collects the view model's route flow and
 * feedback flow while the view is started. It also watches this back stack entry's saved state for
 * a building that a following screen hands back.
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
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment() {

    override val colorPalette: ColorPalette = ColorPalette.SEMINARY

    @Inject
    lateinit var coreIntents: CoreIntents

    internal val viewModel: RegistrationViewModel by viewModels()

    @Composable
    override fun ComposeScreen() {
        RegistrationScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModelObservers()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * created again with the next view.
     */
    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)
        val navigateRouteFlow = viewModel.navigateRouteFlow
        group.lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // relaunched on start, so no navigation is tried while the screen is stopped.
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigateRouteFlow.collect {
                    // Null routes are skipped. A non-null route navigates itself, given the nav
                    // controller and the view model.
                    it?.navigate(findNavController(), viewModel)
                }
            }
        }
        // When there is no current back stack entry, this step is skipped and no building result
        // is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            // Receives the building handed back by a following screen through the saved state
            savedState.getLiveData<SeminaryBuilding>("seminary building")
                .observe(viewLifecycleOwner) { seminaryBuilding ->
                    viewModel.setLocation(seminaryBuilding)
                    // Clear the result once it has been consumed
                    savedState.remove<SeminaryBuilding>("seminary building")
                }
        }
        val navigateToFeedbackFlow = viewModel.navigateToFeedbackFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigateToFeedbackFlow.collect { sendFeedbackParameters ->
                    if (sendFeedbackParameters != null) {
                        coreIntents.showSendFeedback(requireActivity(), sendFeedbackParameters)
                        // Once the feedback screen has been launched, the same parameters are
                        // passed to the view model's reset.
                        viewModel.resetNavigateToFeedback(sendFeedbackParameters)
                    }
                }
            }
        }
    }
}
