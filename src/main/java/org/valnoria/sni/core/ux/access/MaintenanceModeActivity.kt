/*
 * Shows a maintenance-mode screen whose only behavior is inflating its layout.
 */
package org.valnoria.sni.core.ux.access

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.eugeniomarletti.extras.ActivityCompanion
import org.valnoria.sni.R

class MaintenanceModeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_mode)
    }

    object IntentOptions
    /**
     * The companion provides ActivityCompanion's intent helpers for this activity. IntentOptions
     * is empty, so the screen takes no extras.
     */
    companion object : ActivityCompanion<IntentOptions>(IntentOptions, MaintenanceModeActivity::class)
}
