/*
 * Hosts the reading screens' navigation graph and keeps the toolbar in step with it. onCreate
 * inflates the layout first, because the toolbar getters and the lazy navController both depend on
 * views that exist only after setContentView. initToolbar then makes the toolbar the action bar
 * driven by the navController. setupToolbarAndTrail links the collapsible toolbar content to the
 * rotation of the drop arrow.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.sni.R
import org.valnoria.sni.databinding.SeminaryReadingActivityBinding

@AndroidEntryPoint
class SeminaryReadingActivity : Hilt_SeminaryReadingActivity() {

    /**
     * With no top-level destinations, every destination in the graph shows the Up arrow.
     */
    private val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = { false })

    /**
     * Lazy, because the NavHostFragment can only be found once the content view has been set.
     */
    private val navController: NavController by lazy { (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController }

    private lateinit var binding: SeminaryReadingActivityBinding

    /**
     * These getters read binding on each access, so they fail if used before onCreate assigns it.
     */
    private val mainToolbar: Toolbar get() = binding.appbar.mainToolbar
    private val dropArrow: ImageView get() = binding.appbar.dropArrow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.seminary_reading_activity)

        initToolbar()
        setupToolbarAndTrail()
    }

    private fun initToolbar() {
        setSupportActionBar(mainToolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The toolbar content is collapsed before navigating back, so the next screen does not
        // open with it expanded.
        mainToolbar.setNavigationOnClickListener {
            binding.toolbarContent.collapse()
            onBackPressed()
        }
    }

    private fun setupToolbarAndTrail() {
        binding.toolbarContent?.also {
            it.setTopView(mainToolbar)
            it.setBottomView(binding.toolbarLayout)
            // The arrow is aligned to the current percent once, and the listener then keeps it
            // aligned as the toolbar expands or collapses.
            setArrowRotation(it.percent)
            it.onToolbarExpandListener = { setArrowRotation(it) }
        }
    }

    private fun setArrowRotation(toolBarPercent: Float) {
        // The rotation scales linearly with the percent: 0 gives 0°, 0.5 gives -90° and 1 gives
        // -180°. While the arrow is not visible, its rotation is left unchanged.
        if (dropArrow.visibility == View.VISIBLE) dropArrow.rotation = -180f * toolBarPercent
    }
}
