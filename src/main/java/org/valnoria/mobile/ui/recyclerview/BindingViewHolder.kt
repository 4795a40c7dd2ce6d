/*
 * A RecyclerView holder that keeps the data binding of its item view, either passed in or inflated
 * from a layout for a parent.
 */
package org.valnoria.mobile.ui.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A view holder for a data binding layout, inflated into [parent]. */
open class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    /**
     * attachToRoot is false because RecyclerView adds the item view to the list itself.
     */
    constructor(@LayoutRes layoutRes: Int, parent: ViewGroup) :
        this(DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutRes, parent, false))
}
