/*
 * Shows a list of events grouped by date, fed by the activity-scoped NewsViewModel. Each state of
 * its eventList resource (success, loading, error or null) goes through loadData. loadData hands
 * the grouped data to EventAdapter and chooses between the list, a generic empty-state indicator
 * and a no-location prompt. Pull-to-refresh asks the view model for a forced refresh, and the
 * spinner follows the resource state. Tapping an event or the add-location button opens other
 * screens through InstituteIntents, but only while the fragment has a context.
 */
package org.valnoria.sni.institute.ux.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.devbrackets.android.recyclerext.decoration.StickyHeaderDecoration
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.widget.EmptyStateIndicator
import org.valnoria.sni.R
import org.valnoria.sni.databinding.FragmentInstituteNewsEventsBinding
import org.valnoria.sni.institute.InstituteIntents
import org.valnoria.sni.institute.datasource.database.event.Event
import timber.log.Timber

@AndroidEntryPoint
class EventsFragment : Hilt_EventsFragment() {

    @Inject
    lateinit var instituteIntents: InstituteIntents

    /**
     * Scoped to the host activity, so every fragment of that activity shares the same eventList
     * and refresh state.
     */
    private val newsViewModel: NewsViewModel by activityViewModels()

    /**
     * Built on first access in setupRecyclerView and then kept for this fragment instance, so the
     * same click listener stays attached.
     */
    private val eventAdapter: EventAdapter by lazy {
        EventAdapter().apply {
            itemClickListener = { event ->
                context?.let {
                    // Skips navigation when the fragment is detached and context is null.
                    instituteIntents.showEventDetails(it, event.id)
                }
            }
        }

    }

    /**
     * These accessors cast the inherited binding on every read, so they are only usable after
     * onCreateView has assigned _binding.
     */
    private val addLocationButton: Button
        get() = (binding as FragmentInstituteNewsEventsBinding).addLocationButton

    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = (binding as FragmentInstituteNewsEventsBinding).swipeRefreshLayout

    private val mainView: ConstraintLayout
        get() = (binding as FragmentInstituteNewsEventsBinding).mainView

    private val noLocationIndicator: LinearLayout
        get() = (binding as FragmentInstituteNewsEventsBinding).noLocationIndicator

    private val emptyStateIndicator: EmptyStateIndicator
        get() = (binding as FragmentInstituteNewsEventsBinding).emptyStateIndicator

    private val eventsRecyclerView: RecyclerView
        get() = (binding as FragmentInstituteNewsEventsBinding).eventsRecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Stored in _binding so the accessor properties above can reach the views.
        _binding = FragmentInstituteNewsEventsBinding.inflate(inflater)
        return (binding as FragmentInstituteNewsEventsBinding).root
    }

    /**
     * Observers and listeners are wired here, after the view exists, so viewLifecycleOwner is
     * valid for observing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModelObservers()

        setupRecyclerView()

        addLocationButton.setOnClickListener {
            context?.let {
                instituteIntents.showAddLocation(it)
            }
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.primary, R.color.primary_dark)
        swipeRefreshLayout.setOnRefreshListener {
            newsViewModel.forceRefresh()
        }

    }

    private fun setupViewModelObservers() {
        newsViewModel.eventList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> onSuccess(it)
                is Resource.Loading -> onLoading(it)
                is Resource.Error -> onError(it)
                // A missing resource shows the empty state
                null -> showEmptyState(true)
            }
        }
        // Any non-null value forces the empty state whatever its content. A null value only logs a
        // message.
        newsViewModel.forceEmptyState.observe(viewLifecycleOwner) {
            if (it != null) {
                showEmptyState(true)
            } else {
                Timber.i("Cannot post null value to a non-null LiveData")
            }
        }
    }

    private fun onSuccess(resource: Resource.Success<List<Pair<LocalDate, List<Event>>>>) {
        loadData(resource.data)
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Cached data is still shown while loading. displayEmpty is false, so a null or empty payload
     * leaves the indicators as they are instead of flashing the empty state.
     */
    private fun onLoading(resource: Resource.Loading<List<Pair<LocalDate, List<Event>>>>) {
        swipeRefreshLayout.isRefreshing = true

        // Load the data but don't display the empty state
        loadData(resource.data, false)

    }

    private fun onError(resource: Resource.Error<List<Pair<LocalDate, List<Event>>>>) {
        loadData(resource.data)
        swipeRefreshLayout.isRefreshing = false

        // A messageId of 0 is treated as no message and falls back to the generic error string.
        val msg = if (resource.messageId == 0) R.string.unknown_error else resource.messageId
        Snackbar.make(mainView, msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * With null or empty data and displayEmpty true, the empty state is shown. With one or more
     * date groups, both indicators are hidden. In every case the adapter receives the data,
     * including null.
     */
    private fun loadData(data: List<Pair<LocalDate, List<org.valnoria.sni.institute.datasource.database.event.Event>>>?, displayEmpty: Boolean = true) {
        if (data.isNullOrEmpty()) {
            if (displayEmpty) {
                showEmptyState(true)
            }
        } else {
            showEmptyState(false)
        }

        eventAdapter.setDataset(data)
    }

    private fun showEmptyState(show: Boolean) {
        if(show){
            // Exactly one indicator becomes visible. When no programs are available, the
            // no-location prompt with its add-location button shows. Otherwise the generic
            // empty-state indicator shows.
            val areProgramsAvailable = newsViewModel.areProgramsAvailable()
            noLocationIndicator.visibility = if (!areProgramsAvailable) View.VISIBLE else View.GONE
            emptyStateIndicator.visibility = if (areProgramsAvailable) View.VISIBLE else View.GONE
        }else{
            emptyStateIndicator.visibility = View.GONE
            noLocationIndicator.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        eventsRecyclerView.layoutManager = LinearLayoutManager(eventsRecyclerView.context)
        eventsRecyclerView.adapter = eventAdapter
        eventsRecyclerView.addItemDecoration(StickyHeaderDecoration(eventsRecyclerView))

    }

}
