/*
 * Lists seminary buildings in a RecyclerView, optionally followed by one extra "other" row, and
 * passes taps on to RegistrationViewModel. Building rows come from the submitted list. When
 * showOtherOption is true, the item count grows by one and the last position becomes the other
 * row. With three buildings, positions 0 to 2 are buildings and position 3 is other. Both row
 * kinds inflate list_item_building and differ only in the binding variables they set.
 */
package org.valnoria.sni.seminary.ux.registration.buildings

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ListItemBuildingBinding
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.ux.registration.RegistrationViewModel

class SeminaryBuildingSelectionAdapter(
    private val viewModel: RegistrationViewModel,
    private val showOtherOption: Boolean = false
) : ListAdapter<SeminaryBuilding, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private const val VIEW_TYPE_BUILDING = 1
        private const val VIEW_TYPE_OTHER = 2

        val DIFF_CALLBACK: DiffUtil.ItemCallback<SeminaryBuilding> =
            object : DiffUtil.ItemCallback<SeminaryBuilding>() {
                override fun areItemsTheSame(oldItem: SeminaryBuilding, newItem: SeminaryBuilding): Boolean {
                    // Two entries are the same building only when program, building and unit ids
                    // all match.
                    return oldItem.programId == newItem.programId && oldItem.buildingId == newItem.buildingId && oldItem.unitId == newItem.unitId
                }
                override fun areContentsTheSame(oldItem: SeminaryBuilding, newItem: SeminaryBuilding): Boolean {
                    // Only the name is compared, so a change to any other field of the same
                    // building does not rebind its row.
                    return oldItem.buildingName == newItem.buildingName
                }
            }
    }

    override fun getItemCount(): Int {
        return if (showOtherOption) super.getItemCount() + 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount already includes the extra row, so only its final position is the other row,
        // and only when showOtherOption is set.
        return if (showOtherOption && position == itemCount - 1) VIEW_TYPE_OTHER else VIEW_TYPE_BUILDING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BUILDING -> createBuildingViewHolder(parent)
            // getItemViewType returns only these two types, so the else branch is reached only by
            // an unexpected type.
            VIEW_TYPE_OTHER -> createOtherViewHolder(parent)
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    private fun createBuildingViewHolder(parent: ViewGroup): BuildingViewHolder {
        val viewHolder = BuildingViewHolder(parent)
        // Reads the building bound at click time rather than at creation, so a recycled holder
        // reports its current building; a click before binding does nothing.
        viewHolder.binding.root.setOnClickListener {
            val seminaryBuilding = viewHolder.binding.building ?: return@setOnClickListener
            viewModel.onBuildingSelected(seminaryBuilding)
        }
        return viewHolder
    }

    private fun createOtherViewHolder(parent: ViewGroup): OtherViewHolder {
        val viewHolder = OtherViewHolder(parent)
        viewHolder.binding.root.setOnClickListener {
            viewModel.onOtherSelected()
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BuildingViewHolder -> {
                // Building holders sit only at positions below the list size, so getItem stays in
                // range even when the other row is shown.
                val seminaryBuilding = getItem(position)
                bindBuildingViewHolder(holder, seminaryBuilding)
            }
            is OtherViewHolder -> bindOtherViewHolder(holder)
            else -> throw IllegalStateException("Unsupported ViewHolder: ${holder::class.java.simpleName} at position: $position")
        }
    }

    private fun bindBuildingViewHolder(holder: BuildingViewHolder, seminaryBuilding: SeminaryBuilding) {
        holder.binding.apply {
            building = seminaryBuilding
        }
    }

    private fun bindOtherViewHolder(holder: OtherViewHolder) {
        holder.binding.apply {
            // Clearing building and setting isOther are the only binding differences from a
            // building row; this row's click listener never reads building.
            building = null
            isOther = true
        }
    }

    class BuildingViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemBuildingBinding>(R.layout.list_item_building, parent) {

    }

    class OtherViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemBuildingBinding>(R.layout.list_item_building, parent) {

    }
}
