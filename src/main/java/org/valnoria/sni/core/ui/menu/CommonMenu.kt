package org.valnoria.sni.core.ui.menu

import android.app.Activity
import android.content.Context
import android.view.MenuItem
import javax.inject.Inject
import org.valnoria.sni.R
import org.valnoria.sni.core.CoreIntents

/**
 * Options-menu items that every area shares: settings and help (feedback).
 */
class CommonMenu @Inject constructor() {
    @Inject
    lateinit var coreIntents: CoreIntents

    /**
     * Returns true when the item was one of the shared ones and has been handled.
     */
    fun onOptionsItemSelected(context: Context, item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_drawer_item_settings -> {
            coreIntents.showSettingsActivity(context)
            true
        }
        R.id.menu_drawer_item_help -> (context as? Activity)?.let { coreIntents.showSendFeedback(it) } != null
        else -> false
    }
}
