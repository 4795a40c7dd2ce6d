/*
 * Shows Program entries in a RecyclerView. Each row is a MultiTwoLineItem with the title, the text
 * from fullAddress() and an action icon picked by whether associationId is nonzero. setProgramList
 * replaces the whole list and redraws every row. Each view holder sends a row tap and an
 * action-icon tap to one listener. The adapter sets that listener to look up the program at the
 * holder's current position and pass it to itemClickListener.
 */
package org.valnoria.sni.institute.ux.information.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.MultiTwoLineItem
import org.valnoria.sni.institute.datasource.database.program.Program

class NewLocationAdapter : RecyclerView.Adapter<NewLocationAdapter.NewLocationViewHolder>() {

    /**
     * Receives the tapped program. The default does nothing, so taps are ignored until a caller
     * assigns a listener.
     */
    var itemClickListener: (Program) -> Unit = {}

    private var data: List<Program> = emptyList()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: NewLocationViewHolder, position: Int) {
        val context = holder.itemView.context
        val new = data[position]
        holder.locationMultiTwoLineItem.setTitle(new.title)

        holder.locationMultiTwoLineItem.setSubtitle(new.fullAddress())

        // A nonzero associationId gets the done icon tinted with the fab colour, and 0 gets the
        // add icon tinted with the accent colour. Both branches set both properties because a
        // recycled row would otherwise keep the previous row's icon.
        if (new.associationId != 0L) {
            holder.locationMultiTwoLineItem.apply {
                actionIconResId = R.drawable.ic_lds_action_done_24dp
                actionIconTintId = ContextCompat.getColor(context, R.color.fab_button_color)
            }
        } else {
            holder.locationMultiTwoLineItem.apply {
                actionIconResId = R.drawable.ic_lds_action_add_24dp
                actionIconTintId = ContextCompat.getColor(context, R.color.accent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewLocationViewHolder {
        return NewLocationViewHolder(parent).apply {
            // adapterPosition is read when the tap happens, not at bind time. getOrNull drops the
            // tap when the position is -1 (NO_POSITION) or past the end of data.
            holderItemClickListener = { data.getOrNull(adapterPosition)?.let(itemClickListener) }
        }
    }

    fun setProgramList(list: List<Program>) {
        data = list
        // Every row is rebound because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    class NewLocationViewHolder(parent: ViewGroup) :
            ClickableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_new_location, parent, false)) {

        var holderItemClickListener: (NewLocationViewHolder) -> Unit = {}
        /**
         * The layout's root view must be a MultiTwoLineItem, or this cast throws when the holder
         * is created.
         */
        val locationMultiTwoLineItem: MultiTwoLineItem = itemView as MultiTwoLineItem


        init {
            // Both lambdas call holderItemClickListener when the click happens, so they use the
            // listener that onCreateViewHolder assigns after construction.
            locationMultiTwoLineItem.actionItemClickListener = { holderItemClickListener(this) }
            itemView.setOnClickListener { holderItemClickListener(this) }
        }
    }
}
