/*
 * Turns navigation requests from the institute screens into Intents and starts them from the
 * caller's Context. Each method takes one of two routes. It either targets a dedicated activity
 * and writes typed extras through that activity's intentOptions, or it targets GeneralActivity and
 * passes a fragment class plus a Bundle filled through the fragment's BundleOptions. The with
 * blocks bring those objects' extension properties into scope, which is why assignments like
 * intent.eventId or bundle.classId compile on a plain Intent or Bundle. No fields are kept, so the
 * methods can be called in any order.
 */
package org.valnoria.sni.institute

import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.ui.activity.GeneralActivity
import org.valnoria.sni.institute.datasource.database.attendance.Attendance
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter
import org.valnoria.sni.institute.ux.courses.assignments.IncompleteAssignmentsFragment
import org.valnoria.sni.institute.ux.courses.attendance.CourseAttendanceDetailActivity
import org.valnoria.sni.institute.ux.courses.attendance.CourseAttendanceFragment
import org.valnoria.sni.institute.ux.courses.datesavailable.CourseDatesAvailableFragment
import org.valnoria.sni.institute.ux.courses.details.CourseDetailsActivity
import org.valnoria.sni.institute.ux.courses.employee.EmployeeFragment
import org.valnoria.sni.institute.ux.courses.learningexp.CourseLearningExperienceFragment
import org.valnoria.sni.institute.ux.courses.offered.CoursesOfferedActivity
import org.valnoria.sni.institute.ux.courses.reading.CourseReadingFragment
import org.valnoria.sni.institute.ux.events.EventCreateFragment
import org.valnoria.sni.institute.ux.events.NewsDetailsActivity
import org.valnoria.sni.institute.ux.graduation.TranscriptDetailActivity
import org.valnoria.sni.institute.ux.information.location.AddLocationFragment
import org.valnoria.sni.institute.ux.information.profile.EditProfileInfoFragment

/**
 * One injected instance serves every caller, and since the class has no fields, sharing it carries
 * nothing from one call to the next.
 */
@Singleton
class InstituteIntents @Inject constructor() {

    // region Employee

    fun showEmployeeDetails(context: Context, classId: Long, employeeName: String) {
        // Screens with no activity of their own open in GeneralActivity, which shows the fragment
        // named by fragmentClass with the arguments set in fragmentBundle.
        val intent = Intent(context, GeneralActivity::class.java)
        // The outer with makes fragmentBundle and fragmentClass usable on the Intent, and the
        // inner with adds the argument properties defined by EmployeeFragment.BundleOptions to the
        // Bundle.
        with(GeneralActivity.intentOptions) {
            val bundle = Bundle()
            with(EmployeeFragment.BundleOptions) {
                bundle.classId = classId
                bundle.employeeName = employeeName
            }
            intent.fragmentBundle = bundle
            intent.fragmentClass = EmployeeFragment::class.java
        }

        // Android rejects startActivity from a non-Activity Context unless FLAG_ACTIVITY_NEW_TASK
        // is set, and no method here sets that flag, so context needs to be an Activity in every
        // method of this class.
        context.startActivity(intent)
    }

    // endregion Employee

    // region News

    fun showEventDetails(context: Context, eventId: Long) {
        // Event and info details share NewsDetailsActivity, and the two methods differ only in
        // which one of eventId or infoId is written to the intent.
        val intent = Intent(context, NewsDetailsActivity::class.java)
        with(NewsDetailsActivity.intentOptions) { intent.eventId = eventId }
        context.startActivity(intent)
    }

    fun showInfoDetails(context: Context, infoId: Long) {
        val intent = Intent(context, NewsDetailsActivity::class.java)
        with(NewsDetailsActivity.intentOptions) { intent.infoId = infoId }
        context.startActivity(intent)
    }

    fun showEventCreate(context: Context) {
        val intent = Intent(context, GeneralActivity::class.java)
        // No fragmentBundle is set, so EventCreateFragment is requested without arguments;
        // EditProfileInfoFragment and AddLocationFragment below are opened the same way.
        with(GeneralActivity.intentOptions) { intent.fragmentClass = EventCreateFragment::class.java }
        context.startActivity(intent)
    }

    // endregion News

    // region Profile

    fun showEditProfile(context: Context) {
        val intent = Intent(context, GeneralActivity::class.java)
        with(GeneralActivity.intentOptions) { intent.fragmentClass = EditProfileInfoFragment::class.java }
        context.startActivity(intent)
    }

    fun showAddLocation(context: Context) {
        val intent = Intent(context, GeneralActivity::class.java)
        with(GeneralActivity.intentOptions) { intent.fragmentClass = AddLocationFragment::class.java }
        context.startActivity(intent)
    }

    // endregion Profile

    // region Courses

    fun showCoursesOffered(context: Context) {
        // This overload sets no filter extra at all, while the two methods below reuse the same
        // activity and add either electiveFilter = true or an IntArray of course numbers.
        val intent = Intent(context, CoursesOfferedActivity::class.java)
        context.startActivity(intent)
    }

