/*
 * Shows each student's assignment mark for the selected session in a list and lets the teacher
 * change marks, sharing a SessionViewModel with the parent fragment. Observers on the view model's
 * LiveData push a sorted student list and a mark map into AssignmentAdapter, and keep the session
 * date header and the prev/next arrows in step with the selection. Row taps open the student
 * screen, the action button advances the mark, and a long press opens IconPopupWindow, whose
 * chosen code goes to markAssignment. Long presses do nothing until assignmentOptions has been
 * delivered.
 */
package org.valnoria.sni.teacher.ux.session.assignment

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.ext.dpToPx
import org.valnoria.mobile.ui.ext.inflate
import org.valnoria.sni.R
import org.valnoria.sni.core.deprecated.getValue
import org.valnoria.sni.core.deprecated.lazyContext
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.FragmentSessionAttendanceBinding
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkOption
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfile
import org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteActivity
import org.valnoria.sni.teacher.ux.session.IconActionAdapter
import org.valnoria.sni.teacher.ux.session.SessionViewModel
import org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionActivity
import org.valnoria.sni.teacher.ux.student.TeacherStudentActivity

@AndroidEntryPoint
class SessionAssignmentFragment : Hilt_SessionAssignmentFragment() {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var siAppTokenManager: SIAppTokenManager

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one view model
     * instance; requireParentFragment throws if this fragment is not nested in another fragment.
     */
    protected val viewModel: SessionViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Built lazily on first use; each listener set here calls into the shared view model, so the
     * adapter must not be touched before the fragment is attached.
     */
    private val assignmentAdapter: AssignmentAdapter by lazyContext({ requireActivity() }) {
        AssignmentAdapter(
            remoteConfig,
            siAppTokenManager
        ).apply {
            // Does nothing when there is no parent fragment; the student screen is started from
            // the parent, not from this fragment.
            clickListener = clickListener@{ student ->
                val parent = parentFragment ?: return@clickListener
                TeacherStudentActivity.startActivity(
                    parent,
                    student.classId,
                    student.classEnrollId,
                    viewModel.seminary
                )
            }
            // Passes the student's current mark from the adapter's own map, which the marks
            // observer fills; the value is null for a student with no mark yet.
            actionClickListener = { student ->
                viewModel.advanceAssignmentMark(student.classEnrollId, studentMarks[student.classEnrollId])
            }
            longClickListener = { view, student ->
                createPopupMenu(view, student)
            }
            noteClickListener = {
                viewModel.showAssignmentNoteDialog(it)
            }
        }
    }

    /**
     * These getters read binding on every call, so they only work between onCreateView and the
     * destruction of the view.
     */
    private val prev
        get() = binding.prev
    private val next
        get() = binding.next
    private val swipeRefreshLayout
        get() = binding.swipeRefreshLayout
    private val sessionDate
        get() = binding.sessionDate
    private val dropArrow
        get() = binding.dropArrow
    private val sessionDateContainer
        get() = binding.sessionDateContainer
    private val attendanceRecyclerView
        get() = binding.attendanceRecyclerView

    /**
     * Cached from assignmentOptionsLiveData; createPopupMenu returns early while this is still
     * null.
     */
    var assignmentOptions: List<SessionMarkOption>? = null

    /**
     * Keeps at most one popup open: createPopupMenu dismisses the previous one before it builds a
     * new one.
     */
    var popupWindow: IconPopupWindow? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentSessionAttendanceBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both arrows start hidden and only appear once the selection observer finds a
        // neighbouring assignment; INVISIBLE keeps their space so the header does not shift.
        prev.visibility = View.INVISIBLE
        next.visibility = View.INVISIBLE

