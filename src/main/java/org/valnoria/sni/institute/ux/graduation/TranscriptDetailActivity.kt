/*
 * Shows the details of one transcript record. onCreate inflates the data-binding layout, sets up
 * the toolbar, observes the view model's transcript LiveData and then passes it the transcriptId
 * read from the launching intent. Each non-null Transcript that arrives is written into the
 * screen's line items by loadTranscript. Titles are shown in an extended TextView inside the app
 * bar, not as the action bar's own title.
 */
package org.valnoria.sni.institute.ux.graduation

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.ActivityCompanion
import me.eugeniomarletti.extras.intent.IntentExtra
import me.eugeniomarletti.extras.intent.base.Long
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.uikit.widget.list.LineItem
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ActivityTranscriptDetailsBinding
import org.valnoria.sni.institute.datasource.database.graduation.Transcript

@AndroidEntryPoint
class TranscriptDetailActivity : Hilt_TranscriptDetailActivity() {

    /**
     * Pairs IntentOptions with this activity class; onCreate reads the same extras back through
     * intentOptions.
     */
    companion object : ActivityCompanion<TranscriptDetailActivity.IntentOptions>(
        TranscriptDetailActivity.IntentOptions, TranscriptDetailActivity::class
    )

    /**
     * These getters read binding on every access, so touching any of them before onCreate assigns
     * binding throws because binding is lateinit.
     */
    private val mainToolbar: Toolbar
        get() = binding.appbar.mainToolbar
    private val titleExtendedTextView: TextView
        get() = binding.appbar.titleExtendedTextView

    private val creditsLineItem: LineItem
        get() = binding.creditsLineItem

    private val gradeLineItem: LineItem
        get() = binding.gradeLineItem
    private val teacherLineItem: LineItem
        get() = binding.teacherLineItem
    private val programLineItem: LineItem
        get() = binding.programLineItem
    private val dateLineItem: LineItem
        get() = binding.dateLineItem
    private val sessionsLineItem: LineItem
        get() = binding.sessionsLineItem
    private val absenceLineItem: LineItem
        get() = binding.absenceLineItem
    private val makeUpLineItem: LineItem
        get() = binding.makeUpLineItem

    private lateinit var binding: ActivityTranscriptDetailsBinding
    private val transcriptViewModel: TranscriptDetailViewModel by viewModels()

    // ==============================================================================================
    // Lifecycle
    // ==============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to run before setUpToolbar and before the observer is added, since every view getter
        // goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transcript_details)

        setUpToolbar()

        // Null emissions are skipped, so the screen keeps whatever values it last showed.
        transcriptViewModel.transcriptDetailsLiveData.observe(this, Observer { transcript ->
            transcript?.let {
                loadTranscript(it)
            }
        })

        // A missing extra reads as 0L and is still passed on. The view model ignores an id equal
        // to its current one, so a recreated activity does not restart the lookup.
        transcriptViewModel.setTranscriptId(with(intentOptions) { intent.transcriptId })
    }

    // ==============================================================================================
    // Navigation
    // ==============================================================================================

    override fun setTitle(titleId: Int) {
        // Title text goes to the extended TextView. Passing null to super keeps the toolbar's
        // built-in title empty, so the title does not appear twice.
        titleExtendedTextView.text = getString(titleId)
        super.setTitle(null)
    }

    override fun setTitle(title: CharSequence?) {
        titleExtendedTextView.text = title
        super.setTitle(null)
    }

    private fun setUpToolbar() {
        setSupportActionBar(mainToolbar)
        enableActionBarBackArrow(true)

        // The clear (X) icon, tinted white, replaces the default up arrow.
        val upArrow = LdsDrawableUtil.getDrawable(this, R.drawable.ic_lds_action_clear_24dp)
        val drawable = LdsDrawableUtil.tintDrawable(upArrow, ContextCompat.getColor(this, R.color.white))
        setHomeAsUpDrawable(drawable)
    }

    // ==============================================================================================
    // Transcript Details
    // ==============================================================================================

    private fun loadTranscript(transcript: Transcript) {

        // Cornerstone and elective use different format strings, and both are filled with the
        // earned credit hours as text.
        if (transcript.isCornerstone) {
            creditsLineItem.setTitle(
                getString(R.string.transcript_cornerstone, transcript.earnedCreditHours.toString()))
        } else {
            creditsLineItem.setTitle(
                getString(R.string.transcript_elective, transcript.earnedCreditHours.toString()))
        }

        // A done icon marks credit received, and a clear icon marks credit not received.
        if (transcript.receivedCredit) {
            creditsLineItem.iconResId = R.drawable.ic_lds_action_done_24dp
        } else {
            creditsLineItem.iconResId = R.drawable.ic_lds_action_clear_24dp
        }

        // Fallback chain: a non-blank courseTitle wins. If it is null or blank and courseNumber is
        // "REL 121", the title is course_rel formatted with "REL 121". If both are null or blank,
        // the generic course string is used.
        val title = transcript.courseTitle.takeIf { !it.isNullOrBlank() }
            ?: transcript.courseNumber.takeIf { !it.isNullOrBlank() }?.let { getString(R.string.course_rel, it) }
            ?: getString(R.string.course)
        // Goes through the CharSequence override above, so the text lands in
        // titleExtendedTextView.
        setTitle(title)

        creditsLineItem.setSubtitle(getString(R.string.transcript_course, transcript.courseNumber))

        gradeLineItem.setTitle(getString(R.string.transcript_grade, transcript.grade))
        teacherLineItem.setTitle(transcript.teacherName)
        programLineItem.setTitle(transcript.locationName)
        dateLineItem.setTitle(transcript.year)
        sessionsLineItem.setTitle(getString(
            R.string.transcript_sessions,
            transcript.totalClassSessions.toString()
        ))

        absenceLineItem.setTitle(getString(R.string.transcript_absence, transcript.absences.toString()))
        absenceLineItem.setSubtitle(getString(R.string.transcript_make_up, transcript.absencesMadeUp.toString()))

        // A null or blank makeUpWork is shown as the no-make-up-work string.
        makeUpLineItem.setSubtitle(transcript.makeUpWork.takeIf { !it.isNullOrBlank() }
            ?: getString(R.string.transcript_no_make_up_work))
    }

    object IntentOptions {
        /**
         * Extension property on Intent that reads and writes the transcript id extra, defaulting
         * to 0L when it is absent.
         */
        var Intent.transcriptId by IntentExtra.Long(defaultValue = 0L)
    }
}
