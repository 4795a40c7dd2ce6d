/*
 * Hosts the registration navigation graph and ties the toolbar to its NavController. Setting the
 * content view comes first, because the controller lookup and toolbar setup both need the inflated
 * layout. Up presses pop the back stack, and the activity closes once nothing is left to pop.
 */
package org.valnoria.sni.seminary.ux.registration

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.sni.R
import org.valnoria.sni.databinding.SeminaryRegistrationActivityBinding

@AndroidEntryPoint
class SeminaryRegistrationActivity : Hilt_SeminaryRegistrationActivity() {

    private lateinit var binding: SeminaryRegistrationActivityBinding

    // AppBarConfiguration with no top level destinations
    private val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
        .setOpenableLayout(null)
        .setFallbackOnNavigateUpListener { false }
        .build()

    /**
     * Looked up on every access, so it fails if read before the content view is set.
     */
    private val navController: NavController
        get() = findNavController(R.id.navHostFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.seminary_registration_activity)

        initToolbar()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        // handle up navigation ourselves
        if (!navController.popBackStack()) finish()
        return true
    }
}
