/*
 * Shows a student's assignment rows in a RecyclerView, mixing attendance sessions, headers,
 * separators and a percentage summary, each bound through data binding. getItemViewType turns each
 * item's AttendanceItemType into its ordinal. onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it, restyling the day labels by whether the session falls before, on or
 * after today. The adapter also serves the sticky-header decoration: getHeaderPosForItem, isHeader
 * and createAndBindHeader let it draw the nearest header above a position using one cached
 * binding. The diff callbacks decide which rows count as the same item and which need rebinding.
 */
package org.valnoria.sni.teacher.ux.student.assignments

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.time.LocalDate

import org.valnoria.mobile.ui.ext.getColorCompat
import org.valnoria.mobile.ui.ext.inflate
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.recyclerview.RecyclerViewDiffAdapter
import org.valnoria.sni.core.ui.widget.InlineStickyHeaderDecoration
import org.valnoria.sni.databinding.ListItemTeacherStudentAssignmentBinding
import org.valnoria.sni.databinding.ListItemTeacherStudentAssignmentsSummaryBinding
import org.valnoria.sni.databinding.ListItemTeacherStudentHeaderBinding
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel
import org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem
import org.valnoria.sni.teacher.ux.student.attendance.AttendanceItemType

class TeacherStudentAssignmentsAdapter(private val viewModel: TeacherStudentViewModel) :
    RecyclerViewDiffAdapter<AttendanceItem, RecyclerView.ViewHolder>(), InlineStickyHeaderDecoration.StickyHeaderInterface
{
    // Inflated on the first createAndBindHeader call and then reused for every later sticky
    // header, so one header view serves the whole list.
    private var headerBinding: ListItemTeacherStudentHeaderBinding? = null

    // viewType is always an AttendanceItemType ordinal from getItemViewType; any value without a
    // branch here throws, so a new enum constant needs its own holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == AttendanceItemType.ATTENDANCE.ordinal) {
            AttendanceViewHolder(parent)
                .apply { binding.viewModel = viewModel }
        } else if (viewType == AttendanceItemType.HEADER.ordinal) {
            HeaderViewHolder(parent)
        } else if (viewType == AttendanceItemType.SEPARATOR.ordinal) {
            SeparatorViewHolder(parent)
        } else if (viewType == AttendanceItemType.PERCENTAGE.ordinal) {
            PercentageViewHolder(parent)
        } else {
            throw IllegalStateException("Invalid ViewType [$viewType]")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AttendanceItem) {
        if (holder is AttendanceViewHolder) {
            holder.binding.viewModel = viewModel
            holder.binding.attendanceItem = item
            // Exposes the dayOfWeek view to the layout's bindings under the clickedView variable.
            holder.binding.clickedView = holder.binding.dayOfWeek

            val session = item.session
            // Items without a session skip all restyling, so their labels keep whatever typeface
            // and color the recycled view last had.
            if (session != null) {
                val date = session.date.toLocalDate()
                // toLocalDate drops the time part, so any session on the device's current calendar
                // day is highlighted, whatever its hour.
                if (date == LocalDate.now()) {
                    // Highlight today

                    holder.itemView.findViewById<TextView?>(R.id.dayOfMonth)?.apply {
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        setTextColor(LdsDrawableUtil.resolvedColorIntResourceId(context, R.attr.colorAccent))
                    }
                    holder.itemView.findViewById<TextView?>(R.id.dayOfWeek)?.apply {
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        setTextColor(LdsDrawableUtil.resolvedColorIntResourceId(context, R.attr.colorAccent))
                    }
                } else {
                    // With today the 10th, a session on the 9th gets gray_20 and one on the 11th
                    // gets text_120; both cases also reset the typeface, undoing the medium weight
                    // a recycled view may carry from a today row.
                    val colorResId = if (date < LocalDate.now())
                        R.color.gray_20
                    else R.color.text_120

                    holder.itemView.findViewById<TextView?>(R.id.dayOfMonth)?.apply {
                        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                        setTextColor(context.getColorCompat(colorResId))
                    }
                    holder.itemView.findViewById<TextView?>(R.id.dayOfWeek)?.apply {
                        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                        setTextColor(context.getColorCompat(colorResId))
                    }
                }
            }
        }
        else if (holder is PercentageViewHolder) {
            holder.binding.attendanceItem = item
        }
        else if (holder is HeaderViewHolder) {
            holder.binding.attendanceItem = item
        }
    }

    override fun getHeaderPosForItem(pos: Int): Int {
        // Scans backward to the first HEADER. With items [HEADER, A, A, HEADER, A], pos 4 gives 3
        // and pos 2 gives 0; -1 means no header is at or before pos.
        for (i in pos downTo 0) {
            if (items.getOrNull(i)?.attendanceItemType == AttendanceItemType.HEADER) {
                return i
            }
        }
        return -1
    }

    override fun createAndBindHeader(parent: RecyclerView, pos: Int): View {
        if (headerBinding == null) {
            headerBinding = DataBindingUtil.inflate<ListItemTeacherStudentHeaderBinding>(parent.inflater, R.layout.list_item_teacher_student_header, parent, false)
        }
        // Copies the mutable field into a local so the compiler treats it as non-null below.
        val headerBinding = headerBinding ?: throw IllegalStateException("headerBinding somehow ended up null")
        // pos is the header position chosen through getHeaderPosForItem; executePendingBindings
        // applies the item at once so the view is ready to measure and draw.
        headerBinding.attendanceItem = items[pos]
        headerBinding.executePendingBindings()
        return headerBinding.root
    }

    override fun isHeader(pos: Int): Boolean {
        return getItemViewType(pos) == AttendanceItemType.HEADER.ordinal
    }

    override fun areItemsTheSame(oldItem: AttendanceItem, newItem: AttendanceItem): Boolean {
        // Items of different types never match. Two non-attendance items of the same type always
        // match, so areContentsTheSame alone decides whether such a row is rebound.
        if (oldItem.attendanceItemType != newItem.attendanceItemType) {
            return false
        } else if (oldItem.attendanceItemType == AttendanceItemType.ATTENDANCE) {
            // Session id, mark session id and class enroll id must all agree; a null on both sides
            // counts as equal.
            return (oldItem.session?.sessionId == newItem.session?.sessionId) &&
                    (oldItem.sessionMark?.sessionId == newItem.sessionMark?.sessionId &&
                            oldItem.sessionMark?.classEnrollId == newItem.sessionMark?.classEnrollId)
        }

        return true
    }

    override fun areContentsTheSame(oldItem: AttendanceItem, newItem: AttendanceItem): Boolean {
        // modified works as a one-shot flag: the first comparison that sees it reports a change
        // and clears it, so the next diff of the same object compares fields normally.
        if (newItem.modified) {
            newItem.modified = false
            return false
        }
        if (oldItem.attendanceItemType == AttendanceItemType.ATTENDANCE) {
            val session = oldItem.session
            val newSession = newItem.session
            if (session != null && newSession != null) {
                return (session.landOn == newSession.landOn && session.completed == newSession.completed)
                        && oldItem.sessionMark?.mark == newItem.sessionMark?.mark
                        && oldItem.sessionMark?.notes == newItem.sessionMark?.notes
            } else {
                return session == null && newSession == null
            }
        } else if (oldItem.attendanceItemType == AttendanceItemType.HEADER) {
            val session = oldItem.session
            val newSession = newItem.session
            if (session != null && newSession != null)
                // Only the month value is compared, so headers for the same month in different
                // years count as unchanged.
                return session.date.monthValue == newSession.date.monthValue
            else
                return session == null && newSession == null
        } else if (oldItem.attendanceItemType == AttendanceItemType.SEPARATOR) {
            return true
        } else if (oldItem.attendanceItemType == AttendanceItemType.PERCENTAGE) {
            return oldItem.percentage == newItem.percentage &&
                    oldItem.fraction == newItem.fraction
        }
        // Reached only by a type without a branch above, which is then always rebound.
        return false
    }

    // Because the view type is the enum ordinal, reordering AttendanceItemType constants changes
    // every view type number.
    override fun getItemViewType(position: Int): Int {
        return items[position].attendanceItemType.ordinal
    }

    class AttendanceViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemTeacherStudentAssignmentBinding>(R.layout.list_item_teacher_student_assignment, parent)

    class PercentageViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemTeacherStudentAssignmentsSummaryBinding>(R.layout.list_item_teacher_student_assignments_summary, parent)

    // This holder has no binding, so onBindViewHolder leaves separator rows untouched.
    class SeparatorViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_separator, false))

    class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemTeacherStudentHeaderBinding>(R.layout.list_item_teacher_student_header, parent)
}
