/*
 * Runs the navigation drawer that switches between the app's sections and opens help and settings,
 * as one shared instance that follows whichever activity last called setupDrawerMenu. A tap only
 * records the item id and closes the drawer. onDrawerClosed then acts on that id through
 * showSelection, which saves the chosen section, starts its activity and finishes the current one.
 * Item visibility is set in the background from which apps are enabled and from the user's role.
 * unregisterDrawerMenu must be passed the same activity so that it drops that activity's
 * references and stops listening.
 */
package org.valnoria.sni.core.ui.menu

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.R
import org.valnoria.sni.SIApp.INSTITUTE
import org.valnoria.sni.SIApp.LEADER
import org.valnoria.sni.SIApp.SEMINARY
import org.valnoria.sni.SIApp.TEACHER
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.seminary.datasource.repository.UserRepository
import org.valnoria.sni.seminary.datasource.webservice.dto.UserRole

@Singleton
class DrawerMenu @Inject constructor(
    private val coreIntents: CoreIntents,
    private val prefs: UserPreferenceDataSource,
    private val siAppTokenManager: SIAppTokenManager,
    private val userRepository: UserRepository,
) : DrawerLayout.DrawerListener {
    /**
     * Activity and view from the latest setup, kept so the drawer-closed callback can launch from
     * them; null after a matching unregister.
     */
    private var currentActivity: Activity? = null
    /**
     * Id of the item tapped but not yet acted on; 0 means no pending tap.
     */
    private var changingMenuItem = 0
    private var navView: NavigationView? = null

    /**
     * Reads the stored current section on every access and blocks the calling thread until
     * preferences answer.
     */
    private val currentItemId: Int
        get() = runBlocking {
            prefs.getCurrentSIApp().menuIdRes
        }

    fun setupDrawerMenu(parentActivity: Activity, drawerLayout: DrawerLayout, navigationView: NavigationView) {
        currentActivity = parentActivity
        navView = navigationView

        // Returning true lets the tapped section show as checked, while help and settings return
        // false and stay unchecked; the real action waits for the drawer to close.
        navigationView.setNavigationItemSelectedListener { menuItem: MenuItem ->
            changingMenuItem = menuItem.itemId
            drawerLayout.closeDrawers()
            isSelectableMenuItem(menuItem.itemId)
        }

        // Without this listener onDrawerClosed never runs and taps would do nothing.
        drawerLayout.addDrawerListener(this)
        navigationView.setCheckedItem(currentItemId)

        // Runs in a process-wide scope, so it can finish after the activity has unregistered;
        // updateNavigationMenu then finds navView null and returns.
        processScope.launch {
            updateNavigationMenu()

            if (prefs.startDrawerOpenedFlow.first()) {
                // The one-shot flag is cleared before the drawer opens, so later setups start with
                // it closed.
                prefs.setStartDrawerOpened(false)
                drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }

    private suspend fun updateNavigationMenu() {
        val menu = navView?.menu ?: return

        val teacherEnabled = siAppTokenManager.isAppEnabled(TEACHER)
        updateMenuVisibility(menu, R.id.menu_drawer_item_teacher, teacherEnabled)

        val seminaryEnabled = siAppTokenManager.isAppEnabled(SEMINARY)
        // The seminary entry needs the app enabled and a user who is a parent or has the STUDENT
        // role.
        val showSeminary = seminaryEnabled && (userRepository.isParent() || userRepository.userRole() == UserRole.STUDENT)
        updateMenuVisibility(menu, R.id.menu_drawer_item_seminary, showSeminary)

        val instituteEnabled = siAppTokenManager.isAppEnabled(INSTITUTE)
        updateMenuVisibility(menu, R.id.menu_drawer_item_institute, instituteEnabled)

        // The leader entry is gated on the SEMINARY app's enabled state, then on isLeader.
        val leaderFundClubEnabled = siAppTokenManager.isAppEnabled(SEMINARY)
        if (!leaderFundClubEnabled) {
            updateMenuVisibility(menu, R.id.menu_drawer_item_leader, false)
        }
        else {
            val isLeader = userRepository.isLeader()
            updateMenuVisibility(menu, R.id.menu_drawer_item_leader, isLeader)
        }
    }

    private fun updateMenuVisibility(menu: Menu, @IdRes menuRes: Int, isVisible: Boolean) {
        val menuItem = menu.findItem(menuRes)
        // Ids not present in this menu are ignored.
        menuItem?.isVisible = isVisible
    }

    fun unregisterDrawerMenu(parentActivity: Activity, drawerLayout: DrawerLayout) {
        // Only the activity that last registered can clear the state, so an old activity torn down
        // after a new one's setup leaves the new one intact.
        if (currentActivity == parentActivity) {
            currentActivity = null
            navView = null
            drawerLayout.removeDrawerListener(this)
        }
    }

    fun showCorrectApplication(parentActivity: Activity) {
        showSelection(currentItemId, parentActivity)
    }

    /**
     * Section ids save the choice, start that section and finish the caller, returning true. Help
     * and settings open over the caller and return false, and any other id does nothing.
     */
    private fun showSelection(itemId: Int, parentActivity: Activity): Boolean = runBlocking {
        return@runBlocking when (itemId) {
            R.id.menu_drawer_item_institute -> {
                prefs.setCurrentApp(INSTITUTE)
                coreIntents.showInstituteActivity(parentActivity)
                parentActivity.finish()
                true
            }
            R.id.menu_drawer_item_leader -> {
                prefs.setCurrentApp(LEADER)
                coreIntents.showLeaderActivity(parentActivity)
                parentActivity.finish()
                true
            }
            R.id.menu_drawer_item_seminary -> {
                prefs.setCurrentApp(SEMINARY)
                coreIntents.showSeminaryStartupActivity(parentActivity)
                parentActivity.finish()
                true
            }
            R.id.menu_drawer_item_teacher -> {
                prefs.setCurrentApp(TEACHER)
                coreIntents.showNavigationActivity(parentActivity)
                parentActivity.finish()
                true
            }
            R.id.menu_drawer_item_help -> {
                coreIntents.showSendFeedback(parentActivity)
                false
            }
            R.id.menu_drawer_item_settings -> {
                coreIntents.showSettingsActivity(parentActivity)
                false
            }
            else -> false
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        if (changingMenuItem == 0) return

        // For example, with teacher current and institute tapped, institute is saved and launched.
        // Tapping the current section launches nothing and leaves the pending id set.
        val activity: Activity? = if (currentItemId != changingMenuItem) currentActivity else null
        activity?.let { showSelection(changingMenuItem, it); changingMenuItem = 0 }
    }

    private fun isSelectableMenuItem(menuItemId: Int): Boolean {
        return !(menuItemId == R.id.menu_drawer_item_settings
                || menuItemId == R.id.menu_drawer_item_help)
    }

    override fun onDrawerOpened(drawerView: View) {}
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerStateChanged(newState: Int) {}
}