        // The observers are registered before the adapter is attached, but LiveData only delivers
        // values once the view lifecycle is started, which comes after setupRecyclerView has run.
        setupViewModelObservers()
        setupRecyclerView()
        setupListeners()
    }

    private fun setupViewModelObservers() {
        viewModel.classLiveData.observe(viewLifecycleOwner) { res ->
            when (res) {
                is Resource.Loading -> swipeRefreshLayout.isRefreshing = true
                is Resource.Success -> swipeRefreshLayout.isRefreshing = false
                is Resource.Error -> handleLoadingError()
            }
        }

        // A null list shows as empty; the sort is by lastName, then prefferedFirst, so "Ames Zoe"
        // comes before "Baker Ann", and "Baker Ann" before "Baker Tom".
        viewModel.studentsLiveData.observe(viewLifecycleOwner) { studentsList ->
            assignmentAdapter?.studentList = ((studentsList ?: emptyList()).sortedWith(
                compareBy(
                    { it.lastName },
                    { it.prefferedFirst }
                )
            ))
            assignmentAdapter?.notifyDataSetChanged()
        }

        // A null selection clears the header and hides the drop arrow; the prev/next arrows keep
        // whatever visibility they had.
        viewModel.selectedAssignmentContainer.observe(viewLifecycleOwner) { container ->
            if (container == null) {
                sessionDate.text = ""
                dropArrow.visibility = View.GONE
            } else {
                val id = container.session.sessionId
                // The header text changes only if the selected session id is found in
                // assignmentsLiveData, so a missing entry leaves the old date on screen.
                viewModel.assignmentsLiveData.value
                    ?.firstOrNull { it.sessionId == id }
                    ?.let {
                        sessionDate.text = it.toString()
                        dropArrow.visibility = View.VISIBLE
                    }
                prev.visibility = if (viewModel.hasPrevAssignment(id)) View.VISIBLE else View.INVISIBLE
                next.visibility = if (viewModel.hasNextAssignment(id)) View.VISIBLE else View.INVISIBLE
            }
        }

        viewModel.assignmentOptionsLiveData.observe(viewLifecycleOwner) { assignmentOptions ->
            this.assignmentOptions = assignmentOptions
        }

        // The whole map is replaced on each update, and a null map becomes empty, so every row
        // then shows no mark.
        viewModel.assignmentMarksHashMapLiveData.observe(viewLifecycleOwner) { marks ->
            assignmentAdapter?.studentMarks = marks ?: hashMapOf()
            assignmentAdapter?.notifyDataSetChanged()
        }

        // The close button only dismisses the dialog; edit passes the dialog's session mark back
        // to the view model.
        viewModel.showAssignmentNoteDialogSingleLiveEvent.observe(viewLifecycleOwner) { dialogContent ->
            if (dialogContent != null) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(dialogContent.title)
                    .setMessage(dialogContent.content)
                    .setPositiveButton(R.string.close) { _, _ -> }
                    .setNegativeButton(R.string.edit) { _, _ ->
                        viewModel.editAssignmentNote(dialogContent.sessionMark)
                    }
                    .show()
            }
        }

        // Opens the note screen only for marks flagged as assignments; null or non-assignment
        // marks are ignored.
        viewModel.showAssignmentNoteActivity.observe(viewLifecycleOwner) { mark ->
            if (mark?.isAssignment == true) {
                AttendanceNoteActivity.startActivity(
                    this,
                    mark.sessionId,
                    mark.classId,
                    mark.classEnrollId,
                    viewModel.seminary,
                    true
                )
            }
        }

        viewModel.updateAssignmentsCompletedLiveData.observe(viewLifecycleOwner) { completedAssignmentContainer ->
            if (completedAssignmentContainer != null) {
                viewModel.updateAssignmentsCompletion(
                    completedAssignmentContainer.sessionId,
                    completedAssignmentContainer.completed
                )
            }
        }

        // The spinner is turned on here and is only turned off by the classLiveData observer, on
        // success or on error.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = true
            viewModel.forceRefresh()
        }
    }

    private fun setupListeners() {
        sessionDateContainer.setOnClickListener {
            val parent = parentFragment ?: return@setOnClickListener
            val classId = viewModel.classIdContainer.value?.classId ?: return@setOnClickListener
            // The result is delivered to the parent fragment. Nothing happens when there is no
            // parent or no class id loaded yet.
            SelectSessionActivity.startActivityForResult(
                parent,
                classId,
                2,
                viewModel.seminary
            )
        }

        // The buttons only move the selection; the header and arrows are updated by the
        // selectedAssignmentContainer observer.
        prev.setOnClickListener {
            viewModel.selectPrevAssignment()
        }

        next.setOnClickListener {
            viewModel.selectNextAssignment()
        }
    }

    private fun createPopupMenu(view: View, studentProfile: StudentProfile) {
        val assignmentOptions = assignmentOptions ?: return

        popupWindow?.dismiss()
        popupWindow = null
        val popupView = view.context.inflate<FrameLayout>(R.layout.icon_popup_menu, null)
        // Buttons are 48dp and dividers 1dp; without a context both sizes fall to 0, and the popup
        // height is worked out from them.
        val imageButtonSize = context?.dpToPx(48f) ?: 0
        val popupDividerHeight = context?.dpToPx(1f) ?: 0
        popupWindow = IconPopupWindow(
            contentView = popupView,
            height = IconActionAdapter.calcContentHeight(
                imageButtonSize,
                popupDividerHeight,
                assignmentOptions.map { it.code },
                viewModel.getCurrentAssignment()
            ),
            classEnrollId = studentProfile.classEnrollId
        )
        // The popup is anchored below the long-pressed row.
        popupWindow?.showAsDropDown(view)
        popupWindow?.isOutsideTouchable = true
    }

    private fun handleLoadingError() {
        swipeRefreshLayout.isRefreshing = false
    }

    private fun setupRecyclerView() {
        attendanceRecyclerView.layoutManager = LinearLayoutManager(context)
        attendanceRecyclerView.adapter = assignmentAdapter
    }

    /**
     * Width wraps the content and the height is fixed by the caller. createPopupMenu never passes
     * sessionMark, so it stays null when markAssignment is called.
     */
    inner class IconPopupWindow(
        contentView: View,
        height: Int,
        val classEnrollId: Long,
        val sessionMark: SessionMark? = null
    ) : PopupWindow(
        contentView,
        WRAP_CONTENT,
        height
    ) {
        init {
            // Elevation is only set on API 21 and later, where PopupWindow supports it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                this.elevation = resources.getDimension(R.dimen.popup_elevation)
            val iconRecyclerView = contentView.findViewById<RecyclerView>(R.id.iconActionRecyclerView)
            iconRecyclerView.layoutManager = LinearLayoutManager(context)
            // The action set reads the view model's current options directly, not the fragment's
            // cached assignmentOptions.
            val iconActionAdapter = IconActionAdapter(

            ).also { adapter ->
                adapter.setActionSet(
                    viewModel.assignmentOptionsLiveData.value?.map { it.code },
                    viewModel.getCurrentAssignment()
                )
                // The popup is dismissed first, and then the chosen code is sent to the view model
                // together with this popup's enrollment id.
                adapter.clickListener = {
                    dismiss()
                    viewModel.markAssignment(it, classEnrollId, sessionMark)
                }
            }
            iconRecyclerView.adapter = iconActionAdapter
            // Transparent popup background
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(contentView.context, android.R.color.transparent)))
            isOutsideTouchable = true
            // A focusable popup with outside touch enabled closes on a tap outside it or on the
            // back key.
            isFocusable = true
        }
    }
}
