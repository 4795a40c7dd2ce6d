/*
 * Shows one row per StudentReading through data binding. The shared SessionViewModel is set once
 * on each created holder, and the reading item and token manager are set on each bind. The diff
 * callbacks treat rows with the same personId as the same student. Such a row is redrawn only when
 * its display name, url, completion or enrollment id changes.
 */
package org.valnoria.sni.teacher.ux.session

import android.view.ViewGroup
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.ui.recyclerview.RecyclerViewDiffAdapter
import org.valnoria.sni.databinding.ReadingStudentListBinding

class ReadingAdapter(val viewModel: SessionViewModel, val siAppTokenManager: SIAppTokenManager) : RecyclerViewDiffAdapter<StudentReading, ReadingAdapter.ViewHolder>() {

    override fun areContentsTheSame(oldItem: StudentReading, newItem: StudentReading): Boolean {
        return oldItem.displayName == newItem.displayName
            && oldItem.url == newItem.url
            && oldItem.completed == newItem.completed
            && oldItem.classEnrollId == newItem.classEnrollId
    }

    override fun areItemsTheSame(oldItem: StudentReading, newItem: StudentReading): Boolean {
        return oldItem.personId == newItem.personId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            // This is set at creation rather than on bind because every row uses the same view
            // model.
            binding.viewModel = viewModel
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StudentReading) {
        holder.binding.apply {
            studentReading = item
            tokenManager = siAppTokenManager
        }
    }


    class ViewHolder(parent: ViewGroup) : BindingViewHolder<ReadingStudentListBinding>(R.layout.reading_student_list, parent)
}
