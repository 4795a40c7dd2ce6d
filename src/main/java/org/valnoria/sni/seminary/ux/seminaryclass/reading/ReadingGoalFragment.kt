/*
 * Shows a tabbed reading-goal screen whose pager pages and tab labels both come from
 * GoalSectionsFragmentAdapter. Once the view exists, three coroutines collect the view model's
 * error mode, loading state and one-off events while the view lifecycle is at least STARTED. They
 * turn these into error snackbars, the binding's loading flag, or a back navigation. The
 * errorSnackbar field holds the latest error snackbar so it can be dismissed later. The support
 * action bar is hidden on resume and shown again on stop.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.R
import org.valnoria.sni.core.model.ErrorMode
import org.valnoria.sni.databinding.ReadingGoalFragmentBinding

@AndroidEntryPoint
class ReadingGoalFragment : Hilt_ReadingGoalFragment() {

    private val viewModel: ReadingGoalViewModel by viewModels()
    /**
     * Set in onViewCreated; the tab-label lambda reads it through a safe call, so a null adapter
     * gives a null tab text.
     */
    private var goalSectionsAdapter: GoalSectionsFragmentAdapter? = null
    lateinit var binding: ReadingGoalFragmentBinding
    private var errorSnackbar: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must be assigned here, because onViewCreated and every observer read the lateinit
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.reading_goal_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        goalSectionsAdapter = GoalSectionsFragmentAdapter(this)
        binding.viewPager.adapter = goalSectionsAdapter

        // attach() ties the tab count and selection to the pager; each tab's text is looked up by
        // its pager position.
        TabLayoutMediator(binding.goalSectionsTabLayout, binding.viewPager) { tab, position ->
            tab.text = goalSectionsAdapter?.getLabel(position)
        }.attach()

        setupViewModelObservers()
    }

    override fun onDestroyView() {
        // Dismissed before super so the snackbar, which is anchored to binding.root, does not
        // outlive the view.
        dismissErrorSnackbar()
        super.onDestroyView()
    }

    /**
     * Uses viewLifecycleOwner, so collection stops below STARTED and starts again each time the
     * view returns to STARTED.
     */
    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)

        // Each observer runs only while the view lifecycle is at least STARTED
        val errorModeFlow = viewModel.errorModeFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels work for an older value when a newer one arrives; here
                // each handler is synchronous.
                errorModeFlow
                    .collectLatest { showErrorModeSnackbar(it) }
            }
        }

        val isLoadingFlow = viewModel.isLoadingFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                isLoadingFlow
                    .collectLatest { binding.isLoadingGoals = it }
            }
        }

        val eventChannel = viewModel.eventChannel
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is received once; the loop stops when the block is cancelled on stop
                // and receives again after restart.
                for (event in eventChannel) {
                    when (event) {
                        is ReadingGoalViewModel.Event.GoalSet -> {
                            findNavController().popBackStack()
                        }
                        is ReadingGoalViewModel.Event.ShowErrorSavingNoNetwork -> {
                            // Short and without a retry action, unlike the error-mode snackbars.
                            showErrorSnackbar(R.string.network_error, Snackbar.LENGTH_SHORT)
                        }
                    }
                }
            }
        }
    }

    /**
     * DISABLED clears the snackbar; GENERIC_ERROR and NO_NETWORK show an indefinite one whose
     * retry calls forceRefresh; any other mode leaves the current snackbar as it is.
     */
    internal fun showErrorModeSnackbar(errorMode: ErrorMode) {
        when (errorMode) {
            ErrorMode.DISABLED -> {
                dismissErrorSnackbar()
            }
            ErrorMode.GENERIC_ERROR -> {
                showErrorSnackbar(R.string.general_error, onRetryClicked = { viewModel.forceRefresh() })
            }
            ErrorMode.NO_NETWORK -> {
                showErrorSnackbar(R.string.network_error, onRetryClicked = { viewModel.forceRefresh() })
            }
            else -> { }
        }
    }

    private fun dismissErrorSnackbar() {
        errorSnackbar?.dismiss()
        errorSnackbar = null
    }

    /**
     * The default indefinite duration keeps the snackbar up until it is dismissed; a Retry action
     * is added only when a listener is given.
     */
    private fun showErrorSnackbar(
        @StringRes messageResId: Int,
        duration: Int = Snackbar.LENGTH_INDEFINITE,
        onRetryClicked: View.OnClickListener? = null
    ) {
        errorSnackbar = Snackbar.make(binding.root, messageResId, duration).apply {
            onRetryClicked?.run { setAction(R.string.retry,this) }
        }
        errorSnackbar?.show()
    }

    /**
     * Hidden on every resume; onStop shows it again once the screen leaves the foreground.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }
}
