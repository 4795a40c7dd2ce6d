/*
 * Hosts a single fragment inside a navigation-drawer layout. onCreate inflates the data-bound
 * layout, sets up the drawer (by default with a menu-button toolbar), links the expandable toolbar
 * to the drop-arrow rotation, and shows fragmentClass only on a fresh start. The drawer menu is
 * attached in onStart and detached in onStop, so it is live only while the activity is visible.
 * homeIsBackButton decides whether a home press opens the drawer or acts as back.
 */
package org.valnoria.sni.core.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import javax.inject.Inject
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.menu.DrawerMenu
import org.valnoria.sni.core.util.FragmentUtil
import org.valnoria.sni.databinding.ActivityDrawerBinding

abstract class DrawerActivity : BaseActivity() {

    @Inject
    lateinit var drawerMenu: DrawerMenu

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    protected lateinit var binding: ActivityDrawerBinding
    protected val drawerLayout: DrawerLayout get() = binding.drawerLayout
    private val navView get() = binding.navView
    private val toolbarContent get() = binding.toolbarContent

    /**
     * Set by the two setupDrawerWith methods. When false, a home press opens the drawer.
     */
    protected var homeIsBackButton = false

    /**
     * Passed with fragmentArgs to fragmentUtil.displayFragment on first creation.
     */
    abstract val fragmentClass: Class<*>
    protected open val fragmentArgs: Bundle?
        get() = null

    protected val mainToolbar: Toolbar get() = binding.appbar.mainToolbar

    private val toolbarLayout get() = binding.toolbarLayout
    private val dropArrow get() = binding.appbar.dropArrow

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> when {
                // allowFinishOnHome is false here, so a back-style press finishes nothing in this
                // class or in BaseActivity unless a subclass returns true.
                allowFinishOnHome() && homeIsBackButton -> finish()
                !homeIsBackButton -> {
                    drawerLayout.openDrawer(GravityCompat.START)
                    return true
                }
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

        // binding must be assigned before setupDrawer, because every view property in this class
        // reads through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawer)

        setupDrawer()
        setupToolbarAndTrail()

        // On recreation the fragment manager restores the existing fragment, so displaying it
        // again would add a second copy.
        if (savedInstanceState == null) {
            fragmentUtil.displayFragment(this, fragmentClass, fragmentArgs)
        }
    }

    override fun onStart() {
        super.onStart()
        drawerMenu.setupDrawerMenu(this, drawerLayout, navView)
    }

    override fun onStop() {
        super.onStop()
        drawerMenu.unregisterDrawerMenu(this, drawerLayout)
    }

    private fun setupToolbarAndTrail() {
        // Skipped when the binding has no toolbarContent view.
        toolbarContent?.let { toolbar ->
            toolbar.setTopView(mainToolbar)
            toolbar.setBottomView(toolbarLayout)

            val percentExpanded = toolbar.percent
            // Applies the current expansion once, so the arrow is correct before any expand
            // callback arrives.
            setArrowRotation(percentExpanded)

            toolbar.onToolbarExpandListener = { percent -> setArrowRotation(percent) }
        }
    }

    private fun setArrowRotation(toolBarPercent: Float) {
        dropArrow
            ?.takeIf { it.visibility == View.VISIBLE }
            ?.let { arrow ->
                val maxDegree = ARROW_ROTATION.toFloat()
                // For a percent of 0.5, -180 × 0.5 gives -90 degrees. A hidden arrow keeps its
                // rotation.
                val degree = maxDegree * toolBarPercent
                arrow.rotation = degree
            }
    }

    @CallSuper
    protected open fun setupDrawer() {
        setupDrawerWithDrawerButton(mainToolbar, R.string.app_name_long)
    }

    fun setupDrawerWithBackButton(toolbar: Toolbar, @StringRes titleResId: Int?) {
        homeIsBackButton = true

        // don't show the drawer
        init(toolbar, titleResId ?: R.string.app_name_short)
        enableActionBarBackArrow(true)

        // Replaces the default up indicator with a white-tinted back-arrow drawable.
        setHomeAsUpDrawable(
            LdsDrawableUtil.tintDrawable(
                LdsDrawableUtil.getDrawable(this, R.drawable.ic_lds_arrow_back_24dp),
                ContextCompat.getColor(this, R.color.white)
            )
        )
    }

    private fun setupDrawerWithDrawerButton(toolbar: Toolbar, @StringRes titleResId: Int) {
        homeIsBackButton = false

        init(toolbar, titleResId)
        // Shows the home button as a menu icon. onOptionsItemSelected turns a press on it into
        // opening the drawer.
        enableActionBarBackArrow(true, R.drawable.ic_menu_24dp)
    }

    override fun allowFinishOnHome(): Boolean {
        // This also changes BaseActivity's home handling, which would otherwise finish on every
        // home press.
        return false
    }

    companion object {
        const val ARROW_ROTATION = -180
    }
}
