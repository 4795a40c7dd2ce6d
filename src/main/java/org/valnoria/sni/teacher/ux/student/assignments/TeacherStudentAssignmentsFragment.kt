/*
 * Shows a student's assignment marks in a list with sticky headers, driven by the
 * TeacherStudentViewModel that the hosting activity shares with its other fragments. onCreateView
 * inflates the data-bound layout, and onActivityCreated then registers observers and sets up the
 * RecyclerView, so everything that touches binding relies on that order. A long press on an item
 * reaches the fragment through the view model and opens a popup of mark options; picking one
 * dismisses the popup and calls markAssignment. Menu ids, swipe-to-refresh, status errors,
 * note-click events and a one-time scroll request also arrive from the view model and are turned
 * into view changes here.
 */
package org.valnoria.sni.teacher.ux.student.assignments

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.ext.dpToPx
import org.valnoria.mobile.ui.ext.inflate
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.InlineStickyHeaderDecoration
import org.valnoria.sni.databinding.FragmentTeacherStudentAssignmentsBinding
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkOption
import org.valnoria.sni.teacher.datasource.repository.State
import org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteActivity
import org.valnoria.sni.teacher.ux.session.IconActionAdapter
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel
import org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem

@AndroidEntryPoint
class TeacherStudentAssignmentsFragment : Hilt_TeacherStudentAssignmentsFragment() {

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for it gets this
     * same instance and its LiveData.
     */
    private val viewModel: TeacherStudentViewModel by activityViewModels()

    /**
     * Built on first access, which happens in setupRecyclerView, after the view model is
     * available.
     */
    private val adapter by lazy { TeacherStudentAssignmentsAdapter(viewModel) }
    /**
     * Latest option list from the view model; while it is null, createPopupMenu shows nothing.
     */
    var assignmentOptions: List<SessionMarkOption>? = null

    private lateinit var binding: FragmentTeacherStudentAssignmentsBinding
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Called after onCreateView, so binding is already set when the observers and the recycler
     * setup use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModelObservers()

