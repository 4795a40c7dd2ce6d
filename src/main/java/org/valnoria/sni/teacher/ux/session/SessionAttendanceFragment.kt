/*
 * Shows a class session's attendance roster inside a parent fragment and shares one
 * SessionViewModel with that parent, so the parent and its other children see the same state.
 * Observers on the view model's live data push students, marks and the selected session into the
 * list adapter and the header. Taps, long presses and the header buttons either call back into the
 * view model or start other activities. A long press opens an IconPopupWindow of attendance option
 * codes, and picking one dismisses it and asks the view model to mark that enrollment. The
 * fragment must be nested, and its views are reached through binding only while the view exists.
 */
package org.valnoria.sni.teacher.ux.session

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionActivity
import org.valnoria.sni.teacher.ux.student.TeacherStudentActivity

@AndroidEntryPoint
class SessionAttendanceFragment : Hilt_SessionAttendanceFragment() {

    /**
     * Passed into the adapter when it is first built, which happens in onActivityCreated, after
     * Hilt has injected these fields.
     */
    @field:Inject lateinit var siAppTokenManager: SIAppTokenManager
    @field:Inject lateinit var remoteConfig: RemoteConfig

    /**
     * Scoped to the parent fragment rather than this one, so every fragment using the same owner
     * gets the same instance; requireParentFragment throws if this fragment is not nested.
     */
    protected val viewModel: SessionViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Holds at most one popup; createPopupMenu dismisses the current one before replacing it.
     */
    var popupWindow: IconPopupWindow? = null
    /**
     * Cached from attendanceOptionsLiveData; while it is null, a long press on a student does
     * nothing.
     */
    var attendanceOptions: List<SessionMarkOption>? = null

    /**
     * The delegate yields a nullable adapter, which is why every use below goes through a safe
     * call.
     */
    private val attendanceAdapter: AttendanceAdapter? by lazyContext({ requireActivity() }) {
        AttendanceAdapter(remoteConfig, siAppTokenManager)
            .apply {
                clickListener = {
                    parentFragment?.let { parentFragment ->
                        TeacherStudentActivity.startActivity(parentFragment, it.classId, it.classEnrollId, viewModel.seminary)
                    }
                }
                // Passes the student's current mark from the adapter's studentMarks map, which is
                // null when that enrollment has no mark yet.
                actionClickListener = {
                    viewModel.advanceAttendanceMark(it.classEnrollId, studentMarks[it.classEnrollId])
                }
                longClickListener = { view, profile ->
                    createPopupMenu(view, profile)
                }
                noteClickListener = {
                    viewModel.showNoteDialog(it)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass result is ignored; the layout is inflated with no parent container and
        // its root becomes this fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentSessionAttendanceBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both arrows stay hidden until the selected-session observer checks whether neighbouring
        // sessions exist.
        prev.visibility = View.INVISIBLE
        next.visibility = View.INVISIBLE

        // Observers are set before the list gets its adapter; both paths touch the same lazily
        // built adapter instance.
        setupViewModelObservers()
        setupRecyclerView()
        setupListeners()
    }

    private fun setupViewModelObservers() {
        // Loading shows the refresh spinner, and success or error hides it, so the spinner follows
        // the class load state.
        viewModel.classLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> swipeRefreshLayout.isRefreshing = true
                is Resource.Success -> swipeRefreshLayout.isRefreshing = false
                is Resource.Error -> handleLoadingError()
            }
        })

        viewModel.studentsLiveData.observe(viewLifecycleOwner, Observer {
            // Sorted by last name, then by prefferedFirst; a null list shows an empty roster, and
            // the whole list is redrawn.
            attendanceAdapter?.studentList = it.orEmpty().sortedWith(compareBy({ it.lastName }, { it.prefferedFirst }))
            attendanceAdapter?.notifyDataSetChanged()
        })

        viewModel.selectedSessionContainer.observe(viewLifecycleOwner, Observer { container ->
            if (container == null) {
                sessionDate.text = ""
                dropArrow.visibility = View.GONE
            }
            else {
                val sessionId = container.session.sessionId
                // The label text comes from the matching entry in sessionsLiveData, not from the
                // container; with no match, the label and arrow keep their old state, while prev
                // and next still update.
                val session = viewModel.sessionsLiveData.value?.find { it.sessionId == sessionId }
                if (session != null) {
                    sessionDate.text = session.toString()
                    dropArrow.visibility = View.VISIBLE
                }

                prev.visibility = if (viewModel.hasPrevSession(sessionId)) View.VISIBLE else View.INVISIBLE
                next.visibility = if (viewModel.hasNextSession(sessionId)) View.VISIBLE else View.INVISIBLE
            }
        })

        viewModel.attendanceOptionsLiveData.observe(viewLifecycleOwner, Observer {
            attendanceOptions = it
        })

        viewModel.attendanceMarksHashMapLiveData.observe(viewLifecycleOwner, Observer {
            // A null map becomes an empty one, so the adapter's mark lookups find nothing instead
            // of failing.
            attendanceAdapter?.studentMarks = it ?: HashMap()
            attendanceAdapter?.notifyDataSetChanged()
        })

