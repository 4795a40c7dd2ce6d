/*
 * Shows a list of readings grouped under chapter headers, where each row's text is built from the
 * reading's parts and linked to their URLs. Rows sharing a chapterId fall under one header, and
 * the header is labelled from the first reading in its group. Assigning data redraws the whole
 * list. Tapping a row's action item passes that row's Reading to markReadingClickListener.
 */
package org.valnoria.sni.institute.ux.courses.reading

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.devbrackets.android.recyclerext.adapter.RecyclerHeaderAdapter
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder

import org.valnoria.mobile.uikit.widget.list.SectionHeader
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.CheckableMultiLineItem
import org.valnoria.sni.core.ui.widget.URLSpanNoUnderline
import org.valnoria.sni.databinding.ListItemReadingBinding
import org.valnoria.sni.databinding.ListItemReadingHeaderBinding
import org.valnoria.sni.institute.datasource.database.reading.Reading
import org.valnoria.sni.institute.datasource.database.reading.ReadingPart

class CourseReadingAdapter : RecyclerHeaderAdapter<CourseReadingAdapter.CourseReadingHeaderViewHolder, CourseReadingAdapter.CourseReadingViewHolder>() {

    /**
     * Each assignment calls notifyDataSetChanged, so the whole list is rebound even when only one
     * item changed.
     */
    var data: List<Reading> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var markReadingClickListener: (Reading) -> Unit = {}

    override fun getChildCount() = data.size

    /**
     * Consecutive readings with the same chapterId share a header; an out-of-range position gets
     * -1.
     */
    override fun getHeaderId(childPosition: Int): Long {
        if (childPosition >= data.size) {
            return -1L
        }

        val item = data[childPosition]

        return if (item is Reading) {
            item.chapterId
        } else {
            -1L
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CourseReadingViewHolder =
        CourseReadingViewHolder(parent).apply {
            // The adapter position counts header rows too, so it is mapped back to a child index
            // before looking up the Reading.
            actionItemClickListener = {
                if (it.adapterPosition != RecyclerView.NO_POSITION) markReadingClickListener.invoke(data[getChildPosition(it.adapterPosition)])
            }
        }

    override fun onBindChildViewHolder(holder: CourseReadingViewHolder, childPosition: Int) {
        val linkList = ArrayList<Link>()

        // Each part's text is recorded as a Link while joining, so the spans can be placed by
        // offset afterwards.
        val s = data[childPosition].parts.joinToString(separator = SEPARATOR) { part: ReadingPart ->
            val description = part.description
            // A part without a description is just its title; otherwise the title is quoted, as in
            // "B," d. where the quoted title and its trailing space form the first piece.
            val text = if (description.isNullOrEmpty()) Pair(part.title, "") else Pair("\"${part.title},\" ", "$description.")
            // The link covers only the first piece, so for the title B with description d it spans
            // 5 of 7 characters.
            linkList.add(Link(part.url, text.first.length, text.first.length + text.second.length))
            text.first + text.second
        }
        val spannable = SpannableString(s)
        var startPosition = 0
        for (link in linkList) {
            if (link.url.isNotBlank()) {
                val urlSpan = URLSpanNoUnderline(link.url)
                spannable.setSpan(urlSpan, startPosition, startPosition + link.linkLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The offset advances past parts with blank URLs too, keeping later spans aligned. For
            // parts A and then B with description d, the second span runs from 3 to 8.
            startPosition += link.totalLength + SEPARATOR.length
        }

        holder.readingMultiLineItem.setText(spannable)

        // Selection shows whether the reading is complete.
        holder.readingMultiLineItem.isSelected = data[childPosition].complete
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): CourseReadingHeaderViewHolder =
        CourseReadingHeaderViewHolder(parent)

    override fun onBindHeaderViewHolder(holder: CourseReadingHeaderViewHolder, firstChildPosition: Int) {
        data[firstChildPosition].let {
            // Without a chapter title, the header falls back to the generic readings string.
            val headerTitle = if (it.chapterTitle.isEmpty()) holder.headerTitle.context.getString(R.string.student_readings) else "${it.chapterNumber}. ${it.chapterTitle}"
            holder.headerTitle.setLabel(headerTitle)
        }
    }

    data class Link(val url: String, val linkLength: Int, val totalLength: Int)

    class CourseReadingViewHolder(parent: ViewGroup) : ClickableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_reading, parent, false)) {
        val binding = ListItemReadingBinding.bind(itemView)

        val readingMultiLineItem: CheckableMultiLineItem = binding.readingMultiLineItem

        var actionItemClickListener: (CourseReadingViewHolder) -> Unit = {}

        init {
            readingMultiLineItem.actionItemClickListener = {
                actionItemClickListener.invoke(this)
            }
            // Needed for the URL spans in the text to respond to taps.
            readingMultiLineItem.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    class CourseReadingHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_reading_header, parent, false)) {
        private val binding = ListItemReadingHeaderBinding.bind(itemView)

        val headerTitle: SectionHeader = binding.readingSectionHeader
    }

    companion object {
        /**
         * Used both to join the parts and to step span offsets, so the two stay in step.
         */
        val SEPARATOR = "; "
    }
}
