/*
 * A RecyclerView adapter that shows a list of TrailItem values as one MultiLineItem row each and
 * reports a tapped row back as its item. Assigning dataList rebinds every row. Each holder's click
 * is routed through its clickListener, which looks up the item at the holder's current position
 * and passes it to itemClickListener.
 */
package org.valnoria.sni.core.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.MultiLineItem
import org.valnoria.sni.databinding.ListItemTrailBinding

class TrailAdapter<T : TrailItem> constructor(
    val textColorResId: Int = android.R.color.primary_text_light
) : RecyclerView.Adapter<TrailAdapter.GenericViewHolder>() {

    var itemClickListener: (T) -> Unit = {}

    /**
     * Only assignment notifies the adapter, so items changed inside a list that is already
     * assigned are not redrawn until the list is assigned again.
     */
    var dataList: List<T> = ArrayList<T>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GenericViewHolder(parent, textColorResId, R.layout.list_item_trail).apply {
            clickListener = {
                dataList.getOrNull(it.adapterPosition)?.let(itemClickListener)
            }
        }

    override fun getItemCount() =
        dataList.size

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        dataList[position]?.let {
            with(holder) {
                listItemTextView.setText(it.title)
                listItemTextView.actionIconResId = it.iconResId
                listItemTextView.textColorResId = holder.textColorResId
            }
        }
    }

    class GenericViewHolder(parent: ViewGroup, val textColorResId: Int, val layoutResId: Int) :
        ClickableViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {
        /**
         * The adapter sets this right after construction; until then a click does nothing.
         */
        var clickListener: (GenericViewHolder) -> Unit = {}

        private val binding = ListItemTrailBinding.bind(itemView)
        public val listItemTextView: MultiLineItem = binding.trailMultiLineItem

        init {
            // Clicks always go through the current clickListener
            with(itemView) {
                setOnClickListener {
                    clickListener(this@GenericViewHolder)
                }
            }
        }
    }
}
