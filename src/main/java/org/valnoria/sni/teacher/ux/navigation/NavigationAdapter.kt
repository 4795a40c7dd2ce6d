/*
 * A RecyclerView adapter for navigation rows, built on RecyclerViewDiffAdapter. The diff callbacks
 * decide which rows move or rebind. Each view holder gets the shared view model once when created
 * and a new Navigation item on every bind.
 */
package org.valnoria.sni.teacher.ux.navigation

import android.view.ViewGroup
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.recyclerview.RecyclerViewDiffAdapter
import org.valnoria.sni.databinding.NavigationListItemBinding
import org.valnoria.sni.teacher.datasource.database.navigation.Navigation

/**
 * The navigation list; a row click goes to [NavigationViewModel.onItemClicked] through the binding.
 */
class NavigationAdapter(val viewModel: NavigationViewModel) : RecyclerViewDiffAdapter<Navigation, NavigationAdapter.ViewHolder>() {

    /**
     * Identity is navigationId alone, so a row keeps its position and holder when its other fields
     * change.
     */
    override fun areItemsTheSame(oldItem: Navigation, newItem: Navigation) = oldItem.navigationId == newItem.navigationId

    /**
     * Only display and level are compared; a change in any other field does not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: Navigation, newItem: Navigation) =
        oldItem.display == newItem.display && oldItem.level == newItem.level

    /**
     * The view model is set once per holder, because it is the same for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent).apply {
        binding.viewModel = viewModel
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Navigation) {
        holder.binding.navigationItem = item
        // Applies the new item at once, so the row shows it before RecyclerView measures the view.
        holder.binding.executePendingBindings()
    }

    /**
     * Inflates navigation_list_item into the given parent through BindingViewHolder.
     */
    class ViewHolder(parent: ViewGroup) : BindingViewHolder<NavigationListItemBinding>(R.layout.navigation_list_item, parent)
}
