/*
 * Shows the signed-in user's enrolled classes in a list and lets them drop a class. The view
 * model's enrollment, loading and event streams are collected while the view is started, and they
 * update the adapter, the empty state, the refresh spinner and the error snackbars. A drop goes
 * from the adapter's drop listener to a reason dialog, then to a DropClassDialogFragment, and ends
 * with a result snackbar. That dialog fragment is shown and found again under one shared tag, so
 * its completion listener can be re-attached after the fragment is recreated.
 */
package org.valnoria.sni.institute.ux.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.widget.EmptyStateIndicator
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.core.analytics.Analytics
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.ui.widget.SpaceItemDecorator
import org.valnoria.sni.databinding.FragmentCoursesBinding
import org.valnoria.sni.institute.InstituteIntents
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo
import org.valnoria.sni.institute.datasource.repository.enrollment.DropReason
import org.valnoria.sni.institute.ux.courses.registration.DropClassDialogFragment

/**
 * A fragment representing a list of Courses.
 */
@AndroidEntryPoint
class CoursesFragment : Hilt_CoursesFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var instituteIntents: InstituteIntents

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val viewModel: CoursesViewModel by viewModels()

    private var coursesAdapter: CoursesAdapter by autoCleared()
    /**
     * Kept so the single-choice listener can close the reason dialog before it starts the drop; it
     * is replaced each time a new reason dialog is built.
     */
    private var dropConfirmationDialog: AlertDialog? = null

    /**
     * These three views belong to the host activity, not this fragment's layout, and are looked up
     * on each access; they are null when detached or when the activity has no such view.
     */
    private val toolbarContent: ToolbarExpand?
        get() = activity?.findViewById(R.id.toolbarContent)

    private val dropArrow: ImageView?
        get() = activity?.findViewById(R.id.dropArrow)

    private val btnNewCommand: FloatingActionButton?
        get() = activity?.findViewById(R.id.btnNewCommand)

    val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout


    val mainView: ConstraintLayout
        get() = binding.mainView

    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    private val emptyStateIndicator: EmptyStateIndicator
        get() = binding.emptyStateIndicator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent container; binding.root is what the fragment returns as its
        // view.
        _binding = FragmentCoursesBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        toolbarContent?.setStickyView(null)

        swipeRefreshLayout.also {
            it.setColorSchemeResources(R.color.primary, R.color.primary_dark)
            it.setOnRefreshListener {
                // Only asks for a reload; the spinner is turned off by isLoadingFlow in
                // setupViewModelObservers, not here.
                viewModel.forceRefresh()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViewModelObservers()

        // A drop dialog the fragment manager still holds, such as one restored after recreation,
        // is found by the same tag used in showDropProgressDialog and given a fresh completion
        // listener, so its result still reaches showDropSnackBar.
        val dropClassDialogFragment = fragmentManager?.findFragmentByTag("DropClassDialogFragment")
        if (dropClassDialogFragment is DropClassDialogFragment) {
            dropClassDialogFragment.onCompleteListener = { className, success ->
                showDropSnackBar(className, success)
            }
        }
    }

    /**
     * Each of the three collectors runs only while the view lifecycle is at least STARTED; it is
     * cancelled below that state and restarted on the next start.
     */
    private fun setupViewModelObservers() {
        val lg = LifecycleGroup(viewLifecycleOwner)

        with(viewModel) {
            lg.lifecycleOwner.lifecycleScope.launch {
                lg.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest drops an unfinished displayClasses call when a newer list
                    // arrives, so the newest enrollment list wins.
                    enrollmentsFlow.collectLatest {
                        displayClasses(it)
                    }
                }
            }

            lg.lifecycleOwner.lifecycleScope.launch {
                lg.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    isLoadingFlow.collectLatest {
                        swipeRefreshLayout.isRefreshing = it
                    }
                }
            }

            lg.lifecycleOwner.lifecycleScope.launch {
                lg.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Iterating the channel takes each event off it, so an event is handled once;
                    // events other than ShowGenericErrorMessage are taken and ignored here.
                    for (it in eventChannel) {
                        if (it is CoursesViewModel.Event.ShowGenericErrorMessage) {
                            Snackbar.make(
                                mainView,
                                R.string.general_error,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        setTitle(R.string.my_classes)
        setSubTitle(null)
        // Puts the shared activity toolbar and FAB in this screen's state each time it starts,
        // hiding the drop arrow and pointing the FAB at the courses-offered screen.
        activityOrError { activity ->
            toolbarContent?.removeTopView()
            dropArrow?.visibility = View.GONE

            btnNewCommand?.also { fab ->
                fab.show()
                fab.setOnClickListener {
                    instituteIntents.showCoursesOffered(activity)
                }
            }
        }

        analytics.postScreen("Institute My Classes")
    }

    private fun setupRecyclerView() {
        // Set the adapter
        coursesAdapter = CoursesAdapter(remoteConfig).apply {
            itemClickListener = { item ->
                context?.let { ctx ->
                    instituteIntents.showCourseDetails(ctx, item.id, item.enrollmentId)
                }
            }

            // Tapping drop on a card opens the reason dialog for that card's class.
            dropClassListener = ::showDropConfirmationDialog
        }

        with(recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            adapter = coursesAdapter
            // The margin dimension is cut to whole pixels, so a value of 12.5px gives 12.
            addItemDecoration(
                SpaceItemDecorator(resources.getDimension(R.dimen.card_view_list_margin).toInt())
            )
        }
    }


    /**
     * The empty state is based on the adapter's item count after the new list is set. With zero
     * items the background is white and the indicator is shown; with any items the background is
     * onyx_10 and the indicator is hidden.
     */
    fun displayClasses(classInfo: List<InstituteClassInfo>) {
        coursesAdapter.courseList = classInfo

        mainView.setBackgroundColor(
            ContextCompat.getColor(
                mainView.context,
                when (coursesAdapter.itemCount) {
                    0 -> R.color.white
                    else -> R.color.onyx_10
                }
            )
        )

        emptyStateIndicator.visibility =
            when (coursesAdapter.itemCount) {
                0 -> View.VISIBLE
                else -> View.GONE
            }
    }

    /*
        Start Drop class Methods
     */
    private fun showDropConfirmationDialog(instituteClassInfo: InstituteClassInfo) {
        val context = context ?: return
        // An enrollmentId of 0 opens no dialog, so such a class cannot be dropped from here.
        if (instituteClassInfo.enrollmentId != 0L) {
            val alertDialog = MaterialAlertDialogBuilder(context)
                .setTitle(R.string.reason_for_drop)
                .setPositiveButton(R.string.drop) { dialog, _ ->
                    val checked = (dialog as AlertDialog).listView.checkedItemPosition
                    // If nothing is checked the position is -1 and getOrNull gives null, so no
                    // drop starts. Otherwise the position picks the DropReason at that index.
                    DropReason.values().getOrNull(checked)?.let {
                        showDropProgressDialog(instituteClassInfo, it)
                    }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setSingleChoiceItems(R.array.drop_reasons, 0) { dialog, which ->
                    when (val dropReason = DropReason.values().getOrNull(which)) {
                        null -> {
                            // Do nothing
                        }
                        else -> {
                            // Picking a reason starts the drop at once. The positive button starts
                            // the drop with the checked item, and the item checked by default (0)
                            // does not call this listener until it is tapped.
                            dropConfirmationDialog?.dismiss()
                            showDropProgressDialog(instituteClassInfo, dropReason)
                        }
                    }
                }
                .create()

            // Stored before showing so the listener above can dismiss this same dialog.
            dropConfirmationDialog = alertDialog
            alertDialog.show()
        }
    }

    private fun showDropProgressDialog(
        instituteClassInfo: InstituteClassInfo,
        dropReason: DropReason
    ) {
        // With no fragment manager the drop is not started, and the user sees no message.
        val fm = fragmentManager ?: return
        val dlg = DropClassDialogFragment.newInstance(
            instituteClassInfo.enrollmentId,
            instituteClassInfo.fullTitle,
            dropReason
        )
        // Set here for a newly shown dialog; a restored dialog gets its listener in
        // onActivityCreated instead.
        dlg.onCompleteListener = { className, success ->
            showDropSnackBar(className, success)
        }
        // This tag must match the lookup in onActivityCreated.
        dlg.show(fm, "DropClassDialogFragment")
    }

    private fun showDropSnackBar(className: String, success: Boolean) {
        // The class name goes into the success or failure string, so the user sees which class the
        // result is for.
        val message = when (success) {
            true -> getString(R.string.drop_class_success, className)
            else -> getString(R.string.drop_class_failure, className)
        }

        Snackbar.make(mainView, message, Snackbar.LENGTH_SHORT)
            .show()
    }
/*
        End Drop class methods
     */

}
