/*
 * Displays the view model's information list in a pull-to-refresh RecyclerView and switches
 * between the list, a generic empty indicator and a no-location prompt. The view is inflated in
 * onCreateView, then onActivityCreated registers observers, sets up the list and wires the
 * add-location button and the refresh gesture. Every Resource state from infoList goes through
 * loadData, which decides the empty-state views and submits the list to the adapter. Tapping an
 * item marks it by id in the view model and then opens its details.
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
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.widget.EmptyStateIndicator
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.InlineStickyHeaderDecoration
import org.valnoria.sni.databinding.FragmentInstituteNewsInformationBinding
import org.valnoria.sni.institute.InstituteIntents
import timber.log.Timber

@AndroidEntryPoint
class InformationFragment : Hilt_InformationFragment() {

    @Inject
    lateinit var instituteIntents: InstituteIntents

    /**
     * Scoped to the activity, so the same instance and infoList are shared with anything else in
     * that activity using activityViewModels.
     */
    internal val newsViewModel: NewsViewModel by activityViewModels()

    /**
     * Built once per fragment instance on first access, so the same adapter is reused if the view
     * is recreated.
     */
    private val newsAdapter by lazy {
        NewsAdapter().apply {
            // Runs only while the fragment has a context; a click while detached is ignored.
            itemClickListener = {
                context?.let { context ->
                    newsViewModel.markNews(it.id)
                    instituteIntents.showInfoDetails(context, it.id)
                }
            }
        }
    }

    // ============================================================================================
    // View Properties
    // ============================================================================================
    private val addLocationButton: Button get() = binding.addLocationButton
    /**
     * These getters read the binding on every access, so they are only usable while the view
     * exists.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout
    private val mainView: ConstraintLayout get() = binding.mainView
    private val noLocationIndicator: LinearLayout get() = binding.noLocationIndicator
    private val emptyStateIndicator: EmptyStateIndicator get() = binding.emptyStateIndicator
    private val eventsRecyclerView: RecyclerView get() = binding.eventsRecyclerView

    // ============================================================================================
    // Lifecycle
    // ============================================================================================
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without the container, so the root is not attached here and the fragment
        // manager attaches it.
        _binding = FragmentInstituteNewsInformationBinding.inflate(inflater)
        return binding.root
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModelObservers()
        setupRecyclerView()

        addLocationButton.setOnClickListener {
            context?.let { instituteIntents.showAddLocation(it) }
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.primary, R.color.primary_dark)
        // The spinner is turned off only when a Success or Error state arrives.
        swipeRefreshLayout.setOnRefreshListener { newsViewModel.forceRefresh() }
    }

    private fun setupViewModelObservers() {
        newsViewModel.infoList.observe(viewLifecycleOwner, { state ->
            when (state) {
                is Resource.Success -> onSuccess(state)
                is Resource.Loading -> onLoading(state)
                is Resource.Error -> onError(state)
                // A null state is treated like an empty list and shows an empty indicator.
                null -> showEmptyState(true)
                else -> {}
            }
        })

        // Any non-null value forces an empty indicator even if the adapter still holds items; null
        // is only logged.
        newsViewModel.forceEmptyState.observe(viewLifecycleOwner, {
            when (it != null) {
                true -> showEmptyState(true)
                else -> Timber.i("Cannot post null value to a non-null LiveData")
            }
        })
    }

    // ============================================================================================
    // ViewModel Observer Methods
    // ============================================================================================
    private fun onSuccess(newState: Resource.Success<List<Any>>) {
        loadData(newState.data)
        swipeRefreshLayout.isRefreshing = false
    }

    private fun onLoading(newState: Resource.Loading<List<Any>>) {
        swipeRefreshLayout.isRefreshing = true
        // Passing false keeps the empty views unchanged while loading, so a Loading state with no
        // cached data does not flash an empty indicator.
        loadData(newState.data, false)
    }

    private fun onError(newState: Resource.Error<List<Any>>) {
        loadData(newState.data)
        swipeRefreshLayout.isRefreshing = false
        // A messageId of 0 falls back to the generic unknown_error text.
        Snackbar.make(mainView, if (newState.messageId == 0) R.string.unknown_error else newState.messageId, Snackbar.LENGTH_LONG).show()
    }

    // ============================================================================================
    // Data Display Methods
    // ============================================================================================
    private fun loadData(data: List<Any>?, display_empty: Boolean = true) {
        // Show Empty State when there is no data
        if (data.isNullOrEmpty()) {
            // For example, Loading with null data leaves the indicators as they were, while
            // Success with null data shows one; both cases submit an empty list.
            if (display_empty) showEmptyState(true)
        } else {
            showEmptyState(false)
        }

        // Submit data to adapter
        newsAdapter.submitList(data ?: emptyList())
    }

    private fun showEmptyState(show: Boolean) {
        when {
            show -> {
                when {
                    // With show true, available programs give the generic empty indicator;
                    // otherwise the no-location view is shown, which holds the add-location
                    // button.
                    newsViewModel.areProgramsAvailable() -> {
                        noLocationIndicator.visibility = View.GONE
                        emptyStateIndicator.visibility = View.VISIBLE
                    }
                    else -> {
                        noLocationIndicator.visibility = View.VISIBLE
                        emptyStateIndicator.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Both indicators are hidden so only the list is visible.
                emptyStateIndicator.visibility = View.GONE
                noLocationIndicator.visibility = View.GONE
            }
        }
    }

    private fun setupRecyclerView() {
        eventsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = newsAdapter
            // The decoration receives both the RecyclerView and the adapter that supplies the
            // items.
            addItemDecoration(
                InlineStickyHeaderDecoration(
                    this,
                    newsAdapter
                )
            )
        }
    }
}
