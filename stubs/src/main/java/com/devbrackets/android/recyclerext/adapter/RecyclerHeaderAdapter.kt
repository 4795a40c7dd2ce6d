// Stand-in for RecyclerExt's RecyclerHeaderAdapter (com.devbrackets.android:recyclerext, not on Maven Central): an
// adapter of children grouped by getHeaderId. A header row goes before each run of children with a new header id
// (NO_HEADER_ID: none); with showHeaderAsChild(true) that run's first child is shown by the header (no extra row).
// Header view types carry the top bit, which resource ids used as child view types never have.
package com.devbrackets.android.recyclerext.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
abstract class RecyclerHeaderAdapter<H : RecyclerView.ViewHolder, C : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Adapter position -> child position; a header row holds -(its first child + 1). */
    private var rows: IntArray? = null
    private var headerAsChild = false

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = null }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { rows = null }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows = null }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows = null }
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { rows = null }
        })
    }

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): H
    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): C
    abstract fun onBindHeaderViewHolder(holder: H, firstChildPosition: Int)
    abstract fun onBindChildViewHolder(holder: C, childPosition: Int)
    abstract fun getChildCount(): Int
    abstract fun getHeaderId(childPosition: Int): Long

    open fun getChildViewType(childPosition: Int): Int = 0
    open fun getHeaderViewType(childPosition: Int): Int = 0

    /** The id of the view inside the header that the sticky header shows (0: the whole header). */
    open fun getCustomStickyHeaderViewId(): Int = 0

    fun showHeaderAsChild(enabled: Boolean) {
        headerAsChild = enabled
        rows = null
        notifyDataSetChanged()
    }

    fun isHeaderAsChild(): Boolean = headerAsChild

    private fun rows(): IntArray = rows ?: run {
        val list = ArrayList<Int>()
        var lastId = NO_HEADER_ID
        for (child in 0 until getChildCount()) {
            val id = getHeaderId(child)
            val header = id != NO_HEADER_ID && id != lastId
            if (header) list.add(-(child + 1))
            lastId = id
            if (!header || !headerAsChild) list.add(child)
        }
        list.toIntArray().also { rows = it }
    }

    fun isHeader(adapterPosition: Int): Boolean = rows()[adapterPosition] < 0

    /** The child shown at adapterPosition; for a header row, the first child under it. */
    fun getChildPosition(adapterPosition: Int): Int = rows()[adapterPosition].let { if (it < 0) -it - 1 else it }

    override fun getItemCount(): Int = rows().size

    override fun getItemViewType(position: Int): Int {
        val child = getChildPosition(position)
        return if (isHeader(position)) getHeaderViewType(child) or HEADER_VIEW_TYPE_MASK else getChildViewType(child)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType and HEADER_VIEW_TYPE_MASK != 0) onCreateHeaderViewHolder(parent, viewType and HEADER_VIEW_TYPE_MASK.inv())
        else onCreateChildViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isHeader(position)) onBindHeaderViewHolder(holder as H, getChildPosition(position))
        else onBindChildViewHolder(holder as C, getChildPosition(position))
    }

    companion object {
        const val NO_HEADER_ID = -1L
        const val HEADER_VIEW_TYPE_MASK = Int.MIN_VALUE
    }
}
