/*
 * Shows one student's attendance list and lets the teacher mark, bulk-mark and annotate it, all
 * through the activity-scoped TeacherStudentViewModel. onCreateView builds the data binding first,
 * then onActivityCreated wires observers and the RecyclerView, because both need the binding and
 * viewLifecycleOwner. Long-press data from the view model opens an IconPopupWindow whose icon tap
 * calls markAttendance. Menu ids trigger bulk marks, and channel events open the note dialog or
 * AttendanceNoteActivity. The attendanceOptions field caches the option list that the popup needs
 * before it can open.
 */
package org.valnoria.sni.teacher.ux.student.attendance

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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.ext.dpToPx
import org.valnoria.mobile.ui.ext.inflate
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.InlineStickyHeaderDecoration
import org.valnoria.sni.databinding.FragmentTeacherStudentAttendanceBinding
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkOption
import org.valnoria.sni.teacher.datasource.repository.State
import org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteActivity
import org.valnoria.sni.teacher.ux.session.IconActionAdapter
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel

@AndroidEntryPoint
class TeacherStudentAttendanceFragment : Hilt_TeacherStudentAttendanceFragment() {

    /**
     * Lazy, so the view model is first read when the adapter is first needed, after the fragment
     * is attached.
     */
    private val adapter: TeacherStudentAttendanceAdapter by lazy { TeacherStudentAttendanceAdapter(viewModel) }
    /**
     * Scoped to the host activity, so the state is shared with the activity and its other
     * fragments.
     */
    private val viewModel: TeacherStudentViewModel by activityViewModels()
    var popupWindow: IconPopupWindow? = null
    /**
     * Null until attendanceOptionsLiveData emits, and createPopupMenu does nothing while it is
     * null.
     */
    var attendanceOptions: List<SessionMarkOption>? = null
    private lateinit var binding: FragmentTeacherStudentAttendanceBinding
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Runs after onCreateView, so binding and viewLifecycleOwner are ready here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModelObservers()
        setupRecyclerView()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_student_attendance, parent, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    private fun setupViewModelObservers() {
        // Observed with the fragment as owner rather than the view lifecycle.
        viewModel.attendanceOptionsLiveData.observe(this) { attendanceOptions = it }

        viewModel.longPressAttendanceItemLiveData.observe(viewLifecycleOwner) { attendanceData ->
            attendanceData?.let {
                createPopupMenu(attendanceData)
            }
        }

        // Any other id, including null, is ignored.
        viewModel.menuItemClicked.observe(viewLifecycleOwner) { itemId: Int? ->
            when (itemId) {
                R.id.menu_item_mark_absent -> viewModel.markAllAbsent()
                R.id.menu_item_mark_present -> viewModel.markAllPresent()
                R.id.menu_item_message -> viewModel.messageAbsent()
                R.id.menu_item_unmark -> viewModel.unmarkAll()
            }
        }

        // A toast appears only when state is non-null, setAttendanceStatus() returns true, the
        // state is ERROR and the message is not "". A null message shows the fallback text.
        // Clearing the message afterwards stops the same state object from toasting again when
        // LiveData redelivers it.
        viewModel.attendanceStatusLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null && viewModel.setAttendanceStatus()) {
                if (state.state == State.ERROR && state.message != "") {
                    Toast.makeText(context, state.message ?: "Error update reading status", Toast.LENGTH_LONG).show()
                    state.message = ""
                }
            }
        }

        // The spinner stays on only while Loading, and every other known result turns it off.
        viewModel.sessionMarksLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.swipeRefreshLayout.isRefreshing = true
                is Resource.Success -> binding.swipeRefreshLayout.isRefreshing = false
                is Resource.Error -> binding.swipeRefreshLayout.isRefreshing = false
                null -> binding.swipeRefreshLayout.isRefreshing = false
                else -> {}
            }
        }

        // Events are only received while the view lifecycle is at least STARTED
        val group = LifecycleGroup(viewLifecycleOwner)
        val eventChannel = viewModel.eventChannel
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Iterating receives each event from the channel, and the loop suspends between
                // events. Events other than NoteClicked are received and dropped.
                for (event in eventChannel) {
                    when (event) {
                        is TeacherStudentViewModel.Event.NoteClicked -> noteClicked(event.attendanceItem)
                        else -> {}
                    }
                }
            }
        }

        // This is a one-shot scroll: the first non-null value removes this fragment's observers.
        // The 100 ms delay gives the list time to lay out. The offset keeps the row below the
        // sticky header, for example 48dp at density 2.0 gives 96px.
        viewModel.scrollToSessionLiveData.observe(this) { sessionView ->
            sessionView?.let {
                viewModel.scrollToSessionLiveData.removeObservers(this@TeacherStudentAttendanceFragment)
                binding.recyclerView.postDelayed(
                    {
                        linearLayoutManager.scrollToPositionWithOffset(
                            sessionView.index,
                            binding.recyclerView.context.dpToPx(STICKY_HEADER_HEIGHT)
                        )
                    },
                    100
                )
            }
        }
    }

    /**
     * Returns silently if the item, its session or its session mark is null, or if the parent
     * fragment has no context.
     */
    private fun noteClicked(attendanceItem: AttendanceItem?) {
        attendanceItem ?: return
        val session = attendanceItem.session ?: return
        if (parentFragment?.context == null) return
        val sessionMark = attendanceItem.sessionMark ?: return
        val studentProfile = attendanceItem.studentProfile

        // With existing notes and a known student, a dialog titled with the name and the date
        // (two-digit day, full month name, four-digit year) shows the notes, and Edit opens the
        // editor. Otherwise the editor opens directly.
        if (sessionMark.notes.isNotBlank() && studentProfile != null) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("${studentProfile.displayName}\n${session.date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))}")
                .setMessage(sessionMark.notes)
                .setPositiveButton(R.string.close) { _, _ -> }
                .setNegativeButton(R.string.edit) { dialog, _ ->
                    dialog.dismiss()
                    AttendanceNoteActivity.startActivity(
                        this,
                        session.sessionId,
                        session.classId,
                        viewModel.enrollId,
                        viewModel.seminary,
                        false
                    )
                }
                .show()
        } else {
            AttendanceNoteActivity.startActivity(
                this,
                session.sessionId,
                session.classId,
                viewModel.enrollId,
                viewModel.seminary,
                false
            )
        }
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        // The decoration gets the adapter so it can draw the header for the section at the top.
        binding.recyclerView.addItemDecoration(InlineStickyHeaderDecoration(binding.recyclerView, adapter))

        binding.swipeRefreshLayout.apply {
            // The spinner set here is cleared once sessionMarksLiveData delivers Success, Error or
            // null.
            setOnRefreshListener {
                isRefreshing = true
                viewModel.forceAttendanceRefresh()
            }
        }
    }

    /**
     * Any open popup is dismissed first, so at most one is shown. The height comes from a 48dp
     * row, a 1dp divider and the option codes, and a missing context makes those sizes 0.
     */
    private fun createPopupMenu(attendanceItemData: TeacherStudentViewModel.AttendanceLongClickData) {
        attendanceOptions?.run {
            popupWindow?.dismiss()
            popupWindow = null

            val view = attendanceItemData.view
            val iconPopupView = view.context.inflate(R.layout.icon_popup_menu, null) as FrameLayout
            val desiredHeight = IconActionAdapter.calcContentHeight(
                context?.dpToPx(48f) ?: 0,
                context?.dpToPx(1f) ?: 0,
                this.map { it.code },
                attendanceItemData.attendanceItem.session
            )
            popupWindow = IconPopupWindow(iconPopupView, desiredHeight, attendanceItemData.attendanceItem)
            popupWindow?.showAsDropDown(view)
            popupWindow?.isOutsideTouchable = true
        }
    }

    /**
     * Inner so it can reach viewModel and the fragment's context. The width wraps the content and
     * the height is fixed by the caller.
     */
    inner class IconPopupWindow(view: View, height: Int, attendanceItem: AttendanceItem?) :
        PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, height) {

        init {
            // View elevation exists only from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                elevation = resources.getDimension(R.dimen.popup_elevation)
            }

            val recyclerView = contentView.findViewById<RecyclerView>(R.id.iconActionRecyclerView).apply {
                layoutManager = LinearLayoutManager(this@TeacherStudentAttendanceFragment.context)
            }
            val iconActionAdapter = IconActionAdapter()
            // Reads the LiveData's current value, not the cached attendanceOptions field, so the
            // action set gets null if nothing has been emitted.
            iconActionAdapter.setActionSet(viewModel.attendanceOptionsLiveData.value?.map { it.code }, attendanceItem?.session)
            // Closes the popup before passing the chosen mark type and item to the view model.
            iconActionAdapter.clickListener = { markType ->
                dismiss()
                viewModel.markAttendance(markType, attendanceItem)
            }
            recyclerView.adapter = iconActionAdapter

            // A background is set along with outside-touchable and focusable so that taps outside
            // or Back close the popup.
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(contentView.context, android.R.color.transparent)))
            isOutsideTouchable = true
            isFocusable = true
        }
    }

    companion object {
        /**
         * In dp, converted to pixels with dpToPx where it is used.
         */
        val STICKY_HEADER_HEIGHT = 48f
    }
}
