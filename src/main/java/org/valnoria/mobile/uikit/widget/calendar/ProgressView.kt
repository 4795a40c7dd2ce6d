/*
 * An abstract Android View base for calendar-style progress widgets. At construction it reads
 * eleven colour attributes from the ProgressView styleable. Subclasses supply the date bounds, the
 * tracked and completed ranges, a height for a given width, and touch handling. Measuring resolves
 * the width first and then asks the subclass for a height that fits it. Touches are ignored while
 * disabled, and a touch the subclass handles also fires performClick. Helpers format titles and
 * ranges with DateUtils, using the current time in the layout editor.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Rect
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import java.time.LocalDate
import kotlin.math.min
import org.valnoria.mobile.date.DateRange
import org.valnoria.mobile.ext.toEpochMilli
import org.valnoria.mobile.uikit.widget.calendar.ProgressBase.Type
import org.valnoria.sni.R

abstract class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    protected var colorBackground: Int = Color.WHITE
    protected var colorOnSelected: Int = Color.WHITE
    protected var dateColor: Int = Color.BLACK
    protected var dayOfWeekColor: Int = Color.LTGRAY
    protected var eventIndicatorColor: Int = Color.WHITE
    protected var navigationColor: Int = Color.BLACK
    protected var rangeColor: Int = Color.LTGRAY
    protected var selectColor: Int = Color.BLUE
    protected var selectDisabledColor: Int = Color.DKGRAY
    protected var titleColor: Int = Color.BLACK
    protected var todayColor: Int = Color.GREEN

    open var disabled: Boolean = false

    /**
     * A new Rect is built on each access, covering the view from its origin to its current width
     * and height.
     */
    protected val bounds: Rect
        get() = Rect(0, 0, width, height)

    abstract var minViewableDate: LocalDate?
    abstract var maxViewableDate: LocalDate?

    abstract var minSelectableDate: LocalDate?
    abstract var maxSelectableDate: LocalDate?

    abstract var trackedRange: DateRange?
    abstract var completedRanges: List<DateRange>?

    init {
        // readAttributes is called from this base init, so an override runs before the subclass's
        // own property initializers; the TypedArray is recycled right after reading.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0)
        readAttributes(styledAttributes)
        styledAttributes.recycle()
    }

    /**
     * postInvalidate can be called off the UI thread; requestLayout is also needed because a
     * changed state may change getDesiredHeight and so the measured height.
     */
    protected fun redraw() {
        postInvalidate()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is resolved first, because the subclass's desired height is computed from it.
        val expectedWidth = measureDimension(suggestedMinimumWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val expectedHeight = measureDimension(getDesiredHeight(expectedWidth), heightMeasureSpec)
        this.setMeasuredDimension(expectedWidth, expectedHeight)
    }

    abstract fun getDesiredHeight(measuredWidth: Int): Int

    protected open fun readAttributes(typedArray: TypedArray) {
        // Indices 0 to 10 are positions in the ProgressView styleable; an attribute that is not
        // set falls back to the matching default colour resource.
        colorBackground = ContextCompat.getColor(context, typedArray.getResourceId(0, R.color.progressBackgroundColor))
        colorOnSelected = ContextCompat.getColor(context, typedArray.getResourceId(1, R.color.progressColorOnSelected))
        dateColor = ContextCompat.getColor(context, typedArray.getResourceId(2, R.color.progressDateColor))
        dayOfWeekColor = ContextCompat.getColor(context, typedArray.getResourceId(3, R.color.progressDayOfWeekColor))
        eventIndicatorColor =
            ContextCompat.getColor(context, typedArray.getResourceId(4, R.color.progressEventIndicatorColor))
        navigationColor = ContextCompat.getColor(context, typedArray.getResourceId(5, R.color.progressNavigationColor))
        rangeColor = ContextCompat.getColor(context, typedArray.getResourceId(6, R.color.progressRangeColor))
        selectColor = ContextCompat.getColor(context, typedArray.getResourceId(7, R.color.progressSelectColor))
        selectDisabledColor =
            ContextCompat.getColor(context, typedArray.getResourceId(8, R.color.progressDisabledSelectColor))
        titleColor = ContextCompat.getColor(context, typedArray.getResourceId(9, R.color.progressTitleColor))
        todayColor = ContextCompat.getColor(context, typedArray.getResourceId(10, R.color.progressTodayColor))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled leaves the event unconsumed, so no click is performed.
        return if (disabled) {
            false
        } else if (handleOnTouchEvent(event)) {
            this.performClick()
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    abstract fun handleOnTouchEvent(event: MotionEvent): Boolean

    /**
     * EXACTLY takes the spec size whatever is desired; AT_MOST 300 with desired 400 gives 300, and
     * with desired 200 gives 200; UNSPECIFIED takes the desired size.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val result = when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(measureSpec)
            MeasureSpec.AT_MOST -> min(desiredSize, MeasureSpec.getSize(measureSpec))
            MeasureSpec.UNSPECIFIED -> desiredSize
            else -> desiredSize
        }
        return result
    }

    protected fun getFormattedTitle(date: LocalDate, progressType: Type): String {
        // In the layout editor the current time is used in place of the given date.
        val epochDate =
            if (isInEditMode) EPOCH_NOW else date.atStartOfDay().toEpochMilli()
        return when (progressType) {
            // DAILY and WEEKLY show month and year without the day, MONTHLY shows only the year,
            // and YEARLY throws.
            Type.DAILY, Type.WEEKLY -> DateUtils.formatDateTime(
                context,
                epochDate,
                DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
            )
            Type.MONTHLY -> date.year.toString()
            Type.YEARLY -> throw NotImplementedError()
        }
    }

    protected fun getFormattedDateRange(dateRange: DateRange, progressType: Type): String {
        val epochDate: Long = if (isInEditMode) EPOCH_NOW else dateRange.startDateTime.toEpochMilli()
        val epochDateEnd: Long = if (isInEditMode) EPOCH_NOW_PLUS_4_DAYS else dateRange.endDateTime.toEpochMilli()
        // DAILY and WEEKLY ranges omit the year; MONTHLY ranges show month and year without the
        // day.
        val updatedFormatFlags = when (progressType) {
            Type.DAILY, Type.WEEKLY -> DateUtils.FORMAT_NO_YEAR
            Type.MONTHLY -> DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_SHOW_YEAR
            Type.YEARLY -> throw NotImplementedError()
        }
        return DateUtils.formatDateRange(context, epochDate, epochDateEnd, updatedFormatFlags)
    }

    companion object {
        /**
         * Captured once when the companion is initialised; the second value is one DAY_IN_MILLIS
         * later and is used as the end of the editor-preview range.
         */
        private val EPOCH_NOW = System.currentTimeMillis()
        private val EPOCH_NOW_PLUS_4_DAYS = EPOCH_NOW + DateUtils.DAY_IN_MILLIS
    }
}
