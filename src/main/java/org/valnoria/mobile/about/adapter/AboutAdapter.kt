/*
 * Shows the about rows in a RecyclerView, binding each row from an AboutItem's title, optional
 * subtitle and click action.
 */
package org.valnoria.mobile.about.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.about.databinding.RecyclerItemAboutDefaultBinding
import org.valnoria.mobile.about.ux.about.AboutViewModel

/** The rows of the about list; a tap runs the row's action. */
class AboutAdapter(@Suppress("unused") private val viewModel: AboutViewModel) : RecyclerView.Adapter<AboutAdapter.ViewHolder>() {

    /**
     * replaceItems replaces the whole list, and the full refresh redraws every row with no
     * per-item diffing.
     */
    private var items: List<AboutViewModel.AboutItem> = emptyList()

    class ViewHolder(val binding: RecyclerItemAboutDefaultBinding) : RecyclerView.ViewHolder(binding.root)

    fun replaceItems(newItems: List<AboutViewModel.AboutItem>) {
        items = newItems
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RecyclerItemAboutDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The subtitle line hides when the item has none. The listener is reset on each bind, so a
     * recycled row runs its current item's action.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.aboutTitleText.text = item.title
        holder.binding.aboutSubtitleText.text = item.subtitle
        holder.binding.aboutSubtitleText.isVisible = item.subtitle != null
        holder.binding.root.setOnClickListener { item.onClick() }
    }
}
