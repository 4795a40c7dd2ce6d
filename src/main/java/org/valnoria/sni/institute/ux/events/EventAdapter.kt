/*
 * Feeds a RecyclerView list of events, grouped by month, with a sticky day marker. setDataset
 * flattens the (date, events) pairs into one list of LocalDate month rows and Event rows. View
 * types, binding and sticky grouping all read that list by child position. Event rows and sticky
 * headers share one layout, and only the headers show the day number and weekday.
 */
package org.valnoria.sni.institute.ux.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.recyclerext.adapter.RecyclerHeaderAdapter
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.mobile.uikit.widget.list.LineItem
import org.valnoria.sni.R
import org.valnoria.sni.core.util.DateTimeFormatters
import org.valnoria.sni.databinding.ListItemEventBinding
import org.valnoria.sni.databinding.ListItemEventHeaderBinding
import org.valnoria.sni.institute.datasource.database.event.Event

@Suppress("NAME_SHADOWING")
class EventAdapter : RecyclerHeaderAdapter<EventAdapter.EventViewHolder, RecyclerView.ViewHolder>() {

    /**
     * Rows in display order: a LocalDate is a month title and an Event is an event row; any other
     * type makes getChildViewType throw.
     */
    private val data: MutableList<Any> = mutableListOf()

    init {
        showHeaderAsChild(true)
    }

    /**
     * Layout ids double as view types, so onCreateChildViewHolder switches on these same values.
     */
    override fun getChildViewType(childPosition: Int): Int {
        val item = data[childPosition]
        return when {
            item is LocalDate -> R.layout.list_item_event_header
            item is Event -> R.layout.list_item_event
            else -> throw IllegalArgumentException()
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The lambda looks up the item in data by the holder's adapter position at tap time,
            // and does nothing when that position is outside the list.
            R.layout.list_item_event -> EventViewHolder(
                parent
            ).also { viewHolder ->
                viewHolder.clickListener = {
                    this@EventAdapter.data.getOrNull(it.adapterPosition)?.let { item -> itemClickListener(item as Event) }
                }
            }
            R.layout.list_item_event_header -> EventHeaderViewHolder(
                parent
            )
            else -> throw IllegalArgumentException("Cannot inflate view type: $viewType")
        }
    }

    /**
     * Sticky headers reuse the event layout and get the same click wiring as event rows.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(
            parent
        ).also { viewHolder ->
            viewHolder.clickListener = {
                this@EventAdapter.data.getOrNull(it.adapterPosition)?.let { item -> itemClickListener(item as Event) }
            }
        }
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, childPosition: Int) {
        when (holder) {
            is EventHeaderViewHolder -> bindHeaderViewHolder(holder, childPosition)
            is EventViewHolder -> bindEventViewHolder(holder, childPosition, false)
        }
    }

    override fun onBindHeaderViewHolder(holder: EventViewHolder, firstChildPosition: Int) {
        bindEventViewHolder(holder, firstChildPosition, true)
    }

    override fun getCustomStickyHeaderViewId(): Int {
        return R.id.stickyContentLinearLayout
    }

    /**
     * Rows with equal ids share one sticky header, and the id is the event's day of month. For
     * example, two consecutive events dated the 5th both return 5. Month rows, events without a
     * date time and out-of-range positions return -1.
     */
    override fun getHeaderId(childPosition: Int): Long {
        return when {
            childPosition < 0 || childPosition >= data.size -> -1L
            else -> (data[childPosition] as? Event)?.eventDateTime?.dayOfMonth?.toLong() ?: -1L
        }
    }

    override fun getChildCount(): Int {
        return data.size
    }

    /**
     * Receives the tapped Event; the default does nothing until a caller sets it.
     */
    var itemClickListener: (Event) -> Unit = { }

    /**
     * Null or empty input leaves the list empty. A month row is added only when the month or year
     * changes, so [(Mar 3,[a,b]), (Mar 7,[c]), (Apr 1,[d])] becomes [Mar 3, a, b, c, Apr 1, d].
     */
    fun setDataset(dataset: List<Pair<LocalDate, List<Event>>>?) {
        data.clear()

        if (dataset.isNullOrEmpty().not()) {
            // LocalDate.MIN matches no real month and year, so the first pair always gets a month
            // row.
            var previousDate = LocalDate.MIN
            dataset?.forEach { (date, events) ->
                if (previousDate.month != date.month || previousDate.year != date.year) {
                    data.add(date)
                }
                data.addAll(events)

                previousDate = date
            }
        }

        notifyDataSetChanged()
    }

    private fun bindHeaderViewHolder(viewHolder: EventHeaderViewHolder, position: Int) {
        (data[position] as? LocalDate)?.also { date ->
            viewHolder.headerTitle.text = DateTimeFormatters.formatFullMonthYear(viewHolder.itemView.context, date)
        }
    }

    /**
     * Headers pass true and fill in the day and weekday. Plain rows pass false, and their marker
     * is INVISIBLE, so it still takes up its space in the layout. eventDateTime is unwrapped with
     * !! only on the header path.
     */
    private fun bindEventViewHolder(viewHolder: EventViewHolder, position: Int, displayDayMarker: Boolean) {
        (data[position] as? Event)?.also { item ->
            // Sets the date information
            if (displayDayMarker) {
                viewHolder.dateTextView.text = item.eventDateTime!!.dayOfMonth.toString()
                viewHolder.weekdayTextView.text =
                    item.eventDateTime!!.dayOfWeek.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())
            }

            // Toggles the visibility of the sticky day
            viewHolder.stickyContentLinearLayout.visibility = if (displayDayMarker) View.VISIBLE else View.INVISIBLE

            // Displays the content in the line item
            viewHolder.eventContentLineItem.setTitle(item.eventName)
            // The subtitle joins the 12-hour time and the sponsor through the
            // event_time_sponsor_format string.
            viewHolder.eventContentLineItem.setSubtitle(
                viewHolder.itemView.resources.getString(
                    R.string.event_time_sponsor_format,
                    DateTimeFormatters.formatSimple12H(viewHolder.itemView.context, item.eventDateTime),
                    item.eventSponsor
                ))
        }
    }

    class EventViewHolder(parent: ViewGroup) : ClickableViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_event, parent, false)
    ) {
        val binding = ListItemEventBinding.bind(itemView)

        val eventContentLineItem: LineItem = binding.eventContentLineItem
        val stickyContentLinearLayout: LinearLayout = binding.stickyContentLinearLayout
        val dateTextView: TextView = binding.dateTextView
        val weekdayTextView: TextView = binding.weekdayTextView

        var clickListener: (EventViewHolder) -> Unit = { }

        init {
            // Only the line item reacts to taps, not the day marker.
            eventContentLineItem.setOnClickListener {
                clickListener(this)
            }
        }
    }

    /**
     * Month title row, bound from a LocalDate in data.
     */
    class EventHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_event_header, parent, false)
    ) {
        private val binding = ListItemEventHeaderBinding.bind(itemView)

        val headerTitle: TextView = binding.eventHeaderTextView
    }
}
