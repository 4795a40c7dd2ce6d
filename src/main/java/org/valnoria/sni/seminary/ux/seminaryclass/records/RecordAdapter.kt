/*
 * Shows a list of missed records as line items, each titled with its full date and, for attendance
 * records, subtitled by its absence code. setData replaces the whole backing list and redraws
 * every row. Each view holder reports its own clicks to the adapter. The adapter then looks up the
 * record at the holder's current position and passes it to the public onClickListener.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.uikit.widget.list.LineItem
import org.valnoria.sni.R
import org.valnoria.sni.core.util.DateTimeFormatters
import org.valnoria.sni.databinding.ListItemCourseAbsenceBinding
import org.valnoria.sni.seminary.datasource.database.enrollment.AbsenceCodeType
import org.valnoria.sni.seminary.datasource.database.enrollment.MissedRecord

class RecordAdapter() : RecyclerView.Adapter<RecordAdapter.AbsenceViewHolder>() {

    private val data: MutableList<MissedRecord> = mutableListOf()
    /**
     * Defaults to a no-op, so clicks do nothing until a listener is assigned.
     */
    var onClickListener: ((MissedRecord) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsenceViewHolder {
        return AbsenceViewHolder(parent).apply {
            // The record is resolved by adapterPosition at click time rather than captured at bind
            // time, so rows that have moved still report the right record. getOrNull drops clicks
            // whose position is outside the list, such as RecyclerView.NO_POSITION (-1).
            onClickListener = {
                data.getOrNull(it.adapterPosition)?.let(this@RecordAdapter.onClickListener)
            }
        }
    }

    override fun onBindViewHolder(holder: AbsenceViewHolder, position: Int) {
        val record = data[position]
        holder.absenceLineItem.setTitle(DateTimeFormatters.formatFullDate(holder.itemView.context, record.date))
        // Holders are recycled, so the alert icon set for an UNEXCUSED row is cleared here before
        // the absence code is checked again.
        holder.absenceLineItem.actionIconResId = 0

        // Only attendance records get a subtitle or icon chosen from the absence code.
        if (record.isAttendance) {
            when (record.absenceCode) {
                AbsenceCodeType.ABSENT -> {
                    holder.absenceLineItem.setSubtitle(R.string.absent)
                }

                AbsenceCodeType.EXCUSED -> {
                    holder.absenceLineItem.setSubtitle(R.string.parent_excused)
                }

                AbsenceCodeType.UNEXCUSED -> {
                    holder.absenceLineItem.setSubtitle(R.string.unexcused)
                    // UNEXCUSED is the only code that shows the red alert icon.
                    holder.absenceLineItem.actionIconResId = R.drawable.ic_lds_alert_24dp
                    holder.absenceLineItem.actionIconTint = ContextCompat.getColor(holder.itemView.context, R.color.error_red)
                }

                AbsenceCodeType.NONE -> {
                    holder.absenceLineItem.setSubtitle("")
                }
            }

        }
    }

    override fun getItemCount() = data.size

    fun setData(records: List<MissedRecord>) {
        data.clear()
        data.addAll(records)
        // The list is replaced wholesale, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class AbsenceViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_course_absence, parent, false),
    ) {
        private val binding = ListItemCourseAbsenceBinding.bind(itemView)
        var onClickListener: ((AbsenceViewHolder) -> Unit) = {}
        val absenceLineItem: LineItem = binding.absenceLineItem

        init {
            itemView.setOnClickListener { onClickListener(this) }
            // Sets the icon tint once, when the holder is created.
            absenceLineItem.actionIconTint = ContextCompat.getColor(itemView.context, R.color.error_red)
        }

    }

}
