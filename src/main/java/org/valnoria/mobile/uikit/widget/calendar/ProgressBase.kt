/*
 * Draws a calendar progress widget's background and a header row whose title comes from formatDate
 * and whose left and right arrows step currentDate back or forward. Daily and weekly views step by
 * a month, and the monthly view steps by a year. Each change to currentDate, completedRanges or
 * trackedRange reaches onDateChanged, which by default asks the host for a redraw through
 * onRedrawRequest. Every draw first recomputes which arrows are disabled from the viewable limits,
 * then paints the background and the header. A tap counts only if its down and up events hit the
 * same rectangle.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import java.time.LocalDate
import kotlin.math.roundToInt
import org.valnoria.mobile.date.DateRange

abstract class ProgressBase(
    context: Context,
    val formatDate: (LocalDate, Type) -> String
) : Area(context) {

    enum class Type { DAILY, WEEKLY, MONTHLY, YEARLY }
    abstract var type: Type

    var onRedrawRequest: () -> Unit = {}
    var onNavigationChanged: (LocalDate) -> Unit = {}
    /**
     * Assigning this, including the clamping in trackedRange, always runs onDateChanged, so
     * subclasses see every move.
     */
    var currentDate: LocalDate = LocalDate.of(1971, 10, 3)
        set(value) {
            field = value
            onDateChanged(value)
        }
    open var minSelectableDate: LocalDate? = null
    open var maxSelectableDate: LocalDate? = null
    open var minViewableDate: LocalDate? = null
    open var maxViewableDate: LocalDate? = null
    open var completedRanges: List<DateRange>? = null
        set(value) {
            field = value
            onDateChanged(currentDate)
        }
    /**
     * A null bound becomes LocalDate.MIN or MAX, so it never clamps. For a range ending the 31st
     * with the current date on the 10th of the next month, the current date becomes the 31st. Each
     * branch triggers onDateChanged exactly once.
     */
    open var trackedRange: DateRange? = null
        set(value) {
            field = value
            val min = value?.startDate ?: LocalDate.MIN
            val max = value?.endDate ?: LocalDate.MAX
            // Keep the current date inside the tracked range
            when {
                currentDate < min -> currentDate = min
                currentDate > max -> currentDate = max
                else -> onDateChanged(currentDate)
            }
        }
    var backgroundColor: Int = Color.WHITE
    var navigationColor: Int = Color.BLACK
    var titleColor: Int = Color.BLACK
    open var hideNavigation: Boolean
        get() = headerRow.hideNavigation
        set(value) {
            headerRow.hideNavigation = value
        }

    private val headerRow = TitleRow(context)
    protected val headerBounds: Rect get() = headerRow.bounds
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }

    /**
     * Tap handlers are wired only if navigation is visible at construction, so clearing
     * hideNavigation later adds no handlers.
     */
    init {
        if (!hideNavigation) {
            headerRow.onLeftNavigationTap = { onLeftNavigationTap() }
            headerRow.onRightNavigationTap = { onRightNavigationTap() }
        }
    }


    override fun draw(canvas: Canvas) {
        updateNavigation()
        drawBackground(canvas)
        drawHeader(canvas)
    }

    private fun updateNavigation() {
        minViewableDate?.also { minViewableDate ->
            headerRow.leftNavigation.disabled = when (type) {
                // With the minimum on the 20th of a month, the limit is the 1st of the next month,
                // so any earlier current date disables the left arrow.
                Type.DAILY, Type.WEEKLY -> currentDate < minViewableDate.withDayOfMonth(1).plusMonths(1)
                Type.MONTHLY -> currentDate < minViewableDate.withDayOfYear(1).plusYears(1)
                Type.YEARLY -> TODO()
            }
        }

        maxViewableDate?.also { maxViewableDate ->
            headerRow.rightNavigation.disabled = when (type) {
                // Right navigation is disabled once the current date reaches the first day of the
                // maximum's month.
                Type.DAILY, Type.WEEKLY -> currentDate >= maxViewableDate.withDayOfMonth(1)
                // Disables forward stepping once the current date reaches January 1 of the
                // maximum's year.
                Type.MONTHLY -> currentDate >= maxViewableDate.withDayOfYear(1)
                Type.YEARLY -> TODO()
            }
        }
    }

    private fun drawHeader(canvas: Canvas) {
        headerRow.navigationColor = navigationColor
        headerRow.titleColor = titleColor
        headerRow.title = formatDate(currentDate, type)
        headerRow.draw(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        // The paint is refreshed on each draw because backgroundColor may change after
        // construction.
        backgroundPaint.color = backgroundColor
        canvas.drawRect(bounds, backgroundPaint)
    }

    private fun onLeftNavigationTap() {
        currentDate = when (type) {
            Type.DAILY, Type.WEEKLY -> currentDate.minusMonths(1)
            Type.MONTHLY -> currentDate.minusYears(1)
            Type.YEARLY -> TODO()
        }
        onNavigationChanged(currentDate)
    }

    private fun onRightNavigationTap() {
        currentDate = when (type) {
            Type.DAILY, Type.WEEKLY -> currentDate.plusMonths(1)
            Type.MONTHLY -> currentDate.plusYears(1)
            Type.YEARLY -> TODO()
        }
        onNavigationChanged(currentDate)
    }

    /**
     * By default, hit-testing returns the smallest header child containing the point; subclasses
     * can add their own areas.
     */
    protected open fun getDownRect(x: Float, y: Float): Rect? = headerRow.findSmallestChildRect(x, y)

    private var onDownRect: Rect? = null

    override fun onDownEvent(event: MotionEvent): Boolean {
        onDownRect = getDownRect(event.x, event.y)
        return super.onDownEvent(event)
    }

    /**
     * Rects compare by value. If the down and up rects differ, the event is consumed without
     * reaching the header, and two nulls count as a match.
     */
    override fun onUpEvent(event: MotionEvent): Boolean =
        if (getDownRect(event.x, event.y) != onDownRect) true else headerRow.onUpEvent(event)

    override fun onBoundsChanged(bounds: Rect) {
        super.onBoundsChanged(bounds)
        // For a width of 1000, the header becomes Rect(16, 16, 984, 136), because its height is
        // 1000 × 0.12 = 120 plus the margin.
        headerRow.bounds = Rect(
            MARGIN,
            MARGIN,
            bounds.width() - MARGIN,
            MARGIN + (bounds.width() * HEADER_ROW_HEIGHT_TO_WIDTH_RATIO).roundToInt()
        )
    }

    /**
     * Overrides that replace this must request a redraw themselves, or date changes will not
     * repaint.
     */
    open fun onDateChanged(date: LocalDate) {
        onRedrawRequest.invoke()
    }

    companion object {
        const val MARGIN = 16
        const val HEADER_ROW_HEIGHT_TO_WIDTH_RATIO = .12f
        const val ROW_HEIGHT_TO_WIDTH_RATIO = .1f
    }
}
