/*
 * A RecyclerView adapter that shows one card per GraduationTerm: a section header with the term
 * number and a fixed set of line items whose visibility depends on the term's time status. A
 * current or future term shows only its single placeholder item. A past term shows one item for
 * each requirement that applies (attendance, assignments, reading, test), each marked done or not
 * done by markLineItem with a percentage or pass/complete subtitle. Assigning the data property
 * swaps the list and rebinds every row.
 */
package org.valnoria.sni.seminary.ux.graduation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.ui.ext.getString
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.CustomizableLineItem
import org.valnoria.sni.databinding.ListItemGraduationTermBinding
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationTerm
import org.valnoria.sni.seminary.datasource.database.graduation.TimeStatusType

class GraduationDetailAdapter : RecyclerView.Adapter<GraduationDetailAdapter.GraduationDetailViewHolder>() {

    /**
     * Only reassignment triggers a refresh; changing the contents of a list already assigned does
     * not notify the RecyclerView.
     */
    var data: List<GraduationTerm> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GraduationDetailViewHolder(parent)

    override fun onBindViewHolder(holder: GraduationDetailViewHolder, position: Int) {
        val term = data[position]

        with(holder) {
            termSectionHeader.setLabel(itemView.context.getString(R.string.term_format, term.termNumber.toString()))

            when (term.timeStatus) {
                TimeStatusType.CURRENT -> {
                    assessmentLineItem.isVisible = false
                    assignmentLineItem.isVisible = false
                    attendanceLineItem.isVisible = false
                    readingLineItem.isVisible = false
                    futureTermLineItem.isVisible = false
                    currentTermLineItem.isVisible = true
                }
                TimeStatusType.FUTURE -> {
                    assessmentLineItem.isVisible = false
                    assignmentLineItem.isVisible = false
                    attendanceLineItem.isVisible = false
                    readingLineItem.isVisible = false
                    currentTermLineItem.isVisible = false
                    futureTermLineItem.isVisible = true
                }
                TimeStatusType.PAST -> {
                    futureTermLineItem.isVisible = false
                    currentTermLineItem.isVisible = false
                    // Each requirement's visibility follows its flag; its icon and subtitle are
                    // written only when the flag is true, so a hidden item may keep content from
                    // an earlier bind but is not shown.
                    attendanceLineItem.isVisible = term.courseHasAttendance
                    assignmentLineItem.isVisible = term.courseHasAssignments
                    readingLineItem.isVisible = term.readingRequired
                    assessmentLineItem.isVisible = term.testRequired

                    if (term.courseHasAttendance) {
                        markLineItem(attendanceLineItem, term.attendance)
                        // The percent is treated as a fraction and scaled before rounding, for
                        // example 0.875 becomes 87.5 and rounds to 88.
                        attendanceLineItem.setSubtitle(itemView.context.getString(R.string.percent_format, Math.round(term.attendancePercent * 100)))
                    }
                    if (term.courseHasAssignments) {
                        markLineItem(assignmentLineItem, term.assignments)
                        assignmentLineItem.setSubtitle(itemView.context.getString(R.string.percent_format, Math.round(term.assignmentPercent * 100)))
                    }
                    if (term.testRequired) {
                        markLineItem(assessmentLineItem, term.test)
                        // This uses the subtitle call that takes a string resource id rather than
                        // a formatted string, picking passed or retake-needed from the test flag.
                        assessmentLineItem.setSubtitle(if (term.test) R.string.passed else R.string.retake_needed)
                    }
                    if (term.readingRequired) {
                        markLineItem(readingLineItem, term.reading)
                        readingLineItem.setSubtitle(if (term.reading) R.string.complete else R.string.incomplete)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Both branches set the icon and its colour, so a recycled item never keeps the other state's
     * look: true gives a check in the accent colour, false a clear icon in red.
     */
    private fun markLineItem(lineItem: CustomizableLineItem, complete: Boolean) {
        if (complete) {
            lineItem.iconResId = R.drawable.ic_lds_action_done_24dp
            lineItem.iconColor = ContextCompat.getColor(lineItem.context, R.color.seminary_accent)
        } else {
            lineItem.iconResId = R.drawable.ic_lds_action_clear_24dp
            lineItem.iconColor = ContextCompat.getColor(lineItem.context, R.color.error_red)
        }
    }

    override fun getItemCount() = data.size

    class GraduationDetailViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_graduation_term, parent, false)
    ) {
        /**
         * The binding is made once per holder, and the views are exposed as fields so
         * onBindViewHolder does not have to look them up on every bind.
         */
        private val binding = ListItemGraduationTermBinding.bind(itemView)
        val termSectionHeader = binding.termSectionHeader
        val futureTermLineItem = binding.futureTermLineItem
        val currentTermLineItem = binding.currentTermLineItem
        val assessmentLineItem = binding.assessmentLineItem
        val assignmentLineItem = binding.assignmentLineItem
        val attendanceLineItem = binding.attendanceLineItem
        val readingLineItem = binding.readingLineItem
    }
}
