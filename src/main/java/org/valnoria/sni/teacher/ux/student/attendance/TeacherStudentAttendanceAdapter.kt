/*
 * Shows a student's attendance rows in a RecyclerView, with one view-holder class per
 * AttendanceItemType and the enum ordinal as the view type. Lists arrive through the diff base
 * class, and the areItemsTheSame and areContentsTheSame methods here decide which rows are kept,
 * moved or rebound. Binding passes each item to its layout binding. Attendance rows also get the
 * view model and a date-based style for their day labels. As a sticky-header interface, the
 * adapter finds the nearest HEADER above a position and draws it with one reused header binding.
 */
package org.valnoria.sni.teacher.ux.student.attendance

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
import org.valnoria.sni.databinding.ListItemTeacherStudentAttendanceBinding
import org.valnoria.sni.databinding.ListItemTeacherStudentAttendanceSummaryBinding
import org.valnoria.sni.databinding.ListItemTeacherStudentHeaderBinding
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel

class TeacherStudentAttendanceAdapter(
    private val viewModel: TeacherStudentViewModel
) : RecyclerViewDiffAdapter<AttendanceItem, RecyclerView.ViewHolder>(),
    InlineStickyHeaderDecoration.StickyHeaderInterface {

    /**
     * Created lazily in createAndBindHeader and reused for every sticky header draw, rebound each
     * time to the current header item.
     */
    private var headerBinding: ListItemTeacherStudentHeaderBinding? = null

    class PercentageViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemTeacherStudentAttendanceSummaryBinding>(
        R.layout.list_item_teacher_student_attendance_summary,
        parent
    )
    class AttendanceViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemTeacherStudentAttendanceBinding>(
        R.layout.list_item_teacher_student_attendance,
        parent
    )
    class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemTeacherStudentHeaderBinding>(
        R.layout.list_item_teacher_student_header,
        parent
    )
    class SeparatorViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        parent.inflate(
            R.layout.list_item_separator,
            false
        )
    )

    /**
     * viewType comes from getItemViewType; any value that is not an ordinal throws, including the
     * -1 returned for a negative position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AttendanceItemType.ATTENDANCE.ordinal -> {
                AttendanceViewHolder(parent).apply {
                    binding.viewModel = viewModel
                }
            }
            AttendanceItemType.HEADER.ordinal -> {
                HeaderViewHolder(parent)
            }
            AttendanceItemType.SEPARATOR.ordinal -> {
                SeparatorViewHolder(parent)
            }
            AttendanceItemType.PERCENTAGE.ordinal -> {
                PercentageViewHolder(parent)
            }
            else -> throw IllegalStateException("Invalid ViewType [$viewType]")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AttendanceItem) {
        if (holder is AttendanceViewHolder) {
            holder.binding.viewModel = viewModel
            holder.binding.attendanceItem = item
            holder.binding.clickedView = holder.binding.dayOfWeek
            item.session?.let { session ->
                val date = session.date.toLocalDate()
                // Today's row gets a medium typeface and the theme's accent color; past days are
                // gray_20 and future days text_120. Every branch sets both typeface and color
                // because holders are recycled, and a reused holder would otherwise keep the
                // previous row's style.
                if (date == LocalDate.now()) {
                    val dayOfMonthTextView = holder.itemView.findViewById<TextView>(R.id.dayOfMonth)
                    dayOfMonthTextView?.let { textView ->
                        textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        val accentTextColor = LdsDrawableUtil.resolvedColorIntResourceId(
                            textView.context,
                            R.attr.colorAccent
                        )
                        textView.setTextColor(accentTextColor)
                    }
                    val dayOfWeekTextView = holder.itemView.findViewById<TextView>(R.id.dayOfWeek)
                    dayOfWeekTextView?.let { textView ->
                        textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        val accentTextColor = LdsDrawableUtil.resolvedColorIntResourceId(
                            textView.context,
                            R.attr.colorAccent
                        )
                        textView.setTextColor(accentTextColor)
                    }
                } else {
                    val colorRes = when {
                        date < LocalDate.now() -> R.color.gray_20
                        else -> R.color.text_120
                    }
                    val dayOfMonthTextView = holder.itemView.findViewById<TextView>(R.id.dayOfMonth)
                    dayOfMonthTextView?.let { textView ->
                        textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                        textView.setTextColor(textView.context.getColorCompat(colorRes))
                    }
                    val dayOfWeekTextView = holder.itemView.findViewById<TextView>(R.id.dayOfWeek)
                    dayOfWeekTextView?.let { textView ->
                        textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                        textView.setTextColor(textView.context.getColorCompat(colorRes))
                    }
                }
            }
        } else if (holder is PercentageViewHolder) {
            holder.binding.attendanceItem = item
        } else if (holder is HeaderViewHolder) {
            holder.binding.attendanceItem = item
        }
    }

    /**
     * The sticky header decoration uses this to tell header rows from the others.
     */
    override fun isHeader(pos: Int) = getItemViewType(pos) == AttendanceItemType.HEADER.ordinal

    override fun areItemsTheSame(oldItem: AttendanceItem, newItem: AttendanceItem): Boolean {
        // Rows of different kinds are never the same item.
        if (oldItem.attendanceItemType != newItem.attendanceItemType) {
            return false
        }

        return when (oldItem.attendanceItemType) {
            AttendanceItemType.ATTENDANCE -> {
                // An attendance row is identified by its session id plus the mark's session and
                // enrollment ids; null equals null, so two rows without marks match on the session
                // alone.
                oldItem.session?.sessionId == newItem.session?.sessionId &&
                    oldItem.sessionMark?.sessionId == newItem.sessionMark?.sessionId &&
                    oldItem.sessionMark?.classEnrollId == newItem.sessionMark?.classEnrollId
            }
            else -> {
                // Headers, separators and summaries match any row of the same kind, so
                // areContentsTheSame alone decides whether they rebind.
                true
            }
        }
    }

    override fun areContentsTheSame(oldItem: AttendanceItem, newItem: AttendanceItem): Boolean {
        // A modified item is reported as changed once so it gets rebound
        if (newItem.modified) {
            // Clearing the flag is a side effect of diffing, so the flag must be set on the new
            // item before the list is submitted; a later diff treats the item normally.
            newItem.modified = false
            return false
        }

        return when (oldItem.attendanceItemType) {
            AttendanceItemType.ATTENDANCE -> {
                // If the old row has a session, the new row must have one too, with equal landOn
                // and completed. If the old row has none, the result is only whether the new row
                // also has none, and the marks are skipped.
                oldItem.session?.let { session ->
                    newItem.session?.let { newSession ->
                        if (session.landOn != newSession.landOn || session.completed != newSession.completed) {
                            return false
                        }
                    } ?: return false
                } ?: return newItem.session == null

                // Marks are equal when both are missing, or when mark and notes both match; adding
                // or removing a mark counts as a change.
                oldItem.sessionMark?.let { sessionMark ->
                    newItem.sessionMark?.let { newSessionMark ->
                        sessionMark.mark == newSessionMark.mark &&
                            sessionMark.notes == newSessionMark.notes
                    } ?: return false
                } ?: (newItem.sessionMark == null)
            }
            AttendanceItemType.HEADER -> {
                // Only monthValue is compared, so two headers with the same month number count as
                // unchanged.
                oldItem.session?.let { session ->
                    newItem.session?.let { newSession ->
                        session.date.monthValue == newSession.date.monthValue
                    } ?: return false
                } ?: (newItem.session == null)
            }
            AttendanceItemType.SEPARATOR -> true
            AttendanceItemType.PERCENTAGE -> {
                oldItem.percentage == newItem.percentage && oldItem.fraction == newItem.fraction
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns RecyclerView.NO_POSITION (-1) for a negative position instead of indexing items.
        if (position < 0) return RecyclerView.NO_POSITION
        return items[position].attendanceItemType.ordinal
    }

    override fun getHeaderPosForItem(pos: Int): Int {
        // Walks backward from pos to the closest HEADER. With rows [HEADER, ATTENDANCE,
        // ATTENDANCE, HEADER, ATTENDANCE], pos 2 gives 0 and pos 4 gives 3. getOrNull skips
        // out-of-range indices, and NO_POSITION is returned when no header comes before pos.
        for (i in pos downTo 0) {
            if (items.getOrNull(i)?.attendanceItemType === AttendanceItemType.HEADER) return i
        }
        return RecyclerView.NO_POSITION
    }

    override fun createAndBindHeader(parent: RecyclerView, pos: Int): View {
        if (headerBinding == null) {
            headerBinding = DataBindingUtil.inflate<ListItemTeacherStudentHeaderBinding>(
                parent.inflater,
                R.layout.list_item_teacher_student_header,
                parent,
                false
            )
        }
        return checkNotNull(headerBinding) { "headerBinding somehow ended up null" }.apply {
            // pos must be a valid index into items; executePendingBindings applies the item right
            // away, since data binding would otherwise defer the update and the returned view is
            // drawn immediately.
            attendanceItem = items[pos]
            executePendingBindings()
        }.root
    }
}
