/*
 * Shows reading assignment items in a RecyclerView with two row layouts: ReadingPartAssignmentItem
 * rows use the assignment layout, and every other item uses the header layout. Each holder gets
 * the view model set on its binding once, when it is created, and each bind sets only the item.
 * Diffing treats items with an equal id as the same row and redraws a row only when its text
 * changes.
 */
package org.valnoria.sni.teacher.ux.session.reading

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.recyclerview.RecyclerViewDiffAdapter
import org.valnoria.sni.databinding.ListItemReadingAssignmentBinding
import org.valnoria.sni.databinding.ListItemReadingAssignmentHeaderBinding

class SelectReadingAssignmentAdapter(
    private val viewModel: SelectReadingAssignmentViewModel
) : RecyclerViewDiffAdapter<ReadingAssignmentItem, RecyclerView.ViewHolder>() {
    /**
     * Part assignments are type 1 and everything else is 0, and onCreateViewHolder maps 0 to the
     * header holder and any other value to the assignment holder, so these numbers must stay in
     * step.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItems()[position] is ReadingAssignmentItem.ReadingPartAssignmentItem) 1 else 0

    override fun areItemsTheSame(oldItem: ReadingAssignmentItem, newItem: ReadingAssignmentItem): Boolean =
        oldItem.id == newItem.id

    /**
     * Only text is compared, so if any other field changes on an item with the same id, its row is
     * not rebound.
     */
    override fun areContentsTheSame(oldItem: ReadingAssignmentItem, newItem: ReadingAssignmentItem): Boolean =
        oldItem.text == newItem.text

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ReadingAssignmentItem) {
        // onCreateViewHolder creates only these two holder types, so the when needs no other
        // branch.
        when (holder) {
            is HeaderViewHolder -> holder.binding.readingAssignment = item
            is AssignmentViewHolder -> holder.binding.readingAssignment = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> HeaderViewHolder(parent).apply { binding.viewModel = viewModel }
            else -> AssignmentViewHolder(parent).apply { binding.viewModel = viewModel }
        }

    class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemReadingAssignmentHeaderBinding>(R.layout.list_item_reading_assignment_header, parent)
    class AssignmentViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemReadingAssignmentBinding>(R.layout.list_item_reading_assignment, parent)
}
