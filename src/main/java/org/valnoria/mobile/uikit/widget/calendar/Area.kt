/*
 * Base for a rectangular region that draws on a Canvas and answers touches inside its bounds.
 * Assigning bounds stores the rect, then calls onBoundsChanged. handleOnTouchEvent sends
 * ACTION_DOWN to onDownEvent, which accepts by default, and ACTION_UP to onUpEvent, which declines
 * by default; other actions return false. Protected helpers do rect geometry and order weekdays
 * from the default locale's first day.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Collections
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Defines a section of the screen.
 */
abstract class Area(protected val context : Context) {

    companion object {
        const val DISABLED_ALPHA = 128
    }

    protected enum class HorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT,
    }

    protected enum class VerticalAlignment {
        TOP,
        CENTER,
        BOTTOM,
    }

    var disabled = false
    var hidden = false

    var bounds : Rect = Rect()
        set(value) {
            field = value
            onBoundsChanged(value)
        }

    open fun onBoundsChanged(bounds : Rect) {
        //Override in subclasses
    }

    abstract fun draw( canvas: Canvas)

    open fun handleOnTouchEvent( event : MotionEvent) : Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> onDownEvent(event)
            MotionEvent.ACTION_UP -> onUpEvent(event)
            else -> false
        }
    }

    open fun onDownEvent( event : MotionEvent) : Boolean {
        return true
    }

    open fun onUpEvent( event : MotionEvent) : Boolean {
        return false
    }

    open fun hitTest( x : Float, y : Float) : Boolean {
        // Coordinates are truncated to Int, and Rect.contains excludes the right and bottom edges.
        return bounds.contains(x.toInt(), y.toInt())
    }

    open fun findSmallestChildRect( x : Float, y : Float) : Rect? {
        // With no children, the smallest rect under the point is the area's own bounds.
        return if (hitTest(x,y)) bounds else null
    }

    /**
     * Keeps this rect's size and centers it on bounds' exact center, e.g. 10x10 in (0,0,30,20)
     * gives (10,5,20,15).
     */
    protected fun Rect.centerIn( bounds : Rect) : RectF {
        val left= bounds.exactCenterX() - width()/2f
        val top = bounds.exactCenterY() - height()/2f
        return RectF( left, top, left + width(), top + height())
    }

    protected fun RectF.toRect() : Rect {
        val rect = Rect()
        roundOut(rect)
        return rect
    }

    protected fun Rect.alignIn(bounds : Rect, horizontal: HorizontalAlignment, vertical : VerticalAlignment, margin : Int = 0) : Rect {

        val left = when(horizontal) {
            HorizontalAlignment.LEFT -> bounds.left + margin
            HorizontalAlignment.RIGHT -> bounds.right - width() - margin
            // width()/2 is integer division; margin applies only to edge alignments, not CENTER.
            // E.g. width 5 in 0..20 gives left 8.
            HorizontalAlignment.CENTER -> (bounds.exactCenterX() - width()/2).roundToInt()
        }

        val right = left + width()

        val top = when(vertical) {
            VerticalAlignment.TOP -> bounds.top + margin
            VerticalAlignment.BOTTOM -> bounds.bottom - height() - margin
            VerticalAlignment.CENTER -> (bounds.exactCenterY() - height()/2).roundToInt()
        }

        val bottom = top + height()

        return Rect(left,top,right,bottom)
    }

    protected fun Rect.adjustSize(left : Int = 0, top : Int = 0, right : Int = 0, bottom : Int = 0) : Rect {
        // Each argument shifts its own edge, so a negative left or top enlarges the rect.
        return Rect(this.left + left, this.top + top, this.right + right, this.bottom + bottom)
    }

    protected fun Rect.squareOnShortestEdge() : RectF {
        // The side is the shorter edge, centered along the longer one; 40x20 at the origin gives
        // (10,0,30,20).
        return if (width() <=  height()) {
            RectF( left.toFloat(), exactCenterY() - width()/2f, right.toFloat(), exactCenterY() + width()/2f)
        }
        else {
            RectF(exactCenterX() - height()/2f, top.toFloat(), exactCenterX() + height()/2f, bottom.toFloat())
        }
    }

    protected fun LocalDate.startDateOfWeek() :LocalDate {
        // Steps back by the date's index in the locale-ordered week; with Monday first, a
        // Wednesday goes back 2 days.
        return this.minusDays( this@Area.daysOfWeek().indexOf( this@startDateOfWeek.dayOfWeek).toLong())
    }

    protected fun daysOfWeek( ) : List<DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val daysOfWeek = DayOfWeek.values().toMutableList()
        // DayOfWeek.values() starts at MONDAY; rotating by minus the first day's index moves it to
        // the front, e.g. SUNDAY (index 6) leads.
        Collections.rotate(daysOfWeek, -daysOfWeek.indexOf(firstDayOfWeek))

        return daysOfWeek
    }

    protected fun Rect.subdivide(weights : Array<Float>) : List<Rect> {

        val result = mutableListOf<Rect>()

        if ( weights.sum() > 1f) throw Exception("Parameter weight's sum can not exceed 1")

        var left = this.left

        weights.forEach { weight ->
            val right = left + (weight * width()).toInt()
            result.add(Rect(left, this.top, right, this.bottom))
            left = right
        }

        return result
    }

    protected fun Rect.subdivide(divisions : Int) : List<Rect> {

        // Integer division drops the remainder at the right: width 10 in 3 slices gives 3-pixel
        // slices covering 9; zero divisions throws ArithmeticException.
        val sliceWidth = width()/divisions

        val result = mutableListOf<Rect>()


        repeat(divisions) { n ->

            val sliceLeft = left + (n * sliceWidth)
            val sliceRight = sliceLeft + sliceWidth
            result.add(Rect(sliceLeft, top, sliceRight, bottom))
        }


        return result
    }
}
