/*
 * Lists attendance records as rows, each titled with the record's full date, formatted for the
 * row's context. Rows are matched by id when a new list is submitted. They are rebound when the
 * date or the mark changes.
 */
package org.valnoria.sni.institute.ux.courses.assignments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.sni.R
import org.valnoria.sni.core.util.DateTimeFormatters
import org.valnoria.sni.databinding.ListItemCourseAbsenceBinding
import org.valnoria.sni.institute.datasource.database.attendance.Attendance

/**
 * One line per incomplete assignment, showing its date.
 */
class IncompleteAssignmentsAdapter :
    ListAdapter<Attendance, IncompleteAssignmentsAdapter.ViewHolder>(DIFF) {

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ListItemCourseAbsenceBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_course_absence, parent, false)
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Only the date is shown. The row's title is the one view this adapter sets.
        holder.binding.absenceLineItem.setTitle(DateTimeFormatters.formatFullDate(holder.itemView.context, item.date))
    }

    class ViewHolder(val binding: ListItemCourseAbsenceBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Attendance>() {
            // Same id means the same record, so RecyclerView can animate a move instead of a
            // removal and insertion.
            override fun areItemsTheSame(oldItem: Attendance, newItem: Attendance) = oldItem.id == newItem.id
            // Compares mark as well as date, so a record whose mark changes is rebound even though
            // only its date is displayed.
            override fun areContentsTheSame(oldItem: Attendance, newItem: Attendance) =
                oldItem.date == newItem.date && oldItem.mark == newItem.mark
        }
    }
}
