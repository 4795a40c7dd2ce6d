/*
 * Shows and saves a note on one student's class session mark, titled as an attendance or an
 * assignment note. The launch arguments pick the theme and title, and the view model backs a
 * data-bound layout. Observers copy the loaded student name, session date and existing note into
 * the view model for display. The save menu item stores the note and closes the screen.
 */
package org.valnoria.sni.teacher.ux.attendancenote

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import org.valnoria.mobile.ui.ext.tintDrawable
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ActivityAttendanceNoteBinding
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfile
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession

@AndroidEntryPoint
class AttendanceNoteActivity : Hilt_AttendanceNoteActivity() {
    private lateinit var binding: ActivityAttendanceNoteBinding
    /**
     * Read from the launching intent's extras, which startActivity fills from this same args
     * class.
     */
    private val args: AttendanceNoteActivityArgs by navArgs()
    private val viewModel: AttendanceNoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        val isAssignmentNote = args.assignment
        // The theme must be set before super.onCreate so the views inflate with the seminary
        // styling.
        if (args.seminary) {
            setTheme(R.style.SeminaryAppTheme)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance_note)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_note)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.mainToolbar.apply {
            setTitle(if (isAssignmentNote) R.string.assignment_note else R.string.attendance_note)
            navigationIcon = this@AttendanceNoteActivity.tintDrawable(R.drawable.ic_lds_action_clear_24dp, R.color.white)
            // The clear icon leaves the screen without calling save.
            setNavigationOnClickListener { onBackPressed() }
            inflateMenu(R.menu.student_contact_save_menu)
            // Toolbar menu clicks go through onOptionsItemSelected, so save is handled in one
            // place.
            setOnMenuItemClickListener {
                onOptionsItemSelected(it)
            }
        }

        setupViewModelObservers()
    }

    /**
     * Each observer skips null values, so a field keeps its current text until its data loads. The
     * date shows as a two-digit day, the full month name and a four-digit year.
     */
    private fun setupViewModelObservers() {
        viewModel.studentProfileLiveData.observe(this) { studentProfileResource: StudentProfile? ->
            studentProfileResource?.let { viewModel.setDisplayName(it.displayName) }
        }
        viewModel.teacherClassSessionLiveData.observe(this) { entityResource: TeacherClassSession? ->
            entityResource?.let { viewModel.setSessionDay(it.date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))) }
        }
        viewModel.sessionMarkLiveData.observe(this) { sessionMarkResource: SessionMark? ->
            sessionMarkResource?.let { viewModel.setNote(it.notes) }
        }
    }

    /**
     * Save is requested before finish. Any other item falls back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_save) {
            viewModel.save()
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The arguments must stay in the order the args class declares: session, class,
         * enrollment, seminary, assignment. The intent is built from the fragment's context.
         */
        fun startActivity(
            fragment: Fragment,
            sessionId: Long,
            classId: Long,
            classEnrollId: Long,
            seminary: Boolean,
            assignment: Boolean
        ) {
            val intent = Intent(fragment.context, AttendanceNoteActivity::class.java)
            intent.putExtras(
                AttendanceNoteActivityArgs(
                    sessionId,
                    classId,
                    classEnrollId,
                    seminary,
                    assignment
                ).toBundle()
            )
            fragment.startActivity(intent)
        }
    }
}
