/*
 * Displays a trail of Navigation entries in a RecyclerView. showTrail attaches one shared
 * TrailAdapter and loads the trail from NavigationRepository on the IO dispatcher. Back on the
 * main thread, it shows or hides the drop arrow and hands the list to the adapter.
 * navigationRepository is field-injected, so it must be set before showTrail is called.
 */
package org.valnoria.sni.core.ui.navigation

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.adapter.TrailAdapter
import org.valnoria.sni.teacher.datasource.database.navigation.Navigation
import org.valnoria.sni.teacher.datasource.repository.navigation.NavigationRepository
import timber.log.Timber

class NavigationTrail @Inject constructor() {
    @Inject
    lateinit var navigationRepository: NavigationRepository

    // The setter only forwards the listener to the adapter; the stored value stays the default
    var navigationItemClickListener: (Navigation) -> Unit = { }
        set(clickListener) {
            adapter.itemClickListener = clickListener
        }

    private var currentArea = "root"
    private var currentNavigationId = "0"
    private val adapter = TrailAdapter<Navigation>(R.color.white)

    fun showTrail(list: RecyclerView, dropArrow: View, area: String = currentArea, navigationId: String = currentNavigationId) {
        list.visibility = VISIBLE

        // A new layout manager is set on each call, but the same adapter is reused, so its click
        // listener carries over.
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter

        Timber.i("**********     showTrail(\"$area\", \"$navigationId\")     **********")

        processScope.launch(Dispatchers.Main) {
            val navigationList = withContext(coroutineContext + Dispatchers.IO) {
                var dataList = navigationRepository.findNavigationTrail(navigationId, area)
                // Appends one entry built from the area string and its capitalized form, and only
                // for a real id: an id of "0" or a blank id leaves the repository list unchanged.
                if (!navigationId.isBlank() && navigationId != "0") {
                    dataList = (dataList + Navigation(list.context.getString(R.string.area), list.context.getString(R.string.area).capitalize()))
                }
                dataList
            }

            Timber.i("navigationList.count(): ${navigationList.size}")

            // This runs on Main after withContext returns, so the views are touched only on the UI
            // thread.
            dropArrow.visibility = when {
                navigationList.isEmpty() -> GONE
                else -> VISIBLE
            }

            adapter.dataList = navigationList
        }
    }
}
