/*
 * Holds one row of a student's attendance list, chosen by attendanceItemType: a dated session with
 * an optional mark, a month header, a separator or a percentage summary. Its methods turn the
 * session date and mark into labels and icons, and fall back to empty text or the unmarked icon
 * when data is missing. The adapter passes each item to its row binding and reads the modified
 * flag to force one rebind.
 */
package org.valnoria.sni.teacher.ux.student.attendance

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfile
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession

class AttendanceItem(
    var attendanceItemType: AttendanceItemType,
    var session: TeacherClassSession? = null,
    var sessionMark: SessionMark? = null,
    var studentProfile: StudentProfile? = null
) {

    var percentage: String? = null
    var fraction: String? = null
    /**
     * Set when the item changed in place; the adapter's areContentsTheSame reports such an item as
     * changed once and then resets this to false.
     */
    var modified: Boolean = false

    /**
     * Builds a percentage summary row, which carries no session, mark or profile.
     */
    constructor(attendanceItemType: AttendanceItemType, percentage: String, fraction: String) : this(
        attendanceItemType
    ) {
        this.percentage = percentage
        this.fraction = fraction
    }

    fun getHeaderText(): String {
        return session?.let {
            val month = it.date.month
            // Month and weekday names follow the device's default locale.
            val monthName = month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            val year = it.date.year
            return "$monthName $year"
        } ?: ""
    }

    fun dayOfMonth(): String {
        return session?.let {
            return it.date.dayOfMonth.toString()
        } ?: ""
    }

    fun dayOfWeek(): String {
        return session?.let {
            val dayOfWeek = it.date.dayOfWeek
            return dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        } ?: ""
    }

    @DrawableRes
    fun getAttendanceIcon(): Int {
        // Non-ATTENDANCE rows and attendance rows with no mark show the unmarked icon; otherwise
        // the mark supplies its own drawable.
        return if (attendanceItemType != AttendanceItemType.ATTENDANCE) R.drawable.ic_attendance_unmarked
        else sessionMark?.let { sessionMark ->
            sessionMark.mark.displayIconRes
        } ?: R.drawable.ic_attendance_unmarked
    }

    fun getNoteIcon(view: View): Drawable {
        // A missing mark is replaced by a default SessionMark so the checks still run. Id -1, or a
        // non-negative id with blank notes, gives the gray outline note; every other case gets the
        // filled note tinted with the theme's primary color.
        return (sessionMark ?: SessionMark()).let { sessionMark ->
            if (sessionMark.markId != -1L) {
                if (sessionMark.markId >= 0 && sessionMark.notes.isBlank()) {
                    LdsDrawableUtil.tintDrawable(
                        view.context,
                        R.drawable.ic_lds_action_note_24dp,
                        R.color.gray_20
                    )
                } else {
                    LdsDrawableUtil.tintDrawableForTheme(
                        view.context,
                        R.drawable.ic_lds_note_24dp,
                        R.attr.colorPrimary
                    )
                }
            } else {
                LdsDrawableUtil.tintDrawable(
                    view.context,
                    R.drawable.ic_lds_action_note_24dp,
                    R.color.gray_20
                )
            }
        }
    }
}
