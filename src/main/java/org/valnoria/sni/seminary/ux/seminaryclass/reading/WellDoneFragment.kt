/*
 * Shows a completion screen bound to WellDoneViewModel and closes it when the view model sends a
 * Close event. onCreateView inflates the binding, and onViewCreated then hides the host activity's
 * drop arrow and the toolbar's top view, attaches the view model and view lifecycle to the
 * binding, and starts the event loop. onResume hides the activity's action bar and onStop shows it
 * again, so the bar is hidden only while this screen is in the foreground.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.databinding.WellDoneFragmentBinding

@AndroidEntryPoint
class WellDoneFragment : Hilt_WellDoneFragment() {
    var onCompleteListener: (Boolean) -> Unit = { }
    private val viewModel: WellDoneViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent ViewGroup; the framework attaches the returned
        // root itself.
        _binding = WellDoneFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    private fun getDropArrow(): ImageView? = activity?.findViewById(R.id.dropArrow)
    private fun getToolbarContent(): ToolbarExpand? = activity?.findViewById(R.id.toolbarContent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lookups return null when the fragment is detached or the id is absent from the
        // activity layout, so these steps are then skipped.
        getDropArrow()?.visibility = View.GONE
        getToolbarContent()?.apply {
            removeTopView()
        }

        binding.viewModel = viewModel
        // With the view lifecycle as owner, bound LiveData stops updating when the view is
        // destroyed, even if the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        setupViewModelObservers()
    }

    fun setupViewModelObservers() {
        val eventChannel = viewModel.eventChannel
        // The loop runs only while the view is at least STARTED and is cancelled with the view
        // lifecycle. Each Close event pops this destination off the navigation back stack.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Iterate without consuming, so the channel stays open after this scope ends
            for (event in eventChannel) {
                when (event) {
                    is WellDoneViewModel.Event.Close -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
