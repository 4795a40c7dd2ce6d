/*
 * Shows a screen whose layout is inflated through data binding, with the included toolbar
 * installed as the action bar and the up arrow handled like the back button.
 */
package org.valnoria.sni.core.ux.settings.workmanager

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.sni.R
import org.valnoria.sni.databinding.WorkManagerMonitorActivityBinding

@AndroidEntryPoint
class WorkManagerMonitorActivity : Hilt_WorkManagerMonitorActivity() {

    lateinit var binding: WorkManagerMonitorActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned here first because the toolbar setup below reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.work_manager_monitor_activity)

        // The action bar must be installed before the supportActionBar calls below, which act on
        // whatever bar is current.
        setSupportActionBar(binding.appbar.mainToolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setTitle(R.string.dev_work_manager_monitor)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onSupportNavigateUp(): Boolean {
        // Up reuses back handling rather than navigating to a parent; returning true marks the
        // event as handled.
        onBackPressed()
        return true
    }

}
