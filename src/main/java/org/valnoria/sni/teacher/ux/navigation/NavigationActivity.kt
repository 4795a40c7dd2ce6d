/*
 * Runs the navigation screen for both the seminary and the standard theme, restoring the stored
 * navigation from preferences on creation and then reacting to view-model LiveData. onCreate reads
 * the saved preferences once, then picks the theme, seeds the view model and shows the trail. It
 * opens the session fragment when the level is "cls" and sets the action bar title. Later, trail
 * item changes are written back to preferences through setNavigationTrailItem, so the next
 * onCreate reopens the same place. When a navigation's seminary flag differs from the one this
 * instance was themed with, the activity hands over to the other activity class.
 */
package org.valnoria.sni.teacher.ux.navigation

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.navigation.NavigationTrail
import org.valnoria.sni.teacher.ux.session.SessionFragment
import org.valnoria.sni.teacher.ux.wise.RedirectFragment

@AndroidEntryPoint
open class NavigationActivity : Hilt_NavigationActivity() {
    companion object {
        const val INTENT_TITLE = "title"
        const val SESSION_FRAGMENT_TAG = "SESSION_FRAGMENT"
        const val ELEVATION = 11f
        fun startActivity(activity: NavigationActivity, title: String? = null) {
            startActivity(activity, title, NavigationActivity::class.java)
        }
        /**
         * Starts classType with the optional title and finishes the caller. Passing 0,0 to
         * overridePendingTransition both before and after finish suppresses the open and close
         * animations. Setting finishing first stops the caller's navigationLiveData observer from
         * launching a second switch.
         */
        fun startActivity(activity: NavigationActivity, title: String? = null, classType: Class<*>) {
            val intent = Intent(activity.baseContext, classType)
            if (title != null) {
                intent.putExtra(INTENT_TITLE, title)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
            activity.finishing = true
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Set only by startActivity on the activity being replaced. It is read in the
     * navigationLiveData observer.
     */
    private var finishing = false
    private lateinit var appbar: View

    @Inject
    lateinit var prefs: UserPreferenceDataSource

    @Inject
    lateinit var navigationTrail: NavigationTrail

    private lateinit var navigationTrailRecyclerView: RecyclerView
    private lateinit var dropArrow: ImageView
    private lateinit var toolbarContent: ToolbarExpand
    /**
     * Starts at ELEVATION and is replaced in onCreate by the toolbar's layout elevation. It is
     * reapplied to the appbar and toolbar on a trail click after showClass has set the appbar to
     * 0.
     */
    private var elevation = ELEVATION

    private val viewModel: NavigationViewModel by viewModels()

    /**
     * Null while the activity hosts another fragment (getFragmentClass gives RedirectFragment).
     */
    private val navigationFragment: NavigationFragment? get() = supportFragmentManager.findFragmentByTag(NavigationFragment::class.java.name) as NavigationFragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore the last saved navigation state before setting up the screen
        runBlocking {
            val navPrefs = prefs.getNavigationPrefsFlow.first()
            val intentTitle = intent.getStringExtra(INTENT_TITLE)
            if (navPrefs.seminary) {
                setTheme(R.style.SeminaryAppTheme)
            } else {
                setTheme(R.style.AppTheme)
            }
            // Records which theme this instance was built with. The navigationLiveData observer
            // compares incoming navigations against this value.
            viewModel.seminary = navPrefs.seminary

            dropArrow = findViewById(R.id.dropArrow)
            navigationTrailRecyclerView = findViewById(R.id.navigationTrail)
            appbar = findViewById(R.id.appbar)
            toolbarContent = findViewById(R.id.toolbarContent)
            elevation = ViewCompat.getElevation(toolbarContent)

            setupViewModelObservers()

            navigationTrail.navigationItemClickListener = { navigation ->
                toolbarContent.collapse()
                viewModel.onItemClicked(navigation)
                ViewCompat.setElevation(appbar, elevation)
                ViewCompat.setElevation(toolbarContent, elevation)
            }

            // Rebuilds a Navigation from the stored preferences so showClass can reopen the
            // session fragment when the saved level was "cls".
            val navigation = org.valnoria.sni.teacher.datasource.database.navigation.Navigation()
            navigation.navigationId = navPrefs.id
            navigation.level = navPrefs.level
            navigation.seminary = navPrefs.seminary
            navigation.display = navPrefs.display
            showClass(navigation)

            viewModel.applyNavigation(navPrefs.id, navPrefs.level, navPrefs.seminary, navPrefs.display)
            navigationTrail.showTrail(navigationTrailRecyclerView, dropArrow, navPrefs.level, navPrefs.id)

            // At level "cls" the display name becomes the title and the subtitle is cleared. At
            // any other level the intent title stays as the title and the display name becomes the
            // subtitle.
            if (navPrefs.level == "cls") {
                supportActionBar?.title = navPrefs.display
                supportActionBar?.subtitle = ""
            } else {
                supportActionBar?.title = intentTitle
                supportActionBar?.subtitle = navPrefs.display
            }
        }

        updateSystemColors()
    }

    private fun updateSystemColors() {
        // Resolves colorPrimary from the theme chosen in onCreate, so the action bar and status
        // bar follow the seminary or standard palette.
        val primaryColor = LdsDrawableUtil.resolvedColorIntResourceId(this, R.attr.colorPrimary)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(primaryColor))
        window.statusBarColor = primaryColor
    }

    private fun setupViewModelObservers() {
        // A non-null item is saved to preferences, synced into the view model's arguments and
        // loaded into the navigation fragment if one is present. A null item only collapses the
        // toolbar.
        viewModel.navigationTrailItemChangedEvent.observe(this) { navigation ->
            toolbarContent.collapse()
            if (navigation != null) {
                setNavigationTrailItem(navigation)
                viewModel.syncNavigationArgs(navigation)
                navigationFragment?.loadNavigationList(navigation)
            }
        }

        viewModel.navigationLiveData.observe(this) { navigation ->
            if (navigation != null) {
                showClass(navigation)
                // Switching between seminary and institute requires the other themed activity
                if (viewModel.seminary != navigation.seminary && !finishing) {
                    if (this is AltNavigationActivity) {
                        NavigationActivity.startActivity(this, this.supportActionBar?.title.toString())
                    } else {
                        AltNavigationActivity.startActivity(this, this.supportActionBar?.title.toString())
                    }
                }
            }
        }
    }

    private fun showClass(navigation: org.valnoria.sni.teacher.datasource.database.navigation.Navigation) {
        // The session fragment was added with addToBackStack, so popping once removes it when the
        // level is no longer "cls".
        if (navigation.level != "cls") {
            if (supportFragmentManager.findFragmentByTag(SESSION_FRAGMENT_TAG) != null) {
                supportFragmentManager.popBackStackImmediate()
            }
        } else {
            setNavigationTrailItem(navigation)
            // The session fragment is added only if it is not already shown, with the appbar
            // elevation set to 0 while it is visible. postValue delivers the navigation to
            // showSessionEvent observers later on the main thread.
            if (supportFragmentManager.findFragmentByTag(SESSION_FRAGMENT_TAG) == null) {
                ViewCompat.setElevation(appbar, 0f)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_pos1, SessionFragment(), SESSION_FRAGMENT_TAG)
                    .addToBackStack(null).commit()
                viewModel.showSessionEvent.postValue(navigation)
            }
        }
    }

    override fun getFragmentClass(): Class<*> {
        return RedirectFragment::class.java
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        toolbarContent.collapse()
        // Without the session fragment, the navigation fragment gets the first chance to consume
        // back, and otherwise default handling runs. With it, the view model steps back through
        // its navigation lists instead of popping the fragment.
        if (supportFragmentManager.findFragmentByTag(SESSION_FRAGMENT_TAG) == null) {
            if (navigationFragment?.onBackPressed() == true) {
                return
            }
            super.onBackPressed()
        } else {
            viewModel.showPreviousNavigationList()
        }
    }

    /**
     * Does nothing and returns false for null. Otherwise it refreshes the trail and blocks until
     * the navigation is saved to preferences, which onCreate reads on the next start.
     */
    fun setNavigationTrailItem(navigation: org.valnoria.sni.teacher.datasource.database.navigation.Navigation?): Boolean {
        if (navigation != null) {
            navigationTrail.showTrail(navigationTrailRecyclerView, dropArrow, navigation.level, navigation.navigationId)
            runBlocking {
                prefs.setNavigation(navigation.navigationId, navigation.level, navigation.seminary, navigation.display)
            }
            return true
        }
        return false
    }
}