        // Null events are ignored. Close only dismisses the dialog, while Edit hands the dialog's
        // session mark to editNote.
        viewModel.showNoteDialogSingleLiveEvent.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(it.title)
                    .setMessage(it.content)
                    .setPositiveButton(R.string.close) { _, _ -> }
                    .setNegativeButton(R.string.edit) { _, _ ->
                        viewModel.editNote(it.sessionMark)
                    }
                    .show()
            }
        })

        // Containers flagged as assignments are ignored here; the others open the note screen for
        // that session and enrollment.
        viewModel.showAttendanceNoteActivity.observe(viewLifecycleOwner, Observer { container ->
            if (container != null && !container.isAssignment) {
                AttendanceNoteActivity.startActivity(this, container.sessionId, container.classId, container.classEnrollId, viewModel.seminary, false)
            }
        })

        // Each completion change is handed straight back to updateAttendanceCompletion with the
        // container's session id and flag.
        viewModel.updateAttendanceCompletedLiveData.observe(viewLifecycleOwner, Observer { container ->
            if (container != null) {
                viewModel.updateAttendanceCompletion(container.sessionId, container.completed)
            }
        })

        // Pull-to-refresh turns the spinner on itself; the classLiveData observer turns it off
        // when the reload succeeds or fails.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = true
            viewModel.forceAttendanceRefresh()
        }
    }

    private fun setupListeners() {
        sessionDateContainer.setOnClickListener {
            parentFragment?.let { parentFragment ->
                viewModel.classIdContainer.value?.let {
                    // Started from the parent fragment with request code 1, so the parent receives
                    // the result. Nothing opens until classIdContainer has a value.
                    SelectSessionActivity.startActivityForResult(parentFragment, it.classId, 1, viewModel.seminary)
                }
            }
        }

        prev.setOnClickListener {
            viewModel.selectPrevSession()
        }

        next.setOnClickListener {
            viewModel.selectNextSession()
        }
    }

    /**
     * Sizes the popup by passing row height, spacing, the option codes and the current session to
     * calcContentHeight. The popup is shown below the pressed row and is tied to that student's
     * classEnrollId.
     */
    fun createPopupMenu(view: View, studentProfile: StudentProfile) {
        if (attendanceOptions != null) {
            popupWindow?.dismiss()
            popupWindow = null

            val contentView: FrameLayout = view.context.inflate(R.layout.icon_popup_menu, null)

            // Rows are 48dp high with 1dp spacing; without a context both values fall back to 0.
            val height = context?.dpToPx(48f) ?: 0
            val spacing = context?.dpToPx(1f) ?: 0

            val contentHeight = IconActionAdapter.calcContentHeight(height, spacing, attendanceOptions!!.map { it.code }, viewModel.getCurrentSession())

            popupWindow = IconPopupWindow(contentView, contentHeight, studentProfile.classEnrollId)

            popupWindow?.showAsDropDown(view)
            popupWindow?.isOutsideTouchable = true
        }
    }

    /**
     * A load error only stops the spinner and shows no message.
     */
    private fun handleLoadingError() {
        swipeRefreshLayout.isRefreshing = false
    }

    private fun setupRecyclerView() {
        attendanceRecyclerView.layoutManager = LinearLayoutManager(context)
        attendanceRecyclerView.adapter = attendanceAdapter
    }

    //**********************************************************************************************
    //UI Accessor Methods
    //**********************************************************************************************
    private val prev: ImageView get() = binding.prev
    /**
     * These are getters, not stored fields, so each access reads the binding as it is at call
     * time.
     */
    private val next: ImageView get() = binding.next
    private val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout
    private val sessionDate: TextView get() = binding.sessionDate
    private val dropArrow: ImageView get() = binding.dropArrow
    private val sessionDateContainer: LinearLayout get() = binding.sessionDateContainer
    private val attendanceRecyclerView: RecyclerView get() = binding.attendanceRecyclerView

    //**********************************************************************************************
    //Sub-Class Definitions
    //**********************************************************************************************
    inner class IconPopupWindow(
        contentView: View,
        height: Int,
        val classEnrollId: Long,
        val sessionMark: SessionMark? = null)
        : PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, height) {

        /**
         * A wrap-width popup whose height is given by the caller. It holds a list of attendance
         * actions for one enrollment and an optional existing mark. Elevation is applied only on
         * API 21 and higher.
         */
        init {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.elevation = resources.getDimension(R.dimen.popup_elevation)
            }

            (this.contentView.findViewById<RecyclerView>(R.id.iconActionRecyclerView) as RecyclerView).let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = IconActionAdapter().apply {

                    // The codes are read from the live data's current value, not from the
                    // fragment's attendanceOptions field, together with the current session.
                    setActionSet(viewModel.attendanceOptionsLiveData.value?.map {
                        it.code
                    }, viewModel.getCurrentSession())

                    // Dismisses first, then marks attendance for this popup's enrollment;
                    // sessionMark stays null when the popup is built by createPopupMenu.
                    clickListener = {
                            dismiss()
                            viewModel.markAttendance(it, classEnrollId, sessionMark)
                    }
                }
            }

            // Sets the background of the popup window to be transparent.
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(contentView.context, android.R.color.transparent)))
            // Outside touches and focus together let the popup catch touches and dismiss when the
            // user taps elsewhere; the transparent background above lets the content's own shape
            // show.
            this.isOutsideTouchable = true
            this.isFocusable = true
        }
    }
}
