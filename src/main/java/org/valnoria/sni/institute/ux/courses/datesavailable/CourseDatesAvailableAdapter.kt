/*
 * Shows a list of InstituteClassInfo as CourseEnrollmentView rows and sends row taps and
 * enrollment button taps to two callbacks that the caller sets. Assigning courseList, or changing
 * requestVerificaiton, rebinds every row. Each tap looks up its item by the holder's current
 * adapter position, so a tap on a row that has no valid position does nothing.
 */
package org.valnoria.sni.institute.ux.courses.datesavailable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.CourseEnrollmentView
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo

class CourseDatesAvailableAdapter : RecyclerView.Adapter<CourseDatesAvailableAdapter.CoursesViewHolder>() {

    class CoursesViewHolder(parent: ViewGroup) : ClickableViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_course_available, parent, false)
    ) {

        val courseEnrollmentView: CourseEnrollmentView = itemView as CourseEnrollmentView

        var enrollmentClickListener: (CoursesViewHolder) -> Unit = {}

        init {
            // The button callback reads enrollmentClickListener when the tap happens, so the
            // listener that onCreateViewHolder assigns after init still takes effect.
            courseEnrollmentView.onEnrollmentButtonClicked = { enrollmentClickListener.invoke(this) }
        }

    }

    var courseList: List<InstituteClassInfo> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var requestVerificaiton = false
        set(value) {
            // Rows are rebound only when the flag actually changes value.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    var onItemClickListener: (InstituteClassInfo) -> Unit = {}

    var onEnrollClickListener: (InstituteClassInfo) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesViewHolder {
        return CoursesViewHolder(parent).apply {
            // getOrNull returns null for NO_POSITION (-1) or for a position past a list that has
            // shrunk, so the tap is dropped instead of throwing.
            setOnClickListener { courseList.getOrNull(it.adapterPosition)?.let(onItemClickListener) }
            enrollmentClickListener = { courseList.getOrNull(it.adapterPosition)?.let(onEnrollClickListener) }
        }
    }

    override fun getItemCount(): Int {
        return courseList.size
    }

    override fun onBindViewHolder(holder: CoursesViewHolder, position: Int) {
        val instituteClassInfo = courseList[position]
        holder.courseEnrollmentView.run {
            setInfo(instituteClassInfo.getCourseInfo(context))
            setDates(instituteClassInfo.getCourseDates(context))
            // An enrollmentId of 0 gives AVAILABLE, and any other id, such as 42, gives ENROLLED.
            setEnrollmentState(
                if (instituteClassInfo.enrollmentId == 0L) CourseEnrollmentView.EnrollmentState.AVAILABLE else CourseEnrollmentView.EnrollmentState.ENROLLED,
                requestVerificaiton
            )
        }
    }
}
