/*
 * Shows a span of dates as a vertical list of month chunks in a RecyclerView, and holds the
 * colors, disabled dates and completed ranges for its adapter. Setting startDate or endDate
 * rebuilds calendarList once both are non-null, then submits it to the MultiCalendarAdapter, which
 * is built with this view as its argument. Toggling disabled, or changing disabled dates through
 * the two methods, calls notifyDataSetChanged so every item is bound again. The colors start with
 * hard-coded values, which init replaces from styled attributes.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.RestrictTo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.valnoria.mobile.date.DateRange
import org.valnoria.sni.R

class MultiProgressCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    @ColorInt
    var colorBackground: Int = Color.WHITE

    @ColorInt
    var colorOnSelected: Int = Color.WHITE

    @ColorInt
    var dateColor: Int = Color.BLACK

    @ColorInt
    var dayOfWeekColor: Int = Color.LTGRAY

    @ColorInt
    var eventIndicatorColor: Int = Color.WHITE

    @ColorInt
    var navigationColor: Int = Color.BLACK

    @ColorInt
    var rangeColor: Int = Color.LTGRAY

    @ColorInt
    var selectColor: Int = Color.BLUE

    @ColorInt
    var selectDisabledColor: Int = Color.DKGRAY

    @ColorInt
    var titleColor: Int = Color.BLACK

    @ColorInt
    var todayColor: Int = Color.GREEN

    /**
     * The first date of the calendar range.
     */
    var startDate: LocalDate? = null
        set(value) {
            // Rebuilds the month list on every assignment, even when the value is unchanged.
            field = value
            refreshStartEndDate()
        }

    /**
     * The last date of the calendar range.
     */
    var endDate: LocalDate? = null
        set(value) {
            field = value
            refreshStartEndDate()
        }

    var disabled: Boolean = false
        set(value) {
            field = value
            // Every item is bound again, because no finer change notification is sent.
            adapter.notifyDataSetChanged()
        }

    /**
     * The dates that may not be selected
     * A set of LocalDate
     */
    val disabledDates = mutableSetOf<LocalDate>()

    /**
     * The date ranges on the calendar that should be shown as completed dates.
     */
    var completedRanges: List<DateRange> = emptyList()

    /**
     * Callback that is triggered when a date is selected.
     */
    var onDateSelected: (LocalDate) -> Unit = {}

    private val layoutManager = LinearLayoutManager(context)
    /**
     * Declared before init, which installs this adapter; the getAdapter override returns this same
     * instance.
     */
    private val adapter = MultiCalendarAdapter(this)

    /**
     * Only refreshStartEndDate replaces this list, and assigning it directly does not reach the
     * adapter.
     */
    var calendarList: List<ProgressCalendarModel> = emptyList()

    init {
        setAdapter(adapter)
        setLayoutManager(layoutManager)

        // Attributes are read with defStyleAttr and no default style resource, and the finally
        // block recycles the array even if reading throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiProgressCalendarView, defStyleAttr, 0)
        try {
            readAttributes(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * @return the [LinearLayoutManager]
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun getLayoutManager(): LinearLayoutManager = layoutManager

    /**
     * @return the [MultiCalendarAdapter]
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    override fun getAdapter(): MultiCalendarAdapter = adapter

    /**
     * Only invalidates this view; unlike the disabled-date methods, it sends no adapter
     * notification.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun redraw() {
        invalidate()
    }

    /**
     * Splits the span at each month start. For a start on the 15th of one month and an end on the
     * 10th two months later, it returns three models: (start, 1st of next month), (that 1st, 1st
     * of the following month) and (that 1st, end). Each model's second date equals the next
     * model's first date.
     */
    private fun getCalendarList(startDate: LocalDate, endDate: LocalDate): List<ProgressCalendarModel> {
        val list = mutableListOf<ProgressCalendarModel>()

        // The first boundary is the 1st of the month after startDate, so the first chunk begins at
        // startDate itself.
        var currentDate = startDate.withDayOfMonth(1).plusMonths(1)
        var currentCalendar = startDate
        while (currentDate < endDate) {
            list.add(ProgressCalendarModel(currentCalendar, currentDate))
            currentCalendar = currentDate
            currentDate = currentDate.plusMonths(1)
        }
        // The last chunk always ends at endDate. If endDate is not after the first boundary, the
        // list holds the single model (startDate, endDate).
        list.add(ProgressCalendarModel(currentCalendar, endDate))

        return list
    }

    private fun refreshStartEndDate() {
        // Local copies let the nullable properties be smart-cast. If either one is null, the
        // previous list stays in place.
        val startDate = startDate
        val endDate = endDate
        if (startDate != null && endDate != null) {
            calendarList = getCalendarList(startDate, endDate)
            adapter.submitList(calendarList)
        }
    }

    /**
     * Adding a date that is already present leaves the set unchanged, yet all items are still
     * bound again. Mutating disabledDates directly sends no notification.
     */
    fun addDisableDate(date: LocalDate) {
        disabledDates.add(date)

        adapter.notifyDataSetChanged()
    }

    fun removeDisableDate(date: LocalDate) {
        disabledDates.remove(date)

        adapter.notifyDataSetChanged()
    }

    /**
     * Indexes 0 to 10 are positions in R.styleable.MultiProgressCalendarView, so they must follow
     * its attribute order. Each unset attribute falls back to the named color resource, and
     * getColor resolves that resource ID to a color int.
     */
    private fun readAttributes(typedArray: TypedArray) {
        colorBackground = ContextCompat.getColor(context, typedArray.getResourceId(0, R.color.progressBackgroundColor))
        colorOnSelected = ContextCompat.getColor(context, typedArray.getResourceId(1, R.color.progressColorOnSelected))
        dateColor = ContextCompat.getColor(context, typedArray.getResourceId(2, R.color.progressDateColor))
        dayOfWeekColor = ContextCompat.getColor(context, typedArray.getResourceId(3, R.color.progressDayOfWeekColor))
        eventIndicatorColor = ContextCompat.getColor(context, typedArray.getResourceId(4, R.color.progressEventIndicatorColor))
        navigationColor = ContextCompat.getColor(context, typedArray.getResourceId(5, R.color.progressNavigationColor))
        rangeColor = ContextCompat.getColor(context, typedArray.getResourceId(6, R.color.progressRangeColor))
        selectColor = ContextCompat.getColor(context, typedArray.getResourceId(7, R.color.progressSelectColor))
        selectDisabledColor = ContextCompat.getColor(context, typedArray.getResourceId(8, R.color.progressDisabledSelectColor))
        titleColor = ContextCompat.getColor(context, typedArray.getResourceId(9, R.color.progressTitleColor))
        todayColor = ContextCompat.getColor(context, typedArray.getResourceId(10, R.color.progressTodayColor))
    }
}
