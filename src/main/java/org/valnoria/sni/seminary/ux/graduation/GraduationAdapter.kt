/*
 * A RecyclerView adapter that shows one row per GraduationProgress entry, with a title from the
 * curriculum's display-title resource, the year name as subtitle, and icons chosen by the entry's
 * status. The caller replaces the whole list through setGraduationData, which rebinds every row.
 * Taps flow from each holder's view listener to the holder's onClick lambda, which the adapter
 * sets at creation to look up the item by adapter position and hand it to onClickListener.
 */
package org.valnoria.sni.seminary.ux.graduation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.ui.ext.getString
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.CustomizableLineItem
import org.valnoria.sni.seminary.datasource.database.graduation.CourseStatusType
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationProgress

class GraduationAdapter : RecyclerView.Adapter<GraduationAdapter.GraduationViewHolder>() {
    /**
     * Owned by the adapter; setGraduationData copies the caller's elements in, so later changes to
     * the caller's list show only after another call.
     */
    private val data = mutableListOf<GraduationProgress>()
    /**
     * Read when a click happens, not when the holder is made, so assigning a new listener also
     * affects rows that already exist.
     */
    var onClickListener: ((GraduationProgress) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraduationViewHolder {
        val viewHolder = GraduationViewHolder(parent)
        // getOrNull drops the click when the position is NO_POSITION (-1) or past the end of a
        // list that was just replaced.
        viewHolder.onClick = { data.getOrNull(it.adapterPosition)?.apply(onClickListener) }
        return viewHolder
    }

    override fun onBindViewHolder(holder: GraduationViewHolder, position: Int) {
        val item = data[position]
        holder.lineItem.setTitle(holder.getString(item.curriculum.displayTitle))
        holder.lineItem.setSubtitle(item.yearName)

        // Holders are recycled, so every branch writes iconResId and actionIconResId again; NA
        // sets no colour because it shows no icon, and any status other than the three named gets
        // a red clear icon plus an alert action icon.
        when (item.statusReason) {
            CourseStatusType.CURRENT -> {
                holder.lineItem.iconResId = R.drawable.ic_lds_action_repeat_24dp
                holder.lineItem.iconColor = ContextCompat.getColor(holder.lineItem.context, R.color.line_item_default_icon)
                holder.lineItem.actionIconResId = 0
            }
            CourseStatusType.NA -> {
                holder.lineItem.iconResId = 0
                holder.lineItem.actionIconResId = 0
            }
            CourseStatusType.COMPLETE -> {
                holder.lineItem.iconResId = R.drawable.ic_lds_action_done_24dp
                holder.lineItem.iconColor = ContextCompat.getColor(holder.lineItem.context, R.color.seminary_accent)
                holder.lineItem.actionIconResId = 0
            }
            else -> {
                holder.lineItem.iconResId = R.drawable.ic_lds_action_clear_24dp
                holder.lineItem.iconColor = ContextCompat.getColor(holder.lineItem.context, R.color.error_red)
                holder.lineItem.actionIconResId = R.drawable.ic_lds_alert_24dp
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Full replacement with no diffing: every visible row is rebound, even when most entries are
     * unchanged.
     */
    fun setGraduationData(progress: List<GraduationProgress>) {
        data.clear()
        data.addAll(progress)
        notifyDataSetChanged()
    }

    class GraduationViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_seminary_graduation, parent, false)
    ) {
        /**
         * The cast requires the layout's root view to be a CustomizableLineItem; any other root
         * throws when the holder is created.
         */
        val lineItem = itemView as CustomizableLineItem
        var onClick: ((GraduationViewHolder) -> Unit) = {}

        init {
            lineItem.indent = true
            // Registered once per holder and routed through the onClick property, so the adapter
            // can swap the behaviour without touching the view.
            itemView.setOnClickListener { onClick(this) }
        }
    }
}
