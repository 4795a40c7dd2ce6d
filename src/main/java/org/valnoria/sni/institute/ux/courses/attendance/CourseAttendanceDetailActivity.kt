/*
 * Shows one attendance record: the Activity reads an attendance id from its launching Intent,
 * passes it to the view model, and then fills the screen from two LiveData streams. The attendance
 * stream sets the title to the formatted date, stores the makeup email subject and shows any
 * notes. The employee stream reveals a link that emails the teacher. The click handler reads
 * emailSubject only when it runs, so the two streams may arrive in either order, but a click
 * before any attendance loads uses the initial subject.
 */
package org.valnoria.sni.institute.ux.courses.attendance

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.eugeniomarletti.extras.ActivityCompanion
import me.eugeniomarletti.extras.intent.IntentExtra
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.util.DateTimeFormatters
import org.valnoria.sni.databinding.ActivityCourseAttendanceDetailBinding
import org.valnoria.sni.institute.datasource.database.attendance.Attendance
import org.valnoria.sni.institute.datasource.database.employee.Employee

@AndroidEntryPoint
class CourseAttendanceDetailActivity :
    Hilt_CourseAttendanceDetailActivity() {

    private val attendanceDetailViewModel: AttendanceDetailViewModel by viewModels()
    private lateinit var binding: ActivityCourseAttendanceDetailBinding

    private val mainToolbar: Toolbar
        get() = binding.appbar.mainToolbar

    private val makeupWorkTextView: TextView
        get() = binding.makeupWorkTextView

    private val sendMakeupTextView: TextView
        get() = binding.sendMakeupTextView

    private val titleExtendedTextView: TextView?
        get() = binding.appbar.titleExtendedTextView

    @Inject
    lateinit var externalIntents: ExternalIntents

    /**
     * Written by loadAttendance and read only inside the click listener set up in loadTeacher.
     */
    private var emailSubject = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_attendance_detail)

        setSupportActionBar(mainToolbar)

        setUpBackArrow()

        setupViewModelObservers()

        // A missing extra yields the default 0L, and that value is still passed on to the view
        // model.
        val id = with(IntentOptions) { intent.attendanceId }
        attendanceDetailViewModel.setAttendanceId(id)
    }

    private fun setupViewModelObservers() {
        // Null emissions are ignored, so the screen keeps showing the last non-null record.
        attendanceDetailViewModel.attendanceLiveData.observe(this) { attendance ->
            if (attendance != null) {
                loadAttendance(attendance)
            }
        }
        attendanceDetailViewModel.employeeData.observe(this) { eemployee ->
            if (eemployee != null) {
                loadTeacher(eemployee)
            }
        }
    }

    private fun loadAttendance(attendance: Attendance) {
        val formattedDate = DateTimeFormatters.formatFullDate(this, attendance.date)
        // Assigning title calls the setTitle(CharSequence) override below, which sends the date to
        // the app bar's extended text view.
        title = formattedDate

        emailSubject = getString(R.string.attendance_makeup_subject, formattedDate)

        // Blank notes leave the text view with whatever the layout gave it.
        if (attendance.notes.isNotBlank()) {
            makeupWorkTextView.text = attendance.notes
        }
    }

    private fun loadTeacher(employee: Employee) {
        sendMakeupTextView.visibility = View.VISIBLE
        // Each employee emission replaces the listener, so a click always uses the most recently
        // received email address.
        sendMakeupTextView.setOnClickListener {
            val emailAddress = employee.email
            // A null, empty or whitespace-only address opens an explanatory dialog instead of an
            // email intent.
            if (emailAddress.isNullOrBlank()) {
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.no_teacher_email)
                    .setMessage(R.string.missing_teacher_email_dialog)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
            } else {
                externalIntents.sendEmail(this, emailAddress, emailSubject)
            }
        }
    }

    override fun setTitle(titleId: Int) {
        titleExtendedTextView?.text = getString(titleId)
    }

    /**
     * Clearing the framework title means only the extended text view shows it. That view is
     * nullable, so the title is dropped when the layout lacks it.
     */
    override fun setTitle(title: CharSequence?) {
        titleExtendedTextView?.text = title
        super.setTitle(null)
    }

    private fun setUpBackArrow() {
        enableActionBarBackArrow(true)

        val backArrow = LdsDrawableUtil.getDrawable(this, R.drawable.ic_lds_arrow_back_24dp)
        // The drawable is tinted white before it becomes the toolbar's home-as-up icon.
        val backArrowTinted = LdsDrawableUtil.tintDrawable(backArrow, ContextCompat.getColor(this, R.color.white))

        setHomeAsUpDrawable(backArrowTinted)
    }

    companion object : ActivityCompanion<IntentOptions>(IntentOptions, CourseAttendanceDetailActivity::class)

    object IntentOptions {
        var Intent.attendanceId by IntentExtra.Long(defaultValue = 0L)
    }
}
