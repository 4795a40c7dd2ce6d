/*
 * Draws the header of the section at the top of a RecyclerView as a sticky overlay above the list.
 * It relies on StickyHeaderInterface to map items to header positions, to detect headers and to
 * build header views. onDrawOver rebuilds that detached view only when the top item's header
 * changes, then measures it. It then either draws the header pinned at the top or pushes it upward
 * when the next header meets its bottom edge. A touch listener swallows taps that land on the
 * header area.
 */
package org.valnoria.sni.core.ui.widget

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InlineStickyHeaderDecoration(
    recyclerView: RecyclerView,
    private val headerInterface: StickyHeaderInterface
) : RecyclerView.ItemDecoration() {

    /**
     * -1 means no header has been built yet. This field is updated whenever a header is rebuilt,
     * even when that position turns out negative and no view is created.
     */
    private var currentHeaderPos: Int = -1
    private var currentHeader: View? = null

    init {
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Returning true routes the gesture to the empty onTouchEvent, so the rows beneath
            // never receive it. With no header the limit is -1, so touches at y ≥ 0 pass through
            // to the list.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) =
                e.y <= (currentHeader?.height ?: -1)

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        parent.getChildAt(0)?.let { topChild ->
            val topChildPosition = parent.getChildAdapterPosition(topChild)
            if (topChildPosition == RecyclerView.NO_POSITION) return

            // Rebuilding only when the header position changes avoids creating and binding a new
            // view on every frame.
            if (currentHeaderPos != headerInterface.getHeaderPosForItem(topChildPosition)) {
                currentHeader = getHeaderViewForItem(topChildPosition, parent)
            }

            currentHeader?.let { currentHeader ->
                fixLayoutSize(parent, currentHeader)
                getChildInContact(parent, currentHeader.bottom)?.let { nextHeader ->
                    if (headerInterface.isHeader(parent.getChildAdapterPosition(nextHeader))) {
                        moveHeader(c, currentHeader, nextHeader)
                        return
                    }
                }
                drawHeader(c, currentHeader)
            }
        }
    }

    private fun getHeaderViewForItem(itemPos: Int, parent: RecyclerView): View? {
        currentHeaderPos = headerInterface.getHeaderPosForItem(itemPos)
        // A negative header position means the top item has no section, so nothing is drawn.
        return if (currentHeaderPos >= 0) {
            headerInterface.createAndBindHeader(parent, currentHeaderPos)
        } else {
            null
        }
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Example: a next header with its top at 30 and a current header 50 tall give a
        // translation of -20, so the current header slides 20 px off the top.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        return (0..parent.childCount)
            .mapNotNull { parent.getChildAt(it) }
            .firstOrNull { it.bottom > contactPoint && it.top <= contactPoint }
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the header take its natural height instead of being limited
        // by the list height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val widthPadding = parent.paddingLeft + parent.paddingRight
        val heightPadding = parent.paddingTop + parent.paddingBottom

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, widthPadding, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, heightPadding, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    interface StickyHeaderInterface {
        fun getHeaderPosForItem(pos: Int): Int
        fun isHeader(pos: Int): Boolean
        fun createAndBindHeader(parent: RecyclerView, pos: Int): View
    }
}
