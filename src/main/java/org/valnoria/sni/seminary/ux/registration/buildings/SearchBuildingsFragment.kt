/*
 * Shows a building search screen for registration, with a search box, a search-options button and
 * a list of matching buildings. Every change to the query text is sent to an activity-scoped
 * search view model, whose results and distance setting are observed and pushed into the list
 * adapter and the distance label. The registration's unit id is forwarded to the search view
 * model, and a BuildingSelected event from the registration view model pops this screen. Views are
 * wired in onViewCreated before the observers are registered in onActivityCreated, so the adapter
 * already exists when results arrive.
 */
package org.valnoria.sni.seminary.ux.registration.buildings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.sni.R
import org.valnoria.sni.databinding.SeminarySearchBuildingsFragmentBinding
import org.valnoria.sni.seminary.data.SearchDistance
import org.valnoria.sni.seminary.ux.registration.RegistrationViewModel
import timber.log.Timber

@AndroidEntryPoint
class SearchBuildingsFragment : Hilt_SearchBuildingsFragment() {

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of the same activity and outlives this fragment being popped.
     */
    private val registrationViewModel: RegistrationViewModel by activityViewModels()
    private val searchSeminaryBuildingsViewModel: SearchSeminaryBuildingsViewModel by activityViewModels()
    private lateinit var binding: SeminarySearchBuildingsFragmentBinding
    /**
     * Nullable until setupRecyclerView runs, which is why the results observer calls submitList
     * through a safe call.
     */
    private var adapter: SeminaryBuildingSelectionAdapter? = null

    private val searchQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // A null query is turned into an empty string, so the view model always gets a
            // non-null value; returning true marks the event as handled.
            searchSeminaryBuildingsViewModel.searchBuildingsByAddress(query ?: "")
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Searching on every text change as well as on submit keeps the list in step with each
            // keystroke.
            searchSeminaryBuildingsViewModel.searchBuildingsByAddress(newText ?: "")
            return true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.seminary_search_buildings_fragment, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchView()
        setupSearchOptions()
        setupRecyclerView()
    }

    private fun setupSearchView() {
        binding.searchView.setOnQueryTextListener(searchQueryTextListener)
    }

    private fun setupSearchOptions() {
        binding.searchOptions.setOnClickListener {
            showSearchOptionsDialog()
        }
    }

    private fun showSearchOptionsDialog() {
        SearchOptionsDialogFragment()
            .show(childFragmentManager, null)
    }

    private fun setupRecyclerView() {
        adapter = SeminaryBuildingSelectionAdapter(registrationViewModel)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own adapter property, assigning it to itself.
            adapter = this@SearchBuildingsFragment.adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        registrationViewModel.registrationLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Null registrations are skipped, so the unit id is only updated from a present
                // registration.
                searchSeminaryBuildingsViewModel.setUnitId(it.unitId)
            }
        })

        val eventChannel = registrationViewModel.eventChannel
        // The loop suspends while the view is below STARTED, and each receive takes the event off
        // the channel, so events ignored by the else branch are consumed here as well.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                when (event) {
                    is RegistrationViewModel.Event.BuildingSelected -> {
                        findNavController().popBackStack()
                    }
                    else -> Unit
                }
            }
        }

        searchSeminaryBuildingsViewModel.buildingSearchDistance.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                updateSearchDistanceLabel(it)
            } else {
                // A null distance leaves the label unchanged and is only logged.
                Timber.i("Cannot post null value to a non-null LiveData")
            }
        })

        searchSeminaryBuildingsViewModel.buildingSearchResults.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                adapter?.submitList(it)
            } else {
                Timber.i("Cannot post null value to a non-null LiveData")
            }
        })
    }

    private fun updateSearchDistanceLabel(searchDistance: SearchDistance) {
        // The unit flag picks the string resource, and the distance value fills its format
        // argument in either case.
        binding.distanceLabel.text = if (searchDistance.isMiles) {
            getString(R.string.within_n_miles, searchDistance.distance)
        } else {
            getString(R.string.within_n_kilometers, searchDistance.distance)
        }
    }

}
