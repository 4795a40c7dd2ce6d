/*
 * Shows a list of Attendance records, one row per record, titled with the record's date formatted
 * as a full date. Callers assign data directly and getItemCount reads its size, but nothing here
 * notifies the RecyclerView, so the caller must do that after replacing the list. A click travels
 * from the row view to the holder's listener, which the adapter replaces to look up the record at
 * the holder's current position and hand it to its own onClickListener.
 */
package org.valnoria.sni.institute.ux.courses.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.uikit.widget.list.LineItem
import org.valnoria.sni.R
import org.valnoria.sni.core.util.DateTimeFormatters
import org.valnoria.sni.databinding.ListItemCourseAbsenceBinding
import org.valnoria.sni.institute.datasource.database.attendance.Attendance

class CourseAttendanceAdapter : RecyclerView.Adapter<CourseAttendanceAdapter.AbsenceViewHolder>() {

    var data: List<Attendance> = listOf()
    var teacherEmailAvailable = true
    /**
     * The default does nothing until a caller assigns a handler.
     */
    var onClickListener: (Attendance) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsenceViewHolder =
        AbsenceViewHolder(parent).apply {
            // The position is read at click time, so the record matches the row as it is now.
            // getOrNull skips the callback for NO_POSITION (-1) or for a position past the list's
            // end.
            onClickListener = {
                this@CourseAttendanceAdapter.data.getOrNull(it.adapterPosition)?.let(this@CourseAttendanceAdapter.onClickListener)
            }
        }

    override fun onBindViewHolder(holder: AbsenceViewHolder, position: Int) {
        val attendance = data[position]
        holder.absenceLineItem.setTitle(DateTimeFormatters.formatFullDate(holder.itemView.context, attendance.date))
    }

    override fun getItemCount(): Int = data.size

    class AbsenceViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_course_absence,
            parent,
            false
        )
    ) {
        private val binding = ListItemCourseAbsenceBinding.bind(itemView)
        val absenceLineItem: LineItem = binding.absenceLineItem
        var onClickListener: (AbsenceViewHolder) -> Unit = {}

        init {
            // The view listener is set once in init and calls whichever holder listener is
            // current, so the adapter's replacement in apply, which runs after init, still takes
            // effect.
            itemView.setOnClickListener {
                onClickListener(this)
            }
        }
    }
}
