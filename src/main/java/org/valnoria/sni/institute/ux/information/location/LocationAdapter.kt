/*
 * Shows Program rows in a RecyclerView, each with a title, its full address and an action icon. A
 * tap on the icon goes from the row widget to the holder's listener. The adapter sets that
 * listener to look up the Program at the holder's current position and pass it, with the icon
 * view, to actionClickListener.
 */
package org.valnoria.sni.institute.ux.information.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.ProgramLocationLineItem
import org.valnoria.sni.databinding.ListItemStudentLocationBinding
import org.valnoria.sni.institute.datasource.database.program.Program

class LocationAdapter : RecyclerView.Adapter<LocationAdapter.LocationViewHolder>() {

    /**
     * The list is replaced as a whole by setProgramList and is never changed in place.
     */
    private var data: List<Program> = emptyList()

    /**
     * The default does nothing, so taps are ignored until a caller assigns a listener.
     */
    var actionClickListener: (Program, View) -> Unit = { _, _ -> }

    class LocationViewHolder(parent: ViewGroup) :
        ClickableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_student_location, parent, false)) {
        private val binding = ListItemStudentLocationBinding.bind(itemView)

        val locationMultiTwoLineItem: ProgramLocationLineItem = binding.locationMultiTwoLineItem
        private val action: ImageView = locationMultiTwoLineItem.actionIconView

        var holderActionClickListener: (holder: LocationViewHolder, view: View) -> Unit = { _, _ -> }

        init {
            // The listener passes the holder itself, so the row is resolved when the tap happens
            // rather than when the holder is created.
            locationMultiTwoLineItem.actionItemClickListener = { holderActionClickListener(this, action) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val viewHolder = LocationViewHolder(parent)
        // While a holder is being removed or has not yet been laid out, adapterPosition is
        // NO_POSITION (-1). getOrNull then returns null and the tap is dropped.
        viewHolder.holderActionClickListener = { holder, view -> data.getOrNull(holder.adapterPosition)?.let { actionClickListener(it, view) } }
        return viewHolder
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        data.getOrNull(position)?.let {
            holder.locationMultiTwoLineItem.setTitle(it.title)
            holder.locationMultiTwoLineItem.setSubtitle(it.fullAddress())
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setProgramList(list: List<Program>) {
        this.data = list
        // No diff is computed, so every row is rebound.
        notifyDataSetChanged()
    }

}
