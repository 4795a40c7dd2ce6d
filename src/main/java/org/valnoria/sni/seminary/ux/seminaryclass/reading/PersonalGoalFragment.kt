/*
 * Shows a form for entering a personal reading goal. The form is bound to a ReadingGoalViewModel
 * scoped to the parent fragment, so the parent and this screen share one goal state. Accept asks
 * the view model to save the goals, and the screen closes itself only after the view model's event
 * channel reports GoalSet. Cancel closes the screen directly through the activity's back handling.
 * The action bar is hidden while the fragment is resumed and shown again once it stops.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.sni.R
import org.valnoria.sni.databinding.PersonalGoalFragmentBinding

@AndroidEntryPoint
class PersonalGoalFragment : Hilt_PersonalGoalFragment() {

    /**
     * Because the owner is the parent fragment, requireParentFragment throws if this fragment is
     * not nested inside another fragment.
     */
    private val viewModel by viewModels<ReadingGoalViewModel>(ownerProducer = { requireParentFragment() })
    private lateinit var binding: PersonalGoalFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.personal_goal_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.acceptButton.setOnClickListener {
            viewModel.saveGoals()
        }

        binding.cancelButton.setOnClickListener {
            activity?.onBackPressed()
        }

        setupViewModelObservers()

        binding.goalExampleLayout.setOnClickListener {
            val examples = getString(R.string.personal_goal_examples)
            val htmlExamples = HtmlCompat.fromHtml(examples, HtmlCompat.FROM_HTML_MODE_LEGACY)
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.personal_goal_examples_header)
                .setMessage(htmlExamples)
                .show()
        }
    }

    private fun setupViewModelObservers() {
        // launchWhenStarted pauses the loop while the view is below STARTED. The coroutine is
        // cancelled when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Iterating the channel removes each event as it arrives and suspends between events.
            // Events other than GoalSet are dropped.
            for (event in viewModel.eventChannel) {
                when (event) {
                    is ReadingGoalViewModel.Event.GoalSet -> {
                        activity?.onBackPressed()
                    }
                    else -> Unit
                }
            }
            viewModel.personalGoalText
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

}
