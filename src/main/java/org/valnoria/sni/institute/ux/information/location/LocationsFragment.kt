/*
 * Shows the program locations held by the activity-scoped InfoViewModel, with pull-to-refresh, an
 * empty-state indicator and a popup menu on each row for calling, getting directions or removing
 * the location. Each Loading, Error or Success resource from the view model's program LiveData
 * first sets the refresh spinner and then hands the data to the adapter. Removal asks for
 * confirmation and then shows an AddRemoveLocationDialogFragment, whose completion callback shows
 * a result snackbar. The view accessors read binding, so they only work after onCreateView has set
 * it.
 */
package org.valnoria.sni.institute.ux.information.location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.widget.EmptyStateIndicator
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.databinding.FragmentStudentLocationsBinding
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.ux.information.InfoViewModel

@AndroidEntryPoint
internal class LocationsFragment : Hilt_LocationsFragment() {

    @Inject
    lateinit var externalIntents: ExternalIntents

    /**
     * Only one popup is kept. Opening a new one dismisses the old one, and onStop clears it.
     */
    private var popup: PopupMenu? = null

    private val infoViewModel: InfoViewModel by activityViewModels()
    /**
     * Lazy, so one adapter and its click listener live as long as the fragment instance. The
     * listener checks context because a click can arrive while the fragment is detached, and in
     * that case it does nothing.
     */
    private val locationAdapter: LocationAdapter by lazy {
        LocationAdapter().apply {
            actionClickListener = { program, view ->
                context?.let { locationPopup(it, program, view) }
            }
        }
    }
    /**
     * These getters go through binding on every call, so they must not be used before
     * onCreateView.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
    private val mainView: CoordinatorLayout
        get() = binding.mainView
    private val emptyStateIndicator: EmptyStateIndicator
        get() = binding.emptyStateIndicator
    private val locationRecyclerView: RecyclerView
        get() = binding.locationRecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without a parent, and the root is returned for the fragment to attach.
        _binding = FragmentStudentLocationsBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again for each new view.
        super.onActivityCreated(savedInstanceState)

        // Set program list observer
        infoViewModel.programLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> handleLoading(resource)
                is Resource.Error -> handleError(resource)
                is Resource.Success -> handleSuccess(resource)
            }
        })

        // Set swipe refresh
        swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.primary, R.color.primary_dark)
            // The refresh result comes back through programLiveData, and its Loading and later
            // resources drive the spinner.
            setOnRefreshListener { infoViewModel.forceRefresh() }
        }

        setupRecyclerView()

        // Setup the callback for adding/removing a program
        (fragmentManager?.findFragmentByTag("AddRemoveLocationDialogFragment") as? AddRemoveLocationDialogFragment)?.apply {
            // A dialog fragment that the fragment manager re-creates has no listener set, so one
            // is attached again here by tag. The tag must match the one used in
            // showRemoveProgressDialog. The isAdd flag is ignored.
            onCompleteListener = { programName, isAdd, result ->
                showRemoveSnackBar(programName, result)
            }
        }
    }

    private fun locationPopup(context: Context, program: Program, view: View) {
        popup?.dismiss()
        popup = PopupMenu(context, view).apply {
            inflate(R.menu.student_location_edit_menu)
            // Hides Remove for programs that cannot be removed. The check at the Remove branch
            // still covers the case where the item is selected anyway.
            menu.findItem(R.id.menu_item_action_remove).apply {
                isVisible = program.canRemove
            }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_item_action_call -> {
                        // A blank phone number makes no call, but the click is still reported as
                        // handled.
                        if (program.phone.isNotBlank()) {
                            externalIntents.makeCall(context, program.phone)
                        }
                        true
                    }
                    R.id.menu_item_action_directions -> {
                        externalIntents.goToNavigation(context, program.directionsValue)
                        true
                    }
                    R.id.menu_item_action_remove -> {
                        if (program.canRemove) {
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(R.string.remove_location_title)
                                .setMessage(R.string.remove_location_content)
                                .setPositiveButton(R.string.remove_location_remove) { dialog, which ->
                                    dialog.cancel()
                                    // Passes the program's associationId as the id, with true for
                                    // isRemove.
                                    showRemoveProgressDialog(program.name, program.associationId, true)
                                }
                                .setNegativeButton(R.string.remove_location_cancel) { _, _ -> Unit }
                                .show()
                        } else {
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(R.string.remove_error_title)
                                .setMessage(R.string.remove_error_content)
                                .setPositiveButton(R.string.ok) { _, _ -> Unit }
                                .show()
                        }
                        true
                    }
                    else -> false
                }
            }
        }.also { it.show() }
    }

    override fun onStop() {
        super.onStop()
        // Dismissed here so the popup does not stay attached once the fragment is no longer
        // visible.
        popup?.dismiss()
        popup = null
    }

    private fun showRemoveProgressDialog(programName: String, programId: Long, isRemove: Boolean) {
        fragmentManager?.also {
            AddRemoveLocationDialogFragment.newInstance(programName, programId, isRemove).apply {
                onCompleteListener = { programName, isAdd, result ->
                    showRemoveSnackBar(programName, result)
                }
            }.show(it, "AddRemoveLocationDialogFragment")
        }
    }

    private fun showRemoveSnackBar(programName: String, result: Boolean) {
        // Both messages insert programName into the string.
        val resultMessage = if (result) {
            getString(R.string.remove_success, programName)
        } else {
            getString(R.string.remove_failure, programName)
        }

        Snackbar.make(mainView, resultMessage, Snackbar.LENGTH_SHORT)
            .show()
    }

    private fun handleLoading(resource: Resource.Loading<List<Program>>) {
        swipeRefreshLayout.isRefreshing = true
        // The spinner is set before loadProgramList so the empty-state check sees the current
        // loading state.
        loadProgramList(resource.data)
    }

    private fun handleError(resource: Resource.Error<List<Program>>) {
        swipeRefreshLayout.isRefreshing = false
        loadProgramList(resource.data)
        // A messageId of 0 means no message, so no snackbar is shown. The cached data is still
        // loaded.
        if (resource.messageId != 0) {
            Snackbar.make(mainView, resource.messageId, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun handleSuccess(resource: Resource.Success<List<Program>>) {
        swipeRefreshLayout.isRefreshing = false
        loadProgramList(resource.data)
    }

    private fun loadProgramList(programList: List<Program>?) {
        // A null list is treated as empty, so the adapter never receives null.
        locationAdapter.setProgramList(programList ?: emptyList())
        // The indicator shows only when the list is empty and nothing is loading. For example, an
        // empty list in a Loading resource turns the spinner on, so the indicator stays hidden;
        // the same empty list in a Success resource turns the spinner off, so the indicator
        // appears.
        emptyStateIndicator.visibility =
            if (locationAdapter.itemCount == 0 && !swipeRefreshLayout.isRefreshing) View.VISIBLE else View.GONE
    }

    private fun setupRecyclerView() {
        locationRecyclerView.apply {
            // Uses the fragment's context, not the RecyclerView receiver of apply.
            layoutManager = LinearLayoutManager(this@LocationsFragment.context)
            adapter = locationAdapter
        }
    }
}
