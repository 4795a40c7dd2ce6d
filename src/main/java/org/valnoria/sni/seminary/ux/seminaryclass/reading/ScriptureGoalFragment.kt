/*
 * Builds the goal editor from two number pickers. One picker indexes the unit list from the shared
 * view model; the other picks a quantity from 1 to MAX_QUANTITY. Then it binds the view model and
 * wires the buttons. Saving is left to the view model: the screen closes only when a GoalSet event
 * arrives on the view model's channel.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ScriptureGoalFragmentBinding

/**
 * The scripture reading goal tab: how many units of which kind a day. Shares ReadingGoalViewModel
 * with its parent fragment, like PersonalGoalFragment.
 */
@AndroidEntryPoint
class ScriptureGoalFragment : Hilt_ScriptureGoalFragment() {

    /**
     * The owner is the parent fragment, so this fragment must be hosted inside one;
     * requireParentFragment throws otherwise.
     */
    private val viewModel by viewModels<ReadingGoalViewModel>(ownerProducer = { requireParentFragment() })
    private lateinit var binding: ScriptureGoalFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.scripture_goal_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val units = viewModel.getDisplayUnits()
        binding.timeUnitSpinner.minValue = 0
        // The picker holds indices into units; for three units the range is 0 to 2, and each index
        // shows the string resource at that position.
        binding.timeUnitSpinner.maxValue = units.size - 1
        binding.timeUnitSpinner.displayedValues = units.map { getString(it) }.toTypedArray()
        binding.quantitySpinner.minValue = 1
        binding.quantitySpinner.maxValue = MAX_QUANTITY

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.acceptButton.setOnClickListener { viewModel.saveGoals() }
        // Cancel leaves without saving anything.
        binding.cancelButton.setOnClickListener { activity?.onBackPressed() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Receiving from the channel consumes each event, so events other than GoalSet are
            // taken and dropped here. The loop runs until the channel closes or the view's scope
            // is cancelled.
            for (event in viewModel.eventChannel) {
                if (event is ReadingGoalViewModel.Event.GoalSet) {
                    activity?.onBackPressed()
                }
            }
        }
    }

    companion object {
        private const val MAX_QUANTITY = 100
    }
}