        setupRecyclerView()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_teacher_student_assignments, parent, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    private fun setupViewModelObservers() {
        // Observed with the fragment rather than the view as owner, so this cache stays subscribed
        // when the view is recreated.
        viewModel.assignmentsOptionsLiveData.observe(this) {
            assignmentOptions = it
        }

        viewModel.longPressAssignmentItemLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                createPopupMenu(it)
            }
        }

        viewModel.menuItemClicked.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    // Each menu id maps to one bulk mark operation on the view model; any other id
                    // is ignored.
                    R.id.menu_item_mark_complete -> viewModel.markAllAssignmentsComplete()
                    R.id.menu_item_mark_incomplete -> viewModel.markAllAssignemntsIncomplete()
                    R.id.menu_item_unmark_assignments -> viewModel.unmarkAllAssignments()
                }
            }
        }

        viewModel.assignmentsStatusLiveData.observe(viewLifecycleOwner) { resource ->
            @Suppress("NAME_SHADOWING")
            resource?.also { resource ->
                if (viewModel.setAssignmentStatus()) {
                    // A null message still shows the default text, while an empty message means
                    // the error was already shown.
                    if (resource.state == State.ERROR && resource.message != "") {
                        Toast.makeText(
                            context,
                            resource.message ?: "Error update reading status", Toast.LENGTH_LONG
                        ).show()
                        // Clearing the message stops the same Resource, delivered again when the
                        // view is recreated, from showing a second toast.
                        resource.message = ""
                    }
                }
            }
        }

        // Only Loading shows the refresh spinner; success, error and null all hide it, which also
        // ends a spinner started by a swipe.
        viewModel.assignmentMarksLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.swipeRefreshLayout.isRefreshing = true
                is Resource.Success<*> -> binding.swipeRefreshLayout.isRefreshing = false
                is Resource.Error -> binding.swipeRefreshLayout.isRefreshing = false
                null -> binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // receive view model events while the view is at least started
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        val eventChannel = viewModel.eventChannel
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the loop when the view drops below STARTED and starts it
            // again on return, so events are only received while the view is started; event types
            // other than AssignmentNoteClicked are taken off the channel and dropped.
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (event in eventChannel) {
                    when (event) {
                        is TeacherStudentViewModel.Event.AssignmentNoteClicked -> assignmentNoteClicked(event.attendanceItem)
                        else -> {}
                    }
                }
            }
        }

        viewModel.scrollToAssignmentLiveData
            .observe(this) {
                @Suppress("NAME_SHADOWING")
                val it = it ?: return@observe

                // Removing the observers after the first non-null value makes the scroll happen
                // once; this removes every observer that the fragment owns on this LiveData.
                viewModel.scrollToAssignmentLiveData.removeObservers(this)
                // The 100 ms delay gives the list time to lay out before scrolling; because the
                // scroll is posted, linearLayoutManager has been assigned by setupRecyclerView by
                // the time it runs.
                binding.recyclerView.postDelayed({
                    // The 48 dp offset, converted to pixels, places the item below the sticky
                    // header instead of under it.
                    linearLayoutManager.scrollToPositionWithOffset(it.index, binding.recyclerView.context.dpToPx(
                        STICKY_HEADER_HEIGHT))
                }, 100)
            }
    }

    /**
     * Returns without doing anything when the item or its session is null; otherwise it opens the
     * note screen for that session, class and enrollment.
     */
    private fun assignmentNoteClicked(attendanceItem: AttendanceItem?) {
        if (attendanceItem == null) return
        val session = attendanceItem.session ?: return

        AttendanceNoteActivity.startActivity(
            this,
            session.sessionId,
            session.classId,
            viewModel.enrollId,
            viewModel.seminary,
            true
        )
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(InlineStickyHeaderDecoration(binding.recyclerView, adapter))
        // The spinner is set here and cleared by the assignmentMarksLiveData observer once the
        // forced refresh reports a result.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.forceAssignmentRefresh()
        }
    }

    // Create Popup List Functions
    var popupWindow: IconPopupWindow? = null

    /**
     * Dismisses any open popup before building a new one, so only one is shown at a time.
     */
    private fun createPopupMenu(attendanceLongClickData: TeacherStudentViewModel.AttendanceLongClickData) {
        assignmentOptions?.let { assignmentOptions ->
            popupWindow?.dismiss()
            popupWindow = null

            val anchorView = attendanceLongClickData.view
            val popupView: View = anchorView.context.inflate<FrameLayout>(R.layout.icon_popup_menu, null)
            // If the fragment has no context, both sizes become 0 and the popup gets a height of
            // 0.
            val rowHeight = context?.dpToPx(48f) ?: 0
            val separatorHeight = context?.dpToPx(1f) ?: 0
            // The height is computed from 48 dp rows and 1 dp separators for the option codes that
            // apply to this session, so the popup fits its actions without scrolling.
            val height = IconActionAdapter.calcContentHeight(
                rowHeight, separatorHeight, assignmentOptions.map { it.code },
                attendanceLongClickData.attendanceItem.session
            )

            popupWindow = IconPopupWindow(popupView, height, attendanceLongClickData.attendanceItem)

            popupWindow?.showAsDropDown(anchorView)
            popupWindow?.isOutsideTouchable = true
        }
    }

    /**
     * Declared inner so it can reach the fragment's viewModel; the width wraps the content and the
     * height comes from the caller.
     */
    inner class IconPopupWindow(view: View, height: Int, attendanceItem: AttendanceItem?) :
        PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, height) {
        init {
            // add shadow
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                elevation = resources.getDimension(R.dimen.popup_elevation)
            }

            // set the list of actions and the action listener
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.iconActionRecyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val iconActionAdapter = IconActionAdapter()
            // The actions come from the current value in the view model, and the item's session is
            // passed along with them.
            iconActionAdapter.setActionSet(viewModel.assignmentsOptionsLiveData.value?.map { it.code }, attendanceItem?.session)
            // Dismissing first closes the popup before the view model applies the chosen mark to
            // this item.
            iconActionAdapter.clickListener = { markType ->
                dismiss()
                viewModel.markAssignment(markType, attendanceItem)
            }
            recyclerView.adapter = iconActionAdapter

            // set the background
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(contentView.context, android.R.color.transparent)))

            // this makes it so when the user clicks outside the popup, it closes
            isOutsideTouchable = true
            // Making it focusable lets it take input, which together with isOutsideTouchable lets
            // a touch outside close it.
            isFocusable = true
        }
    }

    companion object {
        /**
         * Kept in dp and converted to pixels for the recycler's context at the moment of
         * scrolling.
         */
        val STICKY_HEADER_HEIGHT = 48f
    }
}
