/*
 * A calendar view that hands all calendar state, drawing, sizing and touch handling to a single
 * ProgressCalendar it builds in init. Each date, range and flag property reads and writes straight
 * through to that instance, and all but currentDate call redraw() after writing. The calendar's
 * callbacks are wired back to this view's lambdas. When animateVisibility is true, visibility
 * changes become a scale-and-slide animation instead of an immediate switch.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.time.LocalDate
import org.valnoria.mobile.date.DateRange
import org.valnoria.mobile.uikit.widget.calendar.ProgressCalendar.Mode
import org.valnoria.sni.R

class ProgressCalendarView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ProgressView(context, attrs, defStyleAttr) {

    // Set once in init, before attributes are read or any delegating property is used; the view
    // keeps none of this state itself.
    val progressCalendar: ProgressCalendar

    var animateVisibility: Boolean = false

    var currentDate: LocalDate
        get() = progressCalendar.currentDate
        set(value) {
            progressCalendar.currentDate = value
        }

    override var trackedRange: DateRange?
        get() = progressCalendar.trackedRange
        set(value) {
            progressCalendar.trackedRange = value
            redraw()
        }

    override var completedRanges: List<DateRange>?
        get() = progressCalendar.completedRanges
        set(value) {
            progressCalendar.completedRanges = value
            redraw()
        }

    var mode: Mode
        get() = progressCalendar.mode
        set(value) {
            progressCalendar.mode = value
            redraw()
        }

    var eventDates: List<LocalDate>
        get() = progressCalendar.eventDates
        set(value) {
            progressCalendar.eventDates = value
            redraw()
        }

    var disabledDates: Set<LocalDate>
        get() = progressCalendar.disabledDates
        set(value) {
            progressCalendar.disabledDates = value
            redraw()
        }

    override var minViewableDate: LocalDate?
        get() = progressCalendar.minViewableDate
        set(value) {
            progressCalendar.minViewableDate = value
            redraw()
        }

    override var maxViewableDate: LocalDate?
        get() = progressCalendar.maxViewableDate
        set(value) {
            progressCalendar.maxViewableDate = value
            redraw()
        }

    override var minSelectableDate: LocalDate?
        get() = progressCalendar.minSelectableDate
        set(value) {
            progressCalendar.minSelectableDate = value
            redraw()
        }

    override var maxSelectableDate: LocalDate?
        get() = progressCalendar.maxSelectableDate
        set(value) {
            progressCalendar.maxSelectableDate = value
            redraw()
        }

    override var disabled: Boolean
        get() = progressCalendar.disabled
        set(value) {
            progressCalendar.disabled = value
            redraw()
        }

    var hideNavigation: Boolean
        get() = progressCalendar.hideNavigation
        set(value) {
            progressCalendar.hideNavigation = value
            redraw()
        }

    // No-op defaults let the calendar's callbacks forward to these lambdas even when no listener
    // has been assigned.
    var onDateSelected: ((date: LocalDate) -> Unit) = {}
    var onNavigationChanged: ((date: LocalDate) -> Unit) = {}

    init {
        // The layout editor gets a fixed day so its preview always looks the same.
        val today = if (isInEditMode) LocalDate.of(2019, 4, 6) else LocalDate.now()
        // Titles are formatted by the base view's getFormattedTitle, so the calendar never formats
        // them itself.
        progressCalendar = ProgressCalendar(context, today
        ) { date, type -> getFormattedTitle(date, type) }
        with(this.progressCalendar) {
            // Colors are copied from the base view once here, and both background slots get the
            // same colorBackground.
            backgroundColor = colorBackground
            colorOnSelected = this@ProgressCalendarView.colorOnSelected
            currentDateBackgroundColor = colorBackground
            dateColor = this@ProgressCalendarView.dateColor
            dayOfWeekColor = this@ProgressCalendarView.dayOfWeekColor
            eventIndicatorColor = this@ProgressCalendarView.eventIndicatorColor
            navigationColor = this@ProgressCalendarView.navigationColor
            rangeColor = this@ProgressCalendarView.rangeColor
            selectColor = this@ProgressCalendarView.selectColor
            selectDisabledColor = this@ProgressCalendarView.selectDisabledColor
            titleColor = this@ProgressCalendarView.titleColor
            todayColor = this@ProgressCalendarView.todayColor
            // Lets the calendar ask for a repaint itself, for example after navigation.
            onRedrawRequest = { redraw() }
            // Redraws first so the new selection is painted, then passes the date on to the outer
            // listener.
            onDateSelected = {
                redraw()
                this@ProgressCalendarView.onDateSelected.invoke(it)
            }
            onNavigationChanged = { month -> this@ProgressCalendarView.onNavigationChanged.invoke(month) }
            // the base view's state, not the calendar's own
            disabled = super@ProgressCalendarView.disabled
        }

        // Must run after progressCalendar is set up, because reading the attributes assigns mode,
        // whose setter writes into the calendar.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressCalendarView, defStyleAttr, 0)
        readCalendarViewAttributes(typedArray)
        // Recycled right after reading; the array must not be used after this.
        typedArray.recycle()

        // Editor-only sample events and ranges so the preview shows progress; each setter redraws.
        if (isInEditMode) {
            val today = LocalDate.of(2019, 4, 6)
            eventDates = listOf(today, today.plusDays(4), today.plusDays(6))
            trackedRange = DateRange(today, today.plusDays(10))
            completedRanges = listOf(
                DateRange(today.plusDays(1), today.plusDays(4)),
                DateRange(today.plusDays(5))
            )
        }

        // Starts collapsed, so the first VISIBLE call grows the view from zero height.
        if (this.animateVisibility) {
            scaleY = 0f
        }
    }

    private fun readCalendarViewAttributes(typedArray: TypedArray) {
        animateVisibility = typedArray.getBoolean(R.styleable.ProgressCalendarView_animateVisibility, false)
        // A missing or unrecognized mode string makes fromString yield null, so the view falls
        // back to CALENDAR.
        mode = Mode.fromString(typedArray.getString(R.styleable.ProgressCalendarView_mode))
            ?: Mode.CALENDAR
    }

    override fun onDraw(canvas: Canvas) {
        // Bounds are passed in on every draw so the calendar lays out against the view's current
        // size.
        progressCalendar.bounds = bounds
        progressCalendar.draw(canvas)
    }

    // Height depends on width; the calendar decides how tall it needs to be for a given width.
    public override fun getDesiredHeight(width: Int): Int = progressCalendar.getDesiredHeight(width)

    fun setSelectedDate(date: LocalDate) {
        progressCalendar.selectedDate = date
    }

    // The calendar alone decides whether a touch is consumed.
    public override fun handleOnTouchEvent(event: MotionEvent): Boolean {
        return progressCalendar.handleOnTouchEvent(event)
    }

    override fun setVisibility(visibility: Int) {
        if (animateVisibility) {
            if (visibility == View.VISIBLE) {
                // The start offset is minus half the desired height, e.g. 400 px gives −200. With
                // the default center pivot, the collapsed view sits at its top edge and appears to
                // unfold downward.
                translationY = getDesiredHeight(width).toFloat() / -2
                scaleY = 0f
                animate().scaleY(1f).translationY(0f).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Becomes visible when the animation starts so the growth can be seen.
                        setSuperVisibility(View.VISIBLE)
                    }
                })
            } else {
                // Hides only at the end so the shrink is seen; INVISIBLE as well as GONE ends as
                // GONE.
                animate().scaleY(0f).translationY(getDesiredHeight(width).toFloat() / -2).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        setSuperVisibility(View.GONE)
                    }
                })
            }
        } else {
            super.setVisibility(visibility)
        }
    }

    // Calls the base setVisibility directly, skipping the animated override, so the listeners do
    // not start another animation.
    private fun setSuperVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
}
