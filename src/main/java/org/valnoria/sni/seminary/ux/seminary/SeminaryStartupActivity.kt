/*
 * Sends a seminary user from this startup screen on to the student or parent screens. If the
 * stored setup flag is already set, onCreate navigates straight away. Otherwise it builds the
 * layout with the app bar hidden and asks the view model for startup info through requestSelf. A
 * true result from that request sends the user on, and a false one shows the empty state and the
 * app bar. The drawer menu is registered in onStart and unregistered in onStop.
 */
package org.valnoria.sni.seminary.ux.seminary

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.eugeniomarletti.extras.ActivityCompanion
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.ui.menu.DrawerMenu
import org.valnoria.sni.databinding.ActivitySeminarySetupBinding
import org.valnoria.sni.seminary.SeminaryIntents

@AndroidEntryPoint
class SeminaryStartupActivity : Hilt_SeminaryStartupActivity() {

    @Inject
    lateinit var drawerMenu: DrawerMenu

    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    @Inject
    lateinit var seminaryIntents: SeminaryIntents

    /**
     * Scoped to this activity, so its LiveData and last result survive configuration changes.
     */
    private val startupViewModel by viewModels<SeminaryStartupViewModel>()

    /**
     * These getters read binding on each call, so touching them before setContentView assigns it
     * throws UninitializedPropertyAccessException.
     */
    private val appbar get() = binding.appbar.root
    private val mainToolbar get() = binding.appbar.mainToolbar
    private val loadingStateGroup get() = binding.loadingStateGroup

    private val emptyStateIndicator get() = binding.emptyStateIndicator
    private val drawerLayout get() = binding.drawerLayout
    private val navView get() = binding.navView

    private lateinit var binding: ActivitySeminarySetupBinding

    /** Set when the stored setup already sent the user on from onCreate; requestSelf's result then only refreshes. */
    private var isSetup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // if already setup as a seminary student then go directly to the main page
        runBlocking {
            // Blocks the main thread until the stored flag is read, so a user already set up is
            // routed before the layout is built. The navigation is launched asynchronously, so the
            // rest of onCreate still runs; the observer then does not navigate a second time.
            isSetup = seminaryPrefs.isSeminarySetupFlow.first()
            if (isSetup) {
                navigateToSeminary()
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_seminary_setup)

        // Stays hidden until a false loading state reveals it together with the empty-state
        // indicator.
        appbar.isVisible = false

        setupViewModelObservers()
        setupDrawerWithDrawerButton(mainToolbar, R.string.seminary)

        // Setting the trigger makes switchMap call fetchStartupInfo, and the result reaches the
        // observer registered above.
        startupViewModel.requestSelf()
    }

    private fun setupViewModelObservers() {
        startupViewModel.loadingStateLiveData.observe(this) { loadingState ->
            if (loadingState != null) {
                if (loadingState) {
                    if (!isSetup) navigateToSeminary()
                } else {
                    loadingStateGroup.isVisible = false
                    emptyStateIndicator.isVisible = true
                    appbar.isVisible = true
                }
            }
        }
    }

    // Toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle button clicks
        return when (item.itemId) {
            // The home button shows the menu icon set in setupDrawerWithDrawerButton, so here it
            // opens the drawer from the start edge instead of navigating up.
            android.R.id.home -> {
                drawerLayout.openDrawer(GravityCompat.START)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Every menu icon is tinted white before the default menu handling runs.
        LdsDrawableUtil.tintAllMenuIcons(menu, ContextCompat.getColor(this, R.color.white))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so the drawer menu is bound only while the
        // activity is started and is bound again on each start.
        drawerMenu.setupDrawerMenu(this, drawerLayout, navView)
    }

    override fun onStop() {
        super.onStop()
        drawerMenu.unregisterDrawerMenu(this, drawerLayout)
    }

    private fun setupDrawerWithDrawerButton(toolbar: Toolbar, title: Int) {
        init(toolbar, title)
        // Swaps the back arrow for the menu icon, which onOptionsItemSelected turns into opening
        // the drawer.
        enableActionBarBackArrow(true, R.drawable.ic_menu_24dp)
    }

    /**
     * Launched as a coroutine, so the caller returns before the preferences are written and the
     * next activity starts.
     */
    private fun navigateToSeminary() = processScope.launch {
        // Written first, so a later onCreate of this screen takes the direct route.
        seminaryPrefs.setIsSeminarySetup(true)
        // isParentFlow is read once. False opens the student screen, and true also turns on bypass
        // and opens the parent screen.
        if (!seminaryPrefs.isParentFlow.first()) {
            seminaryIntents.showSeminaryStudentActivity(this@SeminaryStartupActivity)
        } else {
            seminaryPrefs.setAllowBypass(true)
            seminaryIntents.showSeminaryParentActivity(this@SeminaryStartupActivity)
        }
        // Removes this startup screen so that pressing back does not return to it.
        finish()
    }

    override fun allowFinishOnHome(): Boolean = true

    /**
     * The companion gives intent helpers typed by IntentOptions, which declares no extras.
     */
    companion object : ActivityCompanion<IntentOptions>(IntentOptions, SeminaryStartupActivity::class)

    object IntentOptions
}
