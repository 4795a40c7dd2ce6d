/*
 * Shows ReadingItem rows in a RecyclerView, with each row's type ordinal serving as its view type.
 * getItemViewType reports the ordinal, onCreateViewHolder turns it into the matching holder, and
 * onBindViewHolder pushes the item into that holder's data binding. Reading rows send icon clicks
 * to the view model's markReading. areItemsTheSame and areContentsTheSame drive the diff, and the
 * item's modified flag can force one rebind.
 */
package org.valnoria.sni.teacher.ux.student.reading

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.ui.ext.inflate
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.recyclerview.RecyclerViewDiffAdapter
import org.valnoria.sni.databinding.ListItemTeacherStudentReadingBinding
import org.valnoria.sni.databinding.ListItemTeacherStudentReadingHeaderBinding
import org.valnoria.sni.databinding.ListItemTeacherStudentReadingSummaryBinding
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel
import org.valnoria.sni.teacher.ux.student.reading.ReadingItemType.HEADER
import org.valnoria.sni.teacher.ux.student.reading.ReadingItemType.PERCENTAGE
import org.valnoria.sni.teacher.ux.student.reading.ReadingItemType.READING
import org.valnoria.sni.teacher.ux.student.reading.ReadingItemType.SEPARATOR

class TeacherStudentReadingAdapter(private val viewModel: TeacherStudentViewModel) : RecyclerViewDiffAdapter<ReadingItem, RecyclerView.ViewHolder>() {

    var actionItemClickListener: (readingItem: ReadingItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are the ordinals returned by getItemViewType, so both sides stay consistent
        // if the enum is reordered.
        if (viewType == READING.ordinal) {
            val viewHolder = ReadingViewHolder(parent)
            viewHolder.binding.viewModel = viewModel
            // Reads binding.readingItem when the click happens rather than capturing an item, so a
            // recycled holder marks whatever row it currently shows.
            viewHolder.binding.readingMultiLineItem.actionItemClickListener = {
                viewModel.markReading(viewHolder.binding.readingItem)
            }
            return viewHolder
        } else if (viewType == HEADER.ordinal) {
            return HeaderViewHolder(parent)
        } else if (viewType == SEPARATOR.ordinal) {
            return SeparatorViewHolder(parent)
        } else if (viewType == PERCENTAGE.ordinal) {
            return PercentageViewHolder(parent)
        }

        // Only reached for a view type outside the four enum ordinals.
        throw IllegalStateException("Invalid ViewType [$viewType]")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ReadingItem) {
        if (holder is ReadingViewHolder) {
            holder.binding.viewModel = viewModel
            holder.binding.readingItem = item
            // Complete rows get the icon tinted with colorAccent. Incomplete rows set the plain
            // resource, which also replaces a tinted drawable left on a recycled view.
            holder.binding.readingMultiLineItem.actionIconView.let { actionIconView ->
                if (item.complete()) {
                    val context = actionIconView.context
                    actionIconView.setImageDrawable(LdsDrawableUtil.tintDrawableForTheme(context, item.readingIcon, R.attr.colorAccent))
                } else {
                    actionIconView.setImageResource(item.readingIcon)
                }
            }
        } else if (holder is PercentageViewHolder) {
            holder.binding.readingItem = item
        } else if (holder is HeaderViewHolder) {
            holder.binding.readingItem = item
        } else if (holder is SeparatorViewHolder) {
            // do nothing
        }
    }

    /**
     * Rows of different types are never the same item. Reading rows match by assignment id, so two
     * null ids also match. Every other row matches any row of its own type, which leaves the
     * content check to tell them apart.
     */
    override fun areItemsTheSame(oldItem: ReadingItem, newItem: ReadingItem): Boolean {
        if (oldItem.readingItemType != newItem.readingItemType) {
            return false
        }
        return if (oldItem.readingItemType == READING) {
            oldItem.assignment?.id == newItem.assignment?.id
        } else {
            true
        }
    }

    override fun areContentsTheSame(oldItem: ReadingItem, newItem: ReadingItem): Boolean {
        // Clearing the flag here means only the first comparison after it is set reports a change.
        if (newItem.modified) {
            newItem.modified = false
            return false
        }

        if (oldItem.readingItemType == READING) {
            // For reading rows only the presence of assignments and the mark's complete flag are
            // compared; other assignment changes are not detected. For example, an old mark with
            // complete false and a new one with true returns false, so the row rebinds and its
            // icon changes.
            oldItem.assignment?.let { assignment1 ->
                newItem.assignment?.let { assignment2 ->
                    oldItem.mark?.let { old ->
                        newItem.mark?.let { new ->
                            return old.complete == new.complete
                        } ?: return false
                    } ?: run {
                        return newItem.mark == null
                    }
                } ?: return false
            } ?: run {
                return newItem.assignment == null
            }
        } else if (oldItem.readingItemType == HEADER) {
            // Header rows are compared by chapterId alone, so a changed title or index with the
            // same chapter does not rebind.
            oldItem.assignment?.let { assignment1 ->
                newItem.assignment?.let { assignment2 ->
                    return oldItem.assignment?.chapterId == newItem.assignment?.chapterId
                } ?: return false
            } ?: run {
                return newItem.assignment == null
            }
        } else if (oldItem.readingItemType == SEPARATOR) {
            // Separators carry no data, so they never need rebinding.
            return true
        } else if (oldItem.readingItemType == PERCENTAGE) {
            // Compares the displayed strings directly.
            return oldItem.percentage == newItem.percentage && oldItem.fraction == newItem.fraction
        }

        return false
    }

    override fun getItemViewType(position: Int): Int {
        return getItems()[position].readingItemType.ordinal
    }

    class ReadingViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemTeacherStudentReadingBinding>(R.layout.list_item_teacher_student_reading, parent)

    class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemTeacherStudentReadingHeaderBinding>(R.layout.list_item_teacher_student_reading_header, parent)

    /**
     * The separator layout is inflated without a binding because onBindViewHolder has nothing to
     * set on it.
     */
    class SeparatorViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_separator, false))

    class PercentageViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemTeacherStudentReadingSummaryBinding>(R.layout.list_item_teacher_student_reading_summary, parent)
}
