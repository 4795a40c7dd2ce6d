/*
 * A composite Area that subdivides its bounds into a fixed number of columns, using weights when
 * given or equal shares otherwise. Child areas are created once, lazily, through the subclass's
 * initializeArea. They get their rects on each bounds change and are drawn in column order.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect

internal abstract class Row(context: Context, private val columns: Int) : Area(context) {

    private var weights: Array<Float>? = null

    constructor(context: Context, weights: Array<Float>) : this(context, weights.size) {
        this.weights = weights
    }

    abstract fun initializeArea(context: Context, column: Int): Area

    /**
     * Created on first access; a subclass that reads areas in its own property initializers
     * triggers initializeArea during construction.
     */
    protected val areas: List<Area> by lazy { initialize() }

    private fun initialize(): List<Area> {
        val areas = mutableListOf<Area>()
        for (i in 0 until columns) {
            areas.add(initializeArea(context, i))
        }
        return areas
    }

    /**
     * Returns null for an out-of-range column; the subdivision is recomputed on every call.
     */
    private fun getRect(column: Int): Rect? =
        if (column > -1 && column < columns) {
            weights?.let { bounds.subdivide(it)[column] } ?: bounds.subdivide(columns)[column]
        } else {
            null
        }

    override fun draw(canvas: Canvas) {
        areas.forEach { it.draw(canvas) }
    }

    override fun onBoundsChanged(bounds: Rect) {
        areas.forEachIndexed { index, area ->
            getRect(index)?.let { area.bounds = it }
        }
    }
}
