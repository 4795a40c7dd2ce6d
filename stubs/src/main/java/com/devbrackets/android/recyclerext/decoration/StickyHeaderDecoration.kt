// Stand-in for RecyclerExt's StickyHeaderDecoration (com.devbrackets.android:recyclerext, not on Maven Central): draws
// the header of the first visible child of a RecyclerHeaderAdapter over the top of the list, pushed up by the next
// group's first row.
package com.devbrackets.android.recyclerext.decoration

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.recyclerext.adapter.RecyclerHeaderAdapter

class StickyHeaderDecoration(private val parent: RecyclerView) : RecyclerView.ItemDecoration() {
    private var header: RecyclerView.ViewHolder? = null
    private var headerId = RecyclerHeaderAdapter.NO_HEADER_ID

    @Suppress("UNCHECKED_CAST")
    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? RecyclerHeaderAdapter<RecyclerView.ViewHolder, *> ?: return
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first).takeIf { it != RecyclerView.NO_POSITION } ?: return
        val child = adapter.getChildPosition(position)
        val id = adapter.getHeaderId(child)
        if (id == RecyclerHeaderAdapter.NO_HEADER_ID) return
        val holder = header?.takeIf { headerId == id } ?: adapter.onCreateHeaderViewHolder(parent, adapter.getHeaderViewType(child)).also {
            adapter.onBindHeaderViewHolder(it, firstChildOf(adapter, child))
            header = it
            headerId = id
        }
        val view = holder.itemView.let { v -> adapter.getCustomStickyHeaderViewId().takeIf { it != 0 }?.let { v.findViewById<View>(it) } ?: v }
        holder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        holder.itemView.layout(0, 0, parent.width, holder.itemView.measuredHeight)
        val next = (1 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { v ->
            val p = parent.getChildAdapterPosition(v)
            p != RecyclerView.NO_POSITION && adapter.getHeaderId(adapter.getChildPosition(p)) != id
        }
        val offset = next?.let { minOf(0, it.top - view.height) } ?: 0
        canvas.save()
        canvas.translate(view.left.toFloat(), (offset).toFloat())
        view.draw(canvas)
        canvas.restore()
    }

    private fun firstChildOf(adapter: RecyclerHeaderAdapter<*, *>, child: Int): Int {
        var first = child
        while (first > 0 && adapter.getHeaderId(first - 1) == adapter.getHeaderId(child)) first--
        return first
    }
}
