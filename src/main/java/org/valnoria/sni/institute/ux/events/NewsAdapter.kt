/*
 * Shows a mixed list of news items and section headers in a RecyclerView, and draws the header
 * above the current position as a sticky overlay. Each item's runtime type picks a layout id,
 * which also serves as the view type used to create and bind holders. The sticky-header decoration
 * calls getHeaderPosForItem and then createAndBindHeader to fill one reused header view. Clicks on
 * news rows go to itemClickListener.
 */
package org.valnoria.sni.institute.ux.events

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.ext.setOnClickListener
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.InlineStickyHeaderDecoration
import org.valnoria.sni.databinding.ListItemNewsElementBinding
import org.valnoria.sni.databinding.ListItemNewsHeaderBinding
import org.valnoria.sni.institute.datasource.database.news.InstituteNews

class NewsAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK), InlineStickyHeaderDecoration.StickyHeaderInterface {

    /**
     * Defaults to a no-op, so rows can be clicked before a caller assigns a handler.
     */
    var itemClickListener: (InstituteNews) -> Unit = {}

    private var headerBinding: ListItemNewsHeaderBinding? = null

    /**
     * Layout ids double as view types, so each row kind maps to exactly one layout; any item that
     * is neither news nor a header throws here, and through this method in isHeader too.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is InstituteNews -> R.layout.list_item_news_element
            is InstituteNewsHeader -> R.layout.list_item_news_header
            else -> throw IllegalStateException("${getItem(position)::class.java.simpleName} is not a valid type for this adapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is NewsElementViewHolder) {
            holder.binding.instituteElement = item as InstituteNews
        } else if (holder is NewsHeaderViewHolder) {
            holder.binding.header = (item as InstituteNewsHeader).title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.list_item_news_element -> createNewsElementViewHolder(parent)
            R.layout.list_item_news_header -> createNewsHeaderViewHolder(parent)
            else -> throw IllegalStateException("invalid view type")
        }
    }

    private fun createNewsHeaderViewHolder(parent: ViewGroup): NewsHeaderViewHolder = NewsHeaderViewHolder(parent)

    private fun createNewsElementViewHolder(parent: ViewGroup): NewsElementViewHolder =
        NewsElementViewHolder(parent)
            .apply { setOnClickListener { itemClickListener(getItem(it) as InstituteNews) } }

    /**
     * Walks back from pos to 0 and returns the nearest header at or above it, or -1 if there is
     * none; with headers at 0 and 4, pos 6 checks 6, 5 and 4 and returns 4.
     */
    override fun getHeaderPosForItem(pos: Int): Int {
        for (i in pos downTo 0) {
            if (isHeader(i)) {
                return i
            }
        }
        return -1
    }

    override fun createAndBindHeader(parent: RecyclerView, pos: Int): View {
        // One binding is inflated lazily and reused for every sticky header, so each call rebinds
        // the same root view.
        if (headerBinding == null) headerBinding = DataBindingUtil.inflate(parent.inflater, R.layout.list_item_news_header, parent, false)
        if (headerBinding == null) throw IllegalStateException("headerBinding somehow ended up null")
        return headerBinding!!.run {
            // pos must be a header position, such as one from getHeaderPosForItem, or this cast
            // fails.
            val infoHeader = getItem(pos) as InstituteNewsHeader
            header = infoHeader.title
            // Applies the title now, so the returned view already shows it.
            executePendingBindings()
            root
        }
    }

    override fun isHeader(pos: Int) = getItemViewType(pos) == R.layout.list_item_news_header

    class NewsElementViewHolder(parent: ViewGroup) :
        BindingViewHolder<ListItemNewsElementBinding>(R.layout.list_item_news_element, parent)

    class NewsHeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<ListItemNewsHeaderBinding>(R.layout.list_item_news_header, parent)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Two rows match only when they are the same kind and share an id; a news item and a
            // header with equal ids stay distinct.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                when (oldItem) {
                    is InstituteNews -> newItem is InstituteNews && oldItem.id == newItem.id
                    is InstituteNewsHeader -> newItem is InstituteNewsHeader && oldItem.id == newItem.id
                    else -> false
                }

            override fun areContentsTheSame(oldItem: Any, newItem: Any) =
                when (oldItem) {
                    is InstituteNews -> newItem is InstituteNews && oldItem == newItem
                    is InstituteNewsHeader -> newItem is InstituteNewsHeader && oldItem.id == newItem.id
                    else -> false
                }
        }
    }

    data class InstituteNewsHeader(val id: Long, val title: String)
}
