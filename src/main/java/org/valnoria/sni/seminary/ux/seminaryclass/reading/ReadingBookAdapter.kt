/*
 * Supplies a RecyclerView with reading-progress rows, one per EnrollmentReadingProgressInfo.
 * ListAdapter diffs each submitted list with DIFF_CALLBACK to update the changed rows. Each
 * holder's binding gets the shared history view model once, when the holder is created, and gets
 * its row item on every bind.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ListItemAssignmentBinding
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo

class ReadingBookAdapter(val viewModel: SeminaryReadingCreditHistoryViewModel) : ListAdapter<EnrollmentReadingProgressInfo, ReadingBookAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EnrollmentReadingProgressInfo>() {
            override fun areItemsTheSame(oldItem: EnrollmentReadingProgressInfo, newItem: EnrollmentReadingProgressInfo): Boolean {
                // Identity is course name plus enrollment id. Two rows with the same enrollment
                // but different course names count as different items, so they animate as a
                // removal and an insertion.
                return oldItem.courseName == newItem.courseName && oldItem.enrollmentId == newItem.enrollmentId
            }

            override fun areContentsTheSame(oldItem: EnrollmentReadingProgressInfo, newItem: EnrollmentReadingProgressInfo): Boolean {
                // Uses equals, so any difference between the items makes the row rebind.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(parent)
        // The view model is the same for every position, so setting it here means onBindViewHolder
        // only has to swap the item.
        viewHolder.binding.viewModel = viewModel
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bookReading = getItem(position)
        holder.binding.bookReading = bookReading
    }

    class ViewHolder(parent: ViewGroup)
        : BindingViewHolder<ListItemAssignmentBinding>(R.layout.list_item_assignment, parent)
}
