/*
 * Shows the details of one missed-attendance record. The record id and the attendance flag arrive
 * as intent extras, and onCreate passes them to RecordDetailViewModel. Each non-null MissedRecord
 * that absenceLiveData emits is drawn by loadAttendance. The observer is attached before setRecord
 * runs. The mark-excused button opens MarkAttendanceDialogFragment, and a dialog restored after
 * recreation gets its result listener re-attached in onCreate.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.eugeniomarletti.extras.ActivityCompanion
import me.eugeniomarletti.extras.intent.IntentExtra
import me.eugeniomarletti.extras.intent.base.Boolean
import me.eugeniomarletti.extras.intent.base.Long
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.util.DateTimeFormatters
import org.valnoria.sni.databinding.ActivitySeminaryAttendanceDetailsBinding
import org.valnoria.sni.seminary.datasource.database.enrollment.AbsenceCodeType
import org.valnoria.sni.seminary.datasource.database.enrollment.MissedRecord

@AndroidEntryPoint
class RecordDetailActivity : Hilt_RecordDetailActivity() {

    companion object : ActivityCompanion<IntentOptions>(IntentOptions, RecordDetailActivity::class)

    object IntentOptions {
        /**
         * Missing extras read as 0L and false, and that zero id is still handed to the view model
         * unchanged.
         */
        var Intent.recordId by IntentExtra.Long(defaultValue = 0L)
        var Intent.isAttendance by IntentExtra.Boolean(defaultValue = false)
    }

    private lateinit var binding: ActivitySeminaryAttendanceDetailsBinding

    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    /**
     * Lazy so the intent is read on first use inside onCreate, not when the activity object is
     * constructed.
     */
    private val recordId: Long by lazy { with (IntentOptions) {intent.recordId} }
    private val isAttendance: Boolean by lazy { with (IntentOptions) {intent.isAttendance} }

    private val recordViewModel: RecordDetailViewModel by viewModels()

    private val mainToolbar
        get() = binding.mainToolbar
    private val titleTextView
        get() = binding.titleTextView
    private val markedExcusedButton
        get() = binding.markedExcusedButton
    private val absenceAlertImageView
        get() = binding.absenceAlertImageView
    private val absenceTypeTextView
        get() = binding.absenceTypeTextView
    private val makeupWorkTextView
        get() = binding.makeupWorkTextView
    private val notesTitleTextView
        get() = binding.notesTitleTextView
    private val notesTextView
        get() = binding.notesTextView
    private val mainView
        get() = binding.mainView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_seminary_attendance_details)

        // Clears the toolbar label; the formatted date in titleTextView serves as the heading
        // instead.
        title = null
        setSupportActionBar(mainToolbar)
        setUpBackArrow()

        setupViewModelObservers()

        recordViewModel.setRecord(recordId, isAttendance)

        // A dialog recreated by the fragment manager under this tag comes back without its lambda
        // listener, so it is reconnected here; otherwise a failed mark after rotation would show
        // no snackbar.
        val defaultFragment = supportFragmentManager.findFragmentByTag("MarkAttendanceDialogFragment")
        if (defaultFragment is MarkAttendanceDialogFragment) {
            defaultFragment.onCompleteListener = { success -> showMarkReadingSnackBar(success) }
        }
    }

    private fun setupViewModelObservers() {
        recordViewModel.absenceLiveData.observe(this, {
            it?.let { absenceRecord ->
                loadAttendance(absenceRecord)
            }
        })
    }

    private fun loadAttendance(absenceRecord: MissedRecord) {
        val date = DateTimeFormatters.formatFullDate(this, absenceRecord.date)
        titleTextView.text = date

        markedExcusedButton.setOnClickListener {
            MarkAttendanceDialogFragment.newInstance(absenceRecord.id).apply {
                // A dialog opened from this button reports nothing; only a dialog found again in
                // onCreate is wired to showMarkReadingSnackBar.
                onCompleteListener = { /* Do nothing */ }
            }.show(supportFragmentManager, "MarkAttendanceDialogFragment")
        }

        // Reset on every emission, so a record that changes from UNEXCUSED to EXCUSED hides the
        // alert icon again.
        absenceAlertImageView.visibility = View.GONE
        when (absenceRecord.absenceCode) {
            AbsenceCodeType.UNEXCUSED -> {
                absenceAlertImageView.visibility = View.VISIBLE
                absenceTypeTextView.setText(R.string.unexcused)
            }
            AbsenceCodeType.EXCUSED -> absenceTypeTextView.setText(R.string.parent_excused)
            AbsenceCodeType.ABSENT -> absenceTypeTextView.setText(R.string.absent)
            AbsenceCodeType.NONE -> absenceTypeTextView.text = ""
            else -> {}
        }

        var isParentFlow: Boolean
        // Blocks the main thread until the preference flow yields its first value.
        runBlocking {
            isParentFlow = seminaryPrefs.isParentFlow.first()
        }
        // Visible only when all three hold: parent flow, an attendance record, and UNEXCUSED; for
        // example, parent flow with isAttendance false gives GONE.
        markedExcusedButton.visibility =
            if (!isParentFlow || !isAttendance || absenceRecord.absenceCode != AbsenceCodeType.UNEXCUSED) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // A blank make-up value leaves whatever text the view already shows.
        if (absenceRecord.makeUp.isNotBlank()) {
            makeupWorkTextView.text = absenceRecord.makeUp
        }

        // Notes views are only ever made visible here; blank notes leave them in their layout
        // state.
        if (absenceRecord.notes.isNotBlank()) {
            notesTitleTextView.visibility = View.VISIBLE
            notesTextView.visibility = View.VISIBLE
            notesTextView.text = absenceRecord.notes
        }
    }

    private fun showMarkReadingSnackBar(success: Boolean) {
        // Success is silent; only a failed mark shows the error snackbar.
        if (!success) {
            Snackbar.make(mainView, R.string.mark_attendance_error, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun setUpBackArrow() {
        enableActionBarBackArrow(true)
        // The back arrow is tinted white before it becomes the home-as-up icon.
        var arrowDrawable = LdsDrawableUtil.getDrawable(this, R.drawable.ic_lds_arrow_back_24dp)
        arrowDrawable = LdsDrawableUtil.tintDrawable(arrowDrawable, ContextCompat.getColor(this, R.color.white))
        setHomeAsUpDrawable(arrowDrawable)
    }
}
