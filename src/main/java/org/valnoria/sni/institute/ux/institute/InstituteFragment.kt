/*
 * Shows the institute screen with a bottom navigation bar set up by InstituteBottomMenu. onCreate
 * builds the menu and asks the activity-scoped InstituteStartViewModel to sync the profile.
 * onViewCreated attaches the menu to the bar and selects a tab taken from saved state or the
 * arguments. onSaveInstanceState stores the current tab so that it survives recreation. The menu
 * is built in onCreate, which runs before onViewCreated uses it.
 */
package org.valnoria.sni.institute.ux.institute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.sni.core.util.FragmentUtil
import org.valnoria.sni.databinding.FragmentInstituteBinding
import org.valnoria.sni.institute.ui.menu.InstituteBottomMenu
import javax.inject.Inject

@AndroidEntryPoint
class InstituteFragment : Hilt_InstituteFragment() {

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    private lateinit var instituteBottomMenu: InstituteBottomMenu

    /**
     * Casts the base class's binding, so this is valid only after onCreateView has assigned
     * _binding.
     */
    private val bottomNavigation: BottomNavigationBar
        get() = (binding as FragmentInstituteBinding).bottomNavigation

    /**
     * Scoped to the activity, so this fragment and its activity share one instance.
     */
    private val instituteViewModel: InstituteStartViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentInstituteBinding.inflate(inflater)
        return (binding as FragmentInstituteBinding).root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        instituteBottomMenu = InstituteBottomMenu(fragmentUtil, this)

        // Called on every onCreate, including after the fragment is recreated.
        instituteViewModel.syncProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        instituteBottomMenu.setupBottomBarMenu(bottomNavigation)

        // The tab is restored from the saved state, or else from the fragment arguments.
        // BundleOptions brings the currentTab extension into scope.
        with(BundleOptions) {
            (savedInstanceState ?: arguments)?.apply {
                // currentTab is 0 when the bundle lacks the key, so a start with no tab argument
                // opens the first tab. When there is neither saved state nor arguments, no tab is
                // set here.
                instituteBottomMenu.setTabPosition(currentTab)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(BundleOptions) {
            // Written so that onViewCreated can restore this tab after recreation.
            outState.currentTab = instituteBottomMenu.currentTabPosition()
        }
    }

    object BundleOptions {
        var Bundle.currentTab: Int by BundleExtra.Int(defaultValue = 0)
    }

}