    fun showElectivesCoursesOffered(context: Context) {
        val intent = Intent(context, CoursesOfferedActivity::class.java)
        with(CoursesOfferedActivity.intentOptions) { intent.electiveFilter = true }
        context.startActivity(intent)
    }

    fun showCoursesOffered(context: Context, courseNumbers: IntArray) {
        val intent = Intent(context, CoursesOfferedActivity::class.java)
        // An empty array still writes courseFilters, so the resulting intent is not the same as
        // the one from the no-argument overload, which leaves the extra absent.
        with(CoursesOfferedActivity.intentOptions) { intent.courseFilters = courseNumbers }
        context.startActivity(intent)
    }

    // endregion Courses

    // region Graduation

    fun showTranscriptDetails(context: Context, transcriptId: Long) {
        val intent = Intent(context, TranscriptDetailActivity::class.java)
        // transcriptId is the only extra, so TranscriptDetailActivity receives nothing else from
        // this method.
        with(TranscriptDetailActivity.intentOptions) { intent.transcriptId = transcriptId }
        context.startActivity(intent)
    }

    // endregion Graduation

    // region Course Details

    fun showCourseDatesAvailable(context: Context, programId: Long, courseNumber: String, filterQuery: InstituteClassFilter) {
        val intent = Intent(context, GeneralActivity::class.java)
        with(GeneralActivity.intentOptions) {
            val bundle = Bundle()
            with(CourseDatesAvailableFragment.BundleOptions) {
                bundle.programId = programId
                bundle.courseNumber = courseNumber
                // All three values go into one Bundle, so the fragment receives the program, the
                // course number and the filter together.
                bundle.filterQuery = filterQuery
            }
            intent.fragmentBundle = bundle
            intent.fragmentClass = CourseDatesAvailableFragment::class.java
        }
        context.startActivity(intent)
    }

    /**
     * enrollmentId defaults to 0L, so a caller passing only a class still sends an enrollmentId
     * extra, with the value 0, rather than leaving it out.
     */
    fun showCourseDetails(context: Context, classId: Long, enrollmentId: Long = 0L) {
        val intent = Intent(context, CourseDetailsActivity::class.java)
        with(CourseDetailsActivity.intentOptions) {
            intent.classId = classId
            intent.enrollmentId = enrollmentId
        }

        context.startActivity(intent)
    }

    /**
     * Attendance, incomplete assignments and reading each take only an enrollmentId and differ
     * just in the fragment class and the BundleOptions used to write it.
     */
    fun showCourseAttendance(context: Context, enrollmentId: Long) {
        val intent = Intent(context, GeneralActivity::class.java)
        with(GeneralActivity.intentOptions) {
            val bundle = Bundle()
            with(CourseAttendanceFragment.BundleOptions) { bundle.enrollmentId = enrollmentId }
            intent.fragmentBundle = bundle
            intent.fragmentClass = CourseAttendanceFragment::class.java
        }

        context.startActivity(intent)
    }

    fun showIncompleteAssignments(context: Context, enrollmentId: Long) {
        val intent = Intent(context, GeneralActivity::class.java)
        with(GeneralActivity.intentOptions) {
            val bundle = Bundle()
            with(IncompleteAssignmentsFragment.BundleOptions) { bundle.enrollmentId = enrollmentId }
            intent.fragmentClass = IncompleteAssignmentsFragment::class.java
            intent.fragmentBundle = bundle
        }
        context.startActivity(intent)
    }

    fun showCourseReading(context: Context, enrollmentId: Long) {
        val intent = Intent(context, GeneralActivity::class.java)
        with(GeneralActivity.intentOptions) {
            val bundle = Bundle()
            with(CourseReadingFragment.BundleOptions) { bundle.enrollmentId = enrollmentId }
            intent.fragmentBundle = bundle
            intent.fragmentClass = CourseReadingFragment::class.java
        }
        context.startActivity(intent)
    }

    fun showCourseAttendanceDetails(context: Context, attendance: Attendance) {
        val intent = Intent(context, CourseAttendanceDetailActivity::class.java)
        // Only attendance.id goes into the intent; no other field of the Attendance object is
        // passed on.
        with(CourseAttendanceDetailActivity.intentOptions) { intent.attendanceId = attendance.id }
        context.startActivity(intent)
    }

    fun showLearningExperience(context: Context, classId: Long, enrollmentId: Long) {
        val intent = Intent(context, GeneralActivity::class.java)
        with(GeneralActivity.intentOptions) {
            val bundle = Bundle()
            // This screen gets both classId and enrollmentId, unlike the enrollment-only screens
            // above.
            with(CourseLearningExperienceFragment.BundleOptions) {
                bundle.enrollmentId = enrollmentId
                bundle.classId = classId
            }
            intent.fragmentBundle = bundle
            intent.fragmentClass = CourseLearningExperienceFragment::class.java
        }
        context.startActivity(intent)
    }

    // endregion Course Details
}
