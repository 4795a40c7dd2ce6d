/*
 * Binds ProgressCalendarModel items to calendar rows, each limited to its item's start and end
 * dates. Colours, disabled state and completed ranges are copied from the parent
 * MultiProgressCalendarView on every bind. A date picked in any row goes to the parent first; the
 * row then takes the parent's updated completed ranges and asks for a redraw. When the picked date
 * is the first or last day of its month, the neighbouring row is rebound so it reads the new
 * state.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ProgressCalendarListItemBinding

class MultiCalendarAdapter(private val parentView: MultiProgressCalendarView) :
    ListAdapter<ProgressCalendarModel, MultiCalendarAdapter.ProgressCalendarViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use full equality, so an item whose fields change is diffed as a removal and
         * an insertion rather than an in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProgressCalendarModel>() {
            override fun areItemsTheSame(oldItem: ProgressCalendarModel, newItem: ProgressCalendarModel): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ProgressCalendarModel, newItem: ProgressCalendarModel): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProgressCalendarViewHolder(parent)

    override fun onBindViewHolder(holder: ProgressCalendarViewHolder, position: Int) {
        val item = getItem(position)

        // The label lets the nested selection callback set completedRanges on the outer view,
        // where a bare this would mean progressCalendar.
        with(holder.binding.progressCalendarView) calendarView@{
            hideNavigation = true
            // Each row opens on its start date.
            currentDate = item.startDate
            minViewableDate = item.startDate
            maxViewableDate = item.endDate
            minSelectableDate = item.startDate
            // Dates after today cannot be picked: a range ending next month is clamped to today,
            // while a range ending earlier keeps its own end.
            maxSelectableDate = item.endDate.min(LocalDate.now())
            // Read at bind time, so rows bound earlier keep older ranges until they are rebound or
            // refreshed by the callback below.
            completedRanges = parentView.completedRanges

            with(progressCalendar) {
                backgroundColor = parentView.colorBackground
                colorOnSelected = parentView.colorOnSelected
                currentDateBackgroundColor = parentView.colorBackground
                dateColor = parentView.dateColor
                dayOfWeekColor = parentView.dayOfWeekColor
                eventIndicatorColor = parentView.eventIndicatorColor
                navigationColor = parentView.navigationColor
                rangeColor = parentView.rangeColor
                selectColor = parentView.selectColor
                selectDisabledColor = parentView.selectDisabledColor
                titleColor = parentView.titleColor
                todayColor = parentView.todayColor
                mode = ProgressCalendar.Mode.PROGRESS

                onRedrawRequest = { parentView.redraw() }

                // The order matters: the parent records the selection first, so the ranges read
                // next already include it.
                onDateSelected = { selectedDate ->
                    parentView.onDateSelected(selectedDate)
                    this@calendarView.completedRanges = parentView.completedRanges
                    parentView.redraw()
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        // The position is read from the holder when the callback runs, because the
                        // bind-time position can be stale. NO_POSITION means the row has already
                        // been removed.
                        updateSurroundingMonths(selectedDate, currentPosition)
                    }
                }

                disabled = parentView.disabled
                disabledDates = parentView.disabledDates
            }
        }
    }

    // Refreshes the neighbouring month when the selected date is the first or last day of its month
    private fun updateSurroundingMonths(date: LocalDate, position: Int) {
        // The first day of the selected date's month.
        val firstDayOfCurrentMonth = LocalDate.of(date.year, date.month, 1)

        // For a first-of-month date in row 3, row 2 is rebound. The first row has no previous row
        // to rebind.
        if (position > 0 && date == firstDayOfCurrentMonth) {
            notifyItemChanged(position - 1)
        }
        // The last day is the first of the next month minus one day, which gives 30 for a 30-day
        // month. The last row has no next row.
        if (position < itemCount - 1 && date == firstDayOfCurrentMonth.plusMonths(1).minusDays(1)) {
            notifyItemChanged(position + 1)
        }
    }

    /**
     * Returns other when the two dates are equal.
     */
    private fun LocalDate.min(other: LocalDate): LocalDate = if (this >= other) other else this

    /**
     * Its binding exposes the progressCalendarView that onBindViewHolder configures.
     */
    class ProgressCalendarViewHolder(itemView: ViewGroup) :
        BindingViewHolder<ProgressCalendarListItemBinding>(R.layout.progress_calendar_list_item, itemView)
}
