/*
 * Shows trail items in a RecyclerView through one adapter and reports back by callbacks: the
 * loaded list, whether the toolbar should toggle, and item clicks passed to the adapter.
 */
package org.valnoria.sni.core.ui.locations

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.adapter.TrailAdapter
import org.valnoria.sni.core.ui.adapter.TrailItem

class LocationsSelector @Inject constructor() {

    /**
     * The setter hands the listener straight to the adapter instead of storing it in this
     * property.
     */
    var locationItemClickListener: (TrailItem) -> Unit = {}
        set(clickListener) {
            adapter.itemClickListener = clickListener
        }

    var toggleToolbarListener: ((Boolean) -> Unit) = {}

    var locationListLoaded: ((List<TrailItem>) -> Unit) = {}

    private val adapter = TrailAdapter<TrailItem>(R.color.white)

    /**
     * Reads the adapter's data, so it is empty when only one location was loaded.
     */
    val locationList: List<TrailItem>
        get() = adapter.dataList

    fun showLocations(programs: List<TrailItem>, list: RecyclerView, dropArrow: View, mainView: View) {
        list.visibility = View.VISIBLE
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        onSuccess(programs, dropArrow)
    }

    private fun onSuccess(data: List<TrailItem>?, dropArrow: View) {
        showProgramList(data, dropArrow)
    }

    /**
     * Null input changes nothing and fires no callback.
     */
    private fun showProgramList(programs: List<TrailItem>?, dropArrow: View) {
        if (programs != null) {
            locationListLoaded(programs)
            // With one program, locationListLoaded still gets that item, but the adapter gets an
            // empty list, the arrow is hidden and the toggle gets false; with three, all are
            // shown, the arrow is visible and the toggle gets true.
            adapter.dataList = if (programs.size > 1) programs else listOf()
            dropArrow.visibility = if (programs.size > 1) View.VISIBLE else View.GONE
            toggleToolbarListener(programs.size > 1)
        }
    }
}
