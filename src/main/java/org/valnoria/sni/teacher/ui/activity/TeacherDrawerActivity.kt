/*
 * Base activity for teacher screens that puts one fragment inside a navigation drawer layout with
 * an expanding toolbar. onCreate inflates the data-bound layout, sets up the home button (a drawer
 * button by default), links the toolbar to its expandable area and shows the fragment the subclass
 * picks. The drawer menu is attached in onStart and detached in onStop, so it is only attached
 * while the activity is visible. homeIsBackButton, set by the two setupDrawerWith methods, decides
 * whether the home button opens the drawer or acts as back.
 */
package org.valnoria.sni.teacher.ui.activity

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
import com.google.android.material.navigation.NavigationView
import javax.inject.Inject
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.activity.BaseActivity
import org.valnoria.sni.core.ui.menu.DrawerMenu
import org.valnoria.sni.core.util.FragmentUtil
import org.valnoria.sni.databinding.ActivityDrawerTeacherBinding

abstract class TeacherDrawerActivity: BaseActivity() {

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    @Inject
    lateinit var drawerMenu: DrawerMenu

    protected var homeIsBackButton: Boolean = false

    private lateinit var binding: ActivityDrawerTeacherBinding

    /**
     * Subclasses name the fragment class, and fragmentArgs optionally gives it arguments.
     */
    abstract fun getFragmentClass(): Class<*>

    protected open val fragmentArgs: Bundle?
        get() = null

    /**
     * Because this returns false, a back-style home button never calls finish here unless a
     * subclass overrides it.
     */
    override fun allowFinishOnHome() = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // With a back button and allowFinishOnHome false, neither branch runs and the
                // event falls through to super.
                if (allowFinishOnHome() && homeIsBackButton) {
                    finish()
                } else if (!homeIsBackButton) {
                    drawerLayout.openDrawer(GravityCompat.START)

                    return true
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Tints every menu icon white before the base class handles the menu.
        val iconColor = ContextCompat.getColor(this, R.color.white)
        LdsDrawableUtil.tintAllMenuIcons(menu, iconColor)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawer_teacher)

        setupDrawer()
        setupToolbarAndTrail()

        // Runs only on a fresh start, so recreation from saved state does not display the fragment
        // a second time.
        if (savedInstanceState == null) {
            fragmentUtil.displayFragment(this, getFragmentClass(), fragmentArgs)
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with unregisterDrawerMenu in onStop.
        drawerMenu.setupDrawerMenu(this, drawerLayout, navView)
    }

    override fun onStop() {
        super.onStop()

        drawerMenu.unregisterDrawerMenu(this, drawerLayout)
    }

    /**
     * Subclasses may override this, for example to call setupDrawerWithBackButton instead.
     */
    protected open fun setupDrawer() {
        setupDrawerWithDrawerButton(mainToolbar, R.string.app_name_long)
    }

    /**
     * TOOLBAR and TRAIL
     */

    private fun setupToolbarAndTrail() {
        toolbarContent?.apply {
            setTopView(mainToolbar)
            setBottomView(toolbarLayout)

            // Initial setup of the rotating arrow
            setArrowRotation(percent)

            // Keeps the arrow turning as the toolbar expands or collapses.
            onToolbarExpandListener = { toolBarPercent ->
                setArrowRotation(toolBarPercent)
            }
        }
    }

    private fun setArrowRotation(toolBarPercent: Float) {
        // The arrow turns only while visible: at 0.5 expansion it is rotated -90 degrees, and
        // fully expanded it is rotated -180.
        dropArrow?.takeIf { dropArrow.visibility == View.VISIBLE }?.let { it.rotation =
            toolBarPercent * ARROW_ROTATION
        }
    }

    fun setupDrawerWithBackButton(toolbar: Toolbar, titleResId: Int?) {
        homeIsBackButton = true
        // A null title falls back to the short app name.
        init(toolbar, titleResId ?: R.string.app_name_short)
        enableActionBarBackArrow(true)
        setHomeAsUpDrawable(
            LdsDrawableUtil.tintDrawable(
                LdsDrawableUtil.getDrawable(this, R.drawable.ic_lds_arrow_back_24dp),
                ContextCompat.getColor(this, R.color.white)
            )
        )
    }

    private fun setupDrawerWithDrawerButton(toolbar: Toolbar, titleResId: Int) {
        homeIsBackButton = false
        init(toolbar, titleResId)
        // Shows the menu icon where the back arrow would be, so home opens the drawer.
        enableActionBarBackArrow(true, R.drawable.ic_menu_24dp)
    }

    private val drawerLayout: DrawerLayout
        get() = binding.drawerLayout

    private val navView: NavigationView
        get() = binding.navView

    private val toolbarContent: ToolbarExpand
        get() = binding.toolbarContent

    private val mainToolbar: Toolbar
        get() = binding.appbar.mainToolbar

    private val toolbarLayout: ToolbarExpandLayout
        get() = binding.toolbarLayout

    private val dropArrow: ImageView
        get() = binding.appbar.dropArrow

    companion object {
        /**
         * Rotation in degrees when the toolbar is fully expanded.
         */
        const val ARROW_ROTATION = -180
    }
}
