/*
 * Hosts the settings screens in a single fragment container. onCreate inflates the layout and then
 * reads the lazy navController. That read finds the NavHostFragment, installs the settings graph
 * and attaches a NavUriLogger. The read must follow setContentView, because the container fragment
 * only exists once the layout is set.
 */
package org.valnoria.sni.core.ux.settings

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.eugeniomarletti.extras.ActivityCompanion
import org.valnoria.mobile.navigation.NavUriLogger
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.activity.GeneralActivity
import org.valnoria.sni.core.ui.navigation.SettingsNav
import org.valnoria.sni.core.util.FragmentUtil
import org.valnoria.sni.databinding.ActivityFragmentHostBinding

@AndroidEntryPoint
internal class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * The companion builds launch intents for this activity from GeneralActivity.IntentOptions.
     */
    companion object : ActivityCompanion<GeneralActivity.IntentOptions>(GeneralActivity.IntentOptions, SettingsActivity::class)

    private val navController: NavController by lazy {
        /**
         * The cast throws ClassCastException if the container holds anything other than a
         * NavHostFragment.
         */
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer) as NavHostFragment
        navHostFragment.navController.apply {
            // Lazy runs this block once per activity instance, so the graph is set only once.
            graph = SettingsNav.createNavGraph(this@SettingsActivity, navHostFragment)
            addOnDestinationChangedListener(NavUriLogger())
        }
    }

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    private lateinit var binding: ActivityFragmentHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFragmentHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Touch the lazy property so the navigation graph gets set up
        navController
    }
}
