/*
 * Lists reading assignments as checkable multi-line items. Each item's text joins the assignment's
 * parts, and each part's title becomes a tappable link. onBindViewHolder builds the text and a
 * matching list of Link lengths in one pass, then walks that list to set spans at the same
 * offsets. A tap on an item's action goes through the view holder to the adapter, which passes the
 * current Assignment to markReadingClickListener.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.CheckableMultiLineItem
import org.valnoria.sni.core.ui.widget.URLSpanNoUnderline
import org.valnoria.sni.databinding.ListItemReadingBinding
import org.valnoria.sni.seminary.datasource.database.reading.Assignment

class CourseReadingAdapter : ListAdapter<Assignment, CourseReadingAdapter.CourseReadingViewHolder>(DIFF_CALLBACK) {

    var markReadingClickListener: (Assignment) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseReadingViewHolder =
        CourseReadingViewHolder(parent).apply {
            actionItemClickListener =
                { adapter ->
                    val position = adapter.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        markReadingClickListener.invoke(item)
                    }
                }
        }

    override fun onBindViewHolder(holder: CourseReadingViewHolder, position: Int) {
        val item = getItem(position)

        val links = mutableListOf<Link>()
        val text = item.parts.joinToString(SEPARATOR) { part ->
            val (title, description) =
                if (part.description.isEmpty())
                    Pair(part.title, "")
                else
                    Pair("\"${part.title},\" ", part.description + ".")

            val totalLength = title.length + description.length
            // linkLength covers only the title, quotes included, so the span marks just the title;
            // totalLength lets the loop below step past the description.
            links.add(Link(part.url, title.length, totalLength))

            "$title$description"
        }
        val spannableText: Spannable = SpannableString(text)
        var start = 0

        for (link: Link in links) {
            if (link.url.isNotBlank()) {
                spannableText.setSpan(
                    URLSpanNoUnderline(link.url),
                    start,
                    start + link.linkLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The offset advances even for parts with a blank URL, so later spans stay aligned. A
            // first part of total length 10 puts the second part's start at 12, after the
            // two-character separator.
            start += link.totalLength + SEPARATOR.length
        }

        holder.readingMultiLineItem.setText(spannableText)
        holder.readingMultiLineItem.isSelected = item.complete
    }

    data class Link(val url: String, val linkLength: Int, val totalLength: Int)

    class CourseReadingViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemReadingBinding>(
        R.layout.list_item_reading,
        parent
    ) {
        val readingMultiLineItem: CheckableMultiLineItem = binding.readingMultiLineItem

        var actionItemClickListener: (CourseReadingViewHolder) -> Unit = {}

        init {
            readingMultiLineItem.actionItemClickListener = { actionItemClickListener.invoke(this) }
            readingMultiLineItem.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    companion object {
        const val SEPARATOR = "; "

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Assignment>() {
            override fun areItemsTheSame(oldItem: Assignment, newItem: Assignment): Boolean {
                // An item's identity needs both id and studentId, so the same assignment for
                // another student is a separate row; content changes are judged by Assignment's
                // equals.
                return oldItem.id == newItem.id && oldItem.studentId == newItem.studentId
            }

            override fun areContentsTheSame(oldItem: Assignment, newItem: Assignment): Boolean {
                return oldItem == newItem
            }
        }
    }
}
