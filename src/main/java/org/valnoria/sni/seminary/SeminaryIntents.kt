/*
 * Builds and immediately starts the intents that open the seminary screens, holding no state of
 * its own. Some methods open a dedicated activity and attach typed extras through the companion's
 * intentOptions. Others reuse SeminaryGeneralActivity as a host: they store a fragment class and
 * its argument bundle on the intent. Two methods take an Activity rather than a Context; the
 * parent screen needs it to call overridePendingTransition.
 */
package org.valnoria.sni.seminary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import me.eugeniomarletti.extras.ActivityCompanion
import me.eugeniomarletti.extras.SimpleActivityCompanion
import org.valnoria.sni.seminary.ui.activity.SeminaryGeneralActivity
import org.valnoria.sni.seminary.ux.graduation.GraduationDetailsActivity
import org.valnoria.sni.seminary.ux.parent.ParentActivity
import org.valnoria.sni.seminary.ux.registration.NotRegisteringFragment
import org.valnoria.sni.seminary.ux.registration.SeminaryRegistrationActivity
import org.valnoria.sni.seminary.ux.seminaryclass.assessment.SeminaryLearningAssessmentFragment
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingActivity
import org.valnoria.sni.seminary.ux.seminaryclass.records.RecordDetailActivity
import org.valnoria.sni.seminary.ux.seminaryclass.records.RecordListFragment
import org.valnoria.sni.seminary.ux.student.SeminaryStudentActivity

@Singleton
class SeminaryIntents @Inject constructor() {

    fun showRecordsListFragment(context: Context, isAttendance: Boolean, threshold: Float) {
        val companion: ActivityCompanion<SeminaryGeneralActivity.IntentOptions> = SeminaryGeneralActivity
        val intent = Intent(context, SeminaryGeneralActivity::class.java)
        // Inside this block, fragmentBundle and fragmentClass are extension properties from
        // intentOptions, so assigning them writes extras onto the intent.
        with(companion.intentOptions) {
            // The Bundle is built first and then stored whole as one extra, so the fragment's
            // arguments stay apart from the host activity's own extras.
            intent.fragmentBundle = Bundle().apply {
                    with(RecordListFragment.BundleOptions) {
                        // this@apply points at the Bundle rather than the Intent, so threshold and
                        // isAttendance land in the fragment's arguments.
                        this@apply.threshold = threshold
                        this@apply.isAttendance = isAttendance
                    }
                }
            // Names the fragment that the bundle above belongs with; the class and the bundle
            // travel together on the same intent.
            intent.fragmentClass = RecordListFragment::class.java
        }
        context.startActivity(intent)
    }

    fun showRecordsDetailActivity(context: Context, isAttendance: Boolean, recordId: Long) {
        val companion: ActivityCompanion<RecordDetailActivity.IntentOptions> = RecordDetailActivity
        val intent = Intent(context, RecordDetailActivity::class.java)
        // Unlike the fragment-hosted screens, the record id and attendance flag go straight onto
        // the detail activity's intent as extras.
        with(companion.intentOptions) {
            intent.recordId = recordId
            intent.isAttendance = isAttendance
        }
        context.startActivity(intent)
    }

    fun showSeminaryParentActivity(context: Activity) {
        val companion: SimpleActivityCompanion = ParentActivity
        // CLEAR_TOP removes any activities stacked above an existing ParentActivity instead of
        // adding another copy; NEW_TASK lets the activity start in its own task.
        Intent(context, ParentActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP }
            .let { context.startActivity(it) }
        // Passing 0 for both animations turns off the transition, so the switch to the parent
        // screen is not animated; this call is why the parameter must be an Activity.
        context.overridePendingTransition(0, 0)
    }

    fun showSeminaryRegistration(context: Context) {
        val intent = Intent(context, SeminaryRegistrationActivity::class.java)
        return context.startActivity(intent)
    }

    fun showSeminaryReading(context: Context) {
        val intent = Intent(context, SeminaryReadingActivity::class.java)
        return context.startActivity(intent)
    }

    fun showNotAttending(context: Context) {
        val companion: ActivityCompanion<SeminaryGeneralActivity.IntentOptions> = SeminaryGeneralActivity
        val intent = Intent(context, SeminaryGeneralActivity::class.java)
        with(companion.intentOptions) {
            // No fragment bundle is set here, so NotRegisteringFragment receives only its class
            // and no arguments.
            intent.fragmentClass = NotRegisteringFragment::class.java
        }
        context.startActivity(intent)
    }

    fun showSeminaryStudentActivity(context: Activity) {
        val companion: SimpleActivityCompanion = SeminaryStudentActivity
        val intent = Intent(context, SeminaryStudentActivity::class.java)
        return context.startActivity(intent)
    }

    fun showSeminaryGraduationDetails(context: Context, graduationId: Long, yearName: String, curriculumRes: Int) {
        val companion: ActivityCompanion<GraduationDetailsActivity.IntentOptions> = GraduationDetailsActivity
        val intent = Intent(context, GraduationDetailsActivity::class.java)
        // The graduation id, year name and curriculum resource are each written as separate extras
        // on the details activity's intent.
        with(companion.intentOptions) {
            intent.gradId = graduationId
            intent.yearName = yearName
            intent.curriculumRes = curriculumRes
        }
        context.startActivity(intent)
    }

    fun showSeminaryLearningAssessmentFragment(context: Context, seminaryLearningAssessmentData: SeminaryLearningAssessmentFragment.SeminaryLearningAssessmentData) {
        val companion: ActivityCompanion<SeminaryGeneralActivity.IntentOptions> = SeminaryGeneralActivity
        val intent = Intent(context, SeminaryGeneralActivity::class.java)
        with(companion.intentOptions) {
            intent.fragmentBundle = Bundle().apply {
                    // The whole assessment data object is stored under the fragment's Data option
                    // inside the bundle.
                    with(SeminaryLearningAssessmentFragment.BundleOptions) { Data = seminaryLearningAssessmentData }
                }
            intent.fragmentClass = SeminaryLearningAssessmentFragment::class.java
        }
        context.startActivity(intent)
    }

    fun showReadingHistory(context: Context) {
        // This opens the same activity as showSeminaryReading, but with the boolean extra
        // "NoEnrollment" set to true.
        val intent = Intent(context, SeminaryReadingActivity::class.java).apply { putExtra("NoEnrollment", true) }
        return context.startActivity(intent)
    }
}
