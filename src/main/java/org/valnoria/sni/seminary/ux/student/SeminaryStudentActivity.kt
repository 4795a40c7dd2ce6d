/*
 * Hosts the seminary student screen, which combines a drawer, an expandable toolbar and a bottom
 * navigation bar that swaps the class, graduation and profile fragments. In onCreate it inflates
 * the data-bound layout and chooses a back arrow or a drawer icon for the home button from the
 * stored parent flag. It then links the toolbar's top and bottom views and wires the bottom bar,
 * restoring a saved tab if there is one. The drawer menu is registered in onStart and unregistered
 * in onStop. The selected tab goes into the saved-state bundle through BundleOptions and is read
 * back when the activity is recreated.
 */
package org.valnoria.sni.seminary.ux.student

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import me.eugeniomarletti.extras.SimpleActivityCompanion
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.ui.menu.DrawerMenu
import org.valnoria.sni.core.util.FragmentUtil
import org.valnoria.sni.databinding.ActivitySeminaryStudentBinding
import org.valnoria.sni.seminary.ui.menu.SeminaryBottomMenu
import org.valnoria.sni.seminary.ui.menu.SeminaryBottomMenu.BottomNavItem
import org.valnoria.sni.seminary.ux.graduation.StudentGraduationFragment
import org.valnoria.sni.seminary.ux.profile.StudentProfileFragment
import org.valnoria.sni.seminary.ux.seminaryclass.StudentClassFragment

@AndroidEntryPoint
class SeminaryStudentActivity : Hilt_SeminaryStudentActivity(), SeminaryBottomMenu.BottomMenuContainer {

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    @Inject
    lateinit var drawerMenu: DrawerMenu

    private val bottomNav = SeminaryBottomMenu()
    /**
     * Assigned in onCreate. All the view getters below read through it, so none of them may be
     * used before setContentView has run.
     */
    private lateinit var binding: ActivitySeminaryStudentBinding
    private val drawerLayout: DrawerLayout get() = binding.drawerLayout
    private val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation
    private val navView: NavigationView get() = binding.navView
    private val toolbarContent: ToolbarExpand get() = binding.toolbarContent
    private val mainToolbar: Toolbar get() = binding.appbar.mainToolbar
    private val toolbarLayout: ToolbarExpandLayout get() = binding.toolbarLayout
    private val dropArrow: ImageView get() = binding.appbar.dropArrow

    /**
     * Set by the two drawer setup functions. When false, the home button opens the drawer instead
     * of acting as back.
     */
    private var homeIsBackButton = false
    /**
     * Blocks the calling thread, here the main thread, on every access until the preference flow
     * emits its first value.
     */
    private val isParent: Boolean
        get() = runBlocking { seminaryPrefs.isParentFlow.first() }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // For a parent the home button acts as back, and the event still falls through to the
            // superclass. Otherwise, when home is the menu icon, the drawer opens and the event is
            // consumed.
            if (isParent) {
                onBackPressed()
            } else if (!homeIsBackButton) {
                drawerLayout.openDrawer(GravityCompat.START)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        LdsDrawableUtil.tintAllMenuIcons(menu, ContextCompat.getColor(this, R.color.white))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupDrawer and setupToolbarAndTrail, because both read views through
        // the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seminary_student)
        setupDrawer()
        setupToolbarAndTrail()
        bottomNavigation.elevation = resources.getDimensionPixelSize(R.dimen.bottom_bar_elevation).toFloat()
        bottomNav.setupBottomBarMenu(this, bottomNavigation)
        with(BundleOptions) {
            if (savedInstanceState != null) {
                // Runs only when the activity is recreated. A missing saved tab falls back to
                // position 0.
                bottomNav.setTabPosition(savedInstanceState.currentTab ?: 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the drawer menu stays attached only while the
        // activity is started.
        drawerMenu.setupDrawerMenu(this, drawerLayout, navView)
    }

    override fun onStop() {
        super.onStop()
        drawerMenu.unregisterDrawerMenu(this, drawerLayout)
    }

    private fun setupToolbarAndTrail() {
        toolbarContent.apply {
            setTopView(mainToolbar)
            setBottomView(toolbarLayout)

            // Sets the starting rotation from the current expand percent. The listener below then
            // keeps the arrow in step as the toolbar moves.
            setArrowRotation(percent)

            onToolbarExpandListener = {
                setArrowRotation(it)
            }
        }
    }

    private fun setArrowRotation(toolBarPercent: Float) {
        // Only a visible arrow is rotated. For example, a percent of 0.5 gives -180 × 0.5 = -90
        // degrees, and a fully expanded toolbar gives -180.
        dropArrow
            .takeIf { it.visibility == View.VISIBLE }
            ?.run {
                rotation = SeminaryStudentActivity.ARROW_ROTATION * toolBarPercent
            }
    }

    private fun setupDrawer() {
        // A parent gets a back arrow, and anyone else gets the drawer menu icon.
        if (isParent) {
            setupDrawerWithBackButton(mainToolbar, R.string.app_name_long)
        } else {
            setupDrawerWithDrawerButton(mainToolbar, R.string.app_name_long)
        }
    }

    /**
     * Shows the fragment for the chosen tab. Any other item leaves the screen unchanged.
     */
    override fun moveToPosition(item: BottomNavItem) {
        when (item) {
            BottomNavItem.CLASSES -> fragmentUtil.displayFragment(this, StudentClassFragment::class.java)
            BottomNavItem.GRADUATION -> fragmentUtil.displayFragment(this, StudentGraduationFragment::class.java)
            BottomNavItem.PROFILE -> fragmentUtil.displayFragment(this, StudentProfileFragment::class.java)
            else -> {
            }
        }
    }

    override fun allowFinishOnHome() = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(BundleOptions) {
            // Saves the tab position so that onCreate can restore it.
            outState.currentTab = bottomNav.currentTabPosition()
        }
    }

    private fun setupDrawerWithBackButton(toolbar: Toolbar, titleResId: Int?) {
        homeIsBackButton = true
        // A null title falls back to the short app name.
        init(toolbar, titleResId ?: R.string.app_name_short)
        enableActionBarBackArrow(true)
        setHomeAsUpDrawable(
            LdsDrawableUtil.tintDrawable(
                LdsDrawableUtil.getDrawable(
                    this,
                    R.drawable.ic_lds_arrow_back_24dp
                ),
                ContextCompat.getColor(this, R.color.white)
            )
        )
    }

    private fun setupDrawerWithDrawerButton(toolbar: Toolbar, titleResId: Int) {
        homeIsBackButton = false
        init(toolbar, titleResId)
        enableActionBarBackArrow(true, R.drawable.ic_menu_24dp)
    }

    companion object : SimpleActivityCompanion(SeminaryStudentActivity::class) {
        const val ARROW_ROTATION = -180
    }

    object BundleOptions {
        /**
         * Extension property that stores the current tab as an Int extra in a Bundle.
         */
        var Bundle.currentTab by BundleExtra.Int()
    }
}
