/*
 * Lays out columns by rows of child areas, each created by a subclass through initializeArea when
 * refresh runs. Bounds changes split the space into equal cells, one per child. Drawing reaches
 * every child. Touch release and hit lookups stop at the first child whose hitTest matches.
 * refresh sets no bounds itself, so the areas it creates are placed only on the next
 * onBoundsChanged.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import java.util.Hashtable

abstract class Grid(context: Context, val columns: Int, var rows: Int) : Area(context) {

    /**
     * Maps a row index to the areas in that row, ordered by column.
     */
    protected var grid: Hashtable<Int, List<Area>> = Hashtable()

    var onAreaSelected: (Area) -> Unit = {}

    /**
     * Builds the whole table first and only then swaps it in, so draw and hit tests never see a
     * half-filled grid.
     */
    protected fun refresh() {
        val newGrid = Hashtable<Int, List<Area>>()

        for (y in 0 until rows) {
            val row: MutableList<Area> = arrayListOf()
            newGrid[y] = row

            for (x in 0 until columns) {
                row.add(initializeArea(context, x, y))
            }
        }

        grid = newGrid
    }

    abstract fun initializeArea(context: Context, column: Int, row: Int): Area

    override fun draw(canvas: Canvas) {
        // Hashtable iteration has no set key order, so the order of rows here is not guaranteed.
        for (row in grid.values) {
            for (area in row) {
                area.draw(canvas)
            }
        }
    }

    override fun onBoundsChanged(bounds: Rect) {
        // Integer division, so leftover pixels are left unused on the right and bottom: a width of
        // 705 over 7 columns gives 100 per cell and 5 spare.
        val widthPerItem = bounds.width() / columns
        val heightPerItem = bounds.height() / rows
        val cell = Rect(bounds.left, bounds.top, bounds.left + widthPerItem, bounds.top + heightPerItem)

        for (y in 0 until rows) {
            grid[y]?.let { row ->
                for (x in row.indices) {
                    val area = row[x]
                    // For x = 2 and cells 100 wide, left is bounds.left + 200.
                    val left = cell.left + (widthPerItem * x)
                    val top = cell.top + (heightPerItem * y)
                    area.bounds = Rect(left, top, left + cell.width(), top + cell.height())
                }
            }
        }

        // Children are positioned before the base class handles the change.
        super.onBoundsChanged(bounds)
    }

    override fun onUpEvent(event: MotionEvent): Boolean {
        for (row in grid.values) {
            for (area in row) {
                // Disabled areas are skipped, and the first enabled hit consumes the event.
                if (!area.disabled && area.hitTest(event.x, event.y)) {
                    onAreaSelected(area)
                    return true
                }
            }
        }

        return false
    }

    /**
     * Unlike onUpEvent, disabled areas still match here, and the matching child decides its own
     * smallest rect.
     */
    override fun findSmallestChildRect(x: Float, y: Float): Rect? {
        for (row in grid.entries) {
            for (area in row.value) {
                if (area.hitTest(x, y)) {
                    return area.findSmallestChildRect(x, y)
                }
            }
        }

        // Null when the point is outside every child.
        return null
    }

}
