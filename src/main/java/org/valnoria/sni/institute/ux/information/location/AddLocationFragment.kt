/*
 * Shows the programs held by a LocationViewModel shared at activity scope, lets the user add a
 * program through a progress dialog, and reports each outcome in a snackbar. Every emission of
 * programLiveData is routed by its Resource state to onLoading, onSuccess or onError, and all
 * three pass the list to loadData. The refresh spinner is turned on by Loading and off by Success
 * or Error. The add/remove dialog is shown under a fixed tag, and onActivityCreated looks it up by
 * that same tag to attach a new completion listener.
 */
package org.valnoria.sni.institute.ux.information.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.FragmentAddLocationBinding
import org.valnoria.sni.institute.datasource.database.program.Program

@AndroidEntryPoint
class AddLocationFragment : Hilt_AddLocationFragment() {

    /**
     * Built on first use. A click opens the add dialog only when associationId is 0L, so items
     * with any other associationId ignore clicks. isRemove is always false from here.
     */
    private val locationAdapter: NewLocationAdapter by lazy {
        NewLocationAdapter()
            .apply {
                itemClickListener = { program ->
                    if (program.associationId == 0L) {
                        showProgressDialog(program.name, program.id, false)
                    }
                }
            }
    }

    @Inject
    lateinit var externalIntents: ExternalIntents

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * activityViewModels gives the instance scoped to the host activity, so it outlives this
     * fragment and is shared with any other fragment that asks for it the same way.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * These getters read binding on every access, so they only work while the view exists, from
     * onCreateView until the view is destroyed.
     */
    private val swipeRefreshLayout get() = binding.swipeRefreshLayout
    private val locationRecyclerView get() = binding.locationRecyclerView
    private val relatedSectionHeader get() = binding.relatedSectionHeader
    private val mainView get() = binding.mainView
    private val otherMultiTwoLineItem get() = binding.otherMultiTwoLineItem
    private val emptyStateIndicator get() = binding.emptyStateIndicator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentAddLocationBinding.inflate(inflater)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(R.string.add_locations_title)

        // Reattach the completion listener to a dialog that survived recreation
        (fragmentManager?.findFragmentByTag("AddRemoveLocationDialogFragment") as? AddRemoveLocationDialogFragment)?.onCompleteListener = { name, isRemove, success ->
            if (isRemove)
                showRemoveSnackBar(name, success)
            else
                showAddSnackBar(name, success)
        }

        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(swipeRefreshLayout.context, R.color.accent),
            ContextCompat.getColor(swipeRefreshLayout.context, R.color.primary_dark)
        )

        // The spinner is not cleared here; it stays on until the observer receives a Success or
        // Error.
        swipeRefreshLayout.setOnRefreshListener {
            locationViewModel.forceRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        locationRecyclerView.layoutManager = LinearLayoutManager(context)
        locationRecyclerView.adapter = locationAdapter

        // Bound to viewLifecycleOwner, so the observer is dropped with the view and added again
        // when a new view is created. Each emission replaces the whole list.
        locationViewModel.programLiveData
            .observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        is Resource.Loading -> onLoading(it)
                        is Resource.Success -> onSuccess(it)
                        is Resource.Error -> onError(it)
                    }
                }
            )

        // Recolors the header's action text to the accent color; the fully qualified R is the same
        // class as the imported one.
        relatedSectionHeader.findViewById<TextView>(org.valnoria.sni.R.id.actionTextView)
            .setTextColor(ContextCompat.getColor(relatedSectionHeader.context, org.valnoria.sni.R.color.accent))
        relatedSectionHeader.setOnActionClickListener {
            Snackbar.make(mainView, org.valnoria.sni.R.string.about_related_institutes, Snackbar.LENGTH_LONG).show()
        }

        // Asks for confirmation before leaving the app to find other institutes; Cancel only
        // dismisses the dialog.
        otherMultiTwoLineItem.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.icl_info_title)
                .setMessage(R.string.icl_info_content)
                .setPositiveButton(R.string.dialog_positive_continue) { _, _ ->
                    externalIntents.goToFindOtherInstitutes(view.context, remoteConfig)
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
        }
    }

    /**
     * Returns without showing anything when fragmentManager is null. The tag passed to show must
     * match the one looked up in onActivityCreated, or a recreated dialog would lose its listener.
     */
    internal fun showProgressDialog(name: String, programId: Long, isRemove: Boolean) {
        val fm = fragmentManager ?: return

        val dialogFragment = AddRemoveLocationDialogFragment.newInstance(name, programId, isRemove)
        dialogFragment.onCompleteListener = { programName, isRemoveCallback, success ->
            if (isRemoveCallback)
                showRemoveSnackBar(programName, success)
            else
                showAddSnackBar(programName, success)
        }
        dialogFragment.show(fm, "AddRemoveLocationDialogFragment")
    }

    private fun showRemoveSnackBar(className: String, success: Boolean) {
        val message =
            if (success) getString(R.string.remove_success, className)
            else getString(R.string.remove_failure, className)
        Snackbar.make(mainView, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun showAddSnackBar(className: String, success: Boolean) {
        val message =
            if (success) getString(R.string.add_success, className)
            else getString(R.string.add_failure, className)
        Snackbar.make(mainView, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Cached data, if any, is still shown on failure. A messageId of 0 means there is no message,
     * so no snackbar is shown.
     */
    private fun onError(programs: Resource.Error<List<Program>?>) {
        loadData(programs.data ?: emptyList())

        swipeRefreshLayout.isRefreshing = false
        if (programs.messageId != 0) Snackbar.make(mainView, programs.messageId, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Loading may already carry data, which is shown while the spinner runs.
     */
    private fun onLoading(programs: Resource.Loading<List<Program>?>) {
        swipeRefreshLayout.isRefreshing = true
        loadData(programs.data ?: emptyList())
    }

    private fun onSuccess(programs: Resource.Success<List<Program>?>) {
        swipeRefreshLayout.isRefreshing = false
        loadData(programs.data ?: emptyList())
    }

    /**
     * An empty list shows the empty-state indicator. For example, an Error with null data becomes
     * emptyList(), which shows the indicator.
     */
    private fun loadData(programs: List<Program>) {
        locationAdapter.setProgramList(programs)
        emptyStateIndicator.isVisible = programs.isEmpty()
    }
}
