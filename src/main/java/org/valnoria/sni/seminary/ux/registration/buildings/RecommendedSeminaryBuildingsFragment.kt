/*
 * Shows recommended buildings in a list and reacts to the registration view model shared with the
 * host activity. onCreateView inflates the view, and onViewCreated builds the list adapter.
 * onActivityCreated runs afterwards and attaches observers that feed building lists into the
 * adapter, hand program contacts back to the view model as a message, and read view model events.
 * A selected building pops this screen off the navigation back stack, while choosing the other
 * option shows a dialog with the current program contact message.
 */
package org.valnoria.sni.seminary.ux.registration.buildings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.sni.R
import org.valnoria.sni.databinding.SeminaryRecommendedBuildingsFragmentBinding
import org.valnoria.sni.seminary.datasource.database.registration.ProgramContact
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.ux.registration.RegistrationViewModel
import timber.log.Timber

@AndroidEntryPoint
class RecommendedSeminaryBuildingsFragment : Hilt_RecommendedSeminaryBuildingsFragment() {

    lateinit var binding: SeminaryRecommendedBuildingsFragmentBinding

    /**
     * Scoped to the activity, so every fragment there that asks for it through activityViewModels
     * gets this same instance and its state.
     */
    private val registrationViewModel by activityViewModels<RegistrationViewModel>()

    private var adapter: SeminaryBuildingSelectionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.seminary_recommended_buildings_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = SeminaryBuildingSelectionAdapter(registrationViewModel, true)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because inside apply a bare adapter would refer to the RecyclerView's own
            // property.
            adapter = this@RecommendedSeminaryBuildingsFragment.adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        // Null lists are logged and skipped, leaving the adapter's current list in place.
        val observer = Observer<List<SeminaryBuilding>?> {
            it?.let { buildings ->
                adapter?.submitList(buildings)
            } ?: Timber.i("Cannot post null value to a non-null LiveData")
        }
        registrationViewModel.buildingsLiveData.observe(viewLifecycleOwner, observer)

        val useCurrentLocationObserver = Observer<ProgramContact?> {
            it?.let {
                // requireContext throws if the fragment is detached; this observer only fires
                // while the view lifecycle is active.
                registrationViewModel.setProgramContactMessage(requireContext(), it)
            } ?: Timber.i("Cannot post null value to a non-null LiveData")
        }
        registrationViewModel.programContactLiveData.observe(viewLifecycleOwner, useCurrentLocationObserver)

        // Receives view model events while the view is started, without consuming the channel
        val eventChannel = registrationViewModel.eventChannel
        // Collection pauses when the view drops below STARTED and resumes on restart; the
        // coroutine is cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                when (event) {
                    is RegistrationViewModel.Event.BuildingSelected -> {
                        findNavController().popBackStack()
                    }
                    is RegistrationViewModel.Event.OtherBuildingSelected -> {
                        showOtherDialog()
                    }
                    else -> Unit
                }
            }
        }
    }

    fun showOtherDialog() {
        // A null message becomes empty, and a blank message shows no dialog at all.
        val message = registrationViewModel.currentProgramContactMessage().orEmpty()
        if (message.isNotBlank()) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.dialog_register_other_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        }
    }
}
