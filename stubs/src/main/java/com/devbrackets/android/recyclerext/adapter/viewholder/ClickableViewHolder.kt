// Stand-in for RecyclerExt's ClickableViewHolder (com.devbrackets.android:recyclerext, not on Maven Central): a view
// holder whose item view reports clicks and long clicks with the holder itself.
package com.devbrackets.android.recyclerext.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ClickableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun interface OnClickListener {
        fun onClick(viewHolder: ClickableViewHolder)
    }

    fun interface OnLongClickListener {
        fun onLongClick(viewHolder: ClickableViewHolder): Boolean
    }

    fun setOnClickListener(listener: OnClickListener?) {
        itemView.setOnClickListener(listener?.let { View.OnClickListener { _ -> it.onClick(this) } })
    }

    fun setOnLongClickListener(listener: OnLongClickListener?) {
        itemView.setOnLongClickListener(listener?.let { View.OnLongClickListener { _ -> it.onLongClick(this) } })
    }
}
