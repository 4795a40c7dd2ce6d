/*
 * Shows a list of GraduationYear items as LineItem rows, each titled with gradYearName, and passes
 * the tapped item to onClickListener. setData replaces the whole list and redraws every row. Each
 * holder gets its click handler once, when it is created. The handler looks up the item by the
 * holder's current position, so a recycled row reports the year it now shows.
 */
package org.valnoria.sni.seminary.ux.registration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.uikit.widget.list.LineItem
import org.valnoria.sni.R
import org.valnoria.sni.seminary.datasource.database.registration.GraduationYear

class GraduationYearAdapter : RecyclerView.Adapter<GraduationYearAdapter.GraduationYearViewHolder>() {

    class GraduationYearViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_registration, parent, false)
    ) {
        /**
         * The layout root must be a LineItem, or this cast throws when the holder is built.
         */
        val lineItem = itemView as LineItem
        var onClick: (GraduationYearViewHolder) -> Unit = {}

        init {
            itemView.setOnClickListener { onClick(this) }
        }
    }

    private val data = mutableListOf<GraduationYear>()

    var onClickListener: (GraduationYear) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraduationYearViewHolder {
        return GraduationYearViewHolder(parent).apply {
            // getOrNull ignores taps whose position is -1 or past the end after a data change.
            // onClickListener is read at tap time, so reassigning it later still takes effect.
            onClick = { data.getOrNull(it.adapterPosition)?.let(onClickListener) }
        }
    }

    override fun onBindViewHolder(holder: GraduationYearViewHolder, position: Int) {
        val item = data[position]
        holder.lineItem.setTitle(item.gradYearName)
    }

    /**
     * Clears and refills the adapter's own list, so replacing the caller's list later has no
     * effect until setData is called again.
     */
    fun setData(years: List<GraduationYear>) {
        data.clear()
        data.addAll(years)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

}
