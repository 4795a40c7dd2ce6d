/*
 * Hosts the leader navigation flow: onCreate inflates a layout containing a NavHostFragment, then
 * touches navController so its lazy initializer installs the graph from LeaderNav and a
 * NavUriLogger destination listener. The companion supplies intent helpers from the extras
 * library, with no options.
 */
package org.valnoria.sni.seminary.ux.leader

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.ActivityCompanion
import org.valnoria.mobile.navigation.NavUriLogger
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.navigation.LeaderNav

@AndroidEntryPoint
class LeaderActivity : Hilt_LeaderActivity() {

    companion object : ActivityCompanion<IntentOptions>(IntentOptions, LeaderActivity::class)

    object IntentOptions

    /**
     * Lazy ensures the graph is installed once; it must first run after setContentView, because
     * before then the fragment lookup returns null and the cast throws.
     */
    private val navController: NavController by lazy {
        supportFragmentManager.findFragmentById(R.id.leaderNavHostFragment).let { fragment ->
            fragment as NavHostFragment

            fragment.navController.apply {
                graph = LeaderNav.createNavGraph(this@LeaderActivity, fragment)
                addOnDestinationChangedListener(NavUriLogger())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_leader)

        // Accessing the lazy property sets up the navigation graph
        navController
    }

}
