/*
 * Sets up a developer screen: the layout is inflated through data binding, its toolbar becomes the
 * action bar with an up arrow, and a fixed title is set.
 */
package org.valnoria.sni.core.ux.dev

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

        binding = DataBindingUtil.setContentView(this, R.layout.work_manager_monitor_activity)

        setSupportActionBar(binding.appbar.mainToolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.dev_work_manager_monitor)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow runs the same back action as the system back button, and returning true
        // marks the up event as handled.
        onBackPressed()
        return true
    }

}
