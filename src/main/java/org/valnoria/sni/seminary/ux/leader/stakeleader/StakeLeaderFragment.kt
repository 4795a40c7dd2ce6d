/*
 * Shows the stake leader screen in a drawer-based fragment and keeps its title and top-bar actions
 * in step with the view model. Once the view exists, it collects the stake info flow on the view
 * lifecycle and sets the title to the stake name. The Compose content renders StakeLeaderScreen.
 * The top bar watches the user role and shows an info action only to stake leaders, and its
 * trailing lambda opens the side drawer.
 */
package org.valnoria.sni.seminary.ux.leader.stakeleader

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.core.ui.fragment.SideDrawerFragmentTopAppBar
import org.valnoria.sni.seminary.datasource.webservice.dto.UserRole

@AndroidEntryPoint
class StakeLeaderFragment : Hilt_StakeLeaderFragment() {

    private val viewModel: StakeLeaderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super so that viewLifecycleOwner is available, which ties collection to
        // the view rather than to the longer-lived fragment.
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)
        val stakeInfoPlusFlow = viewModel.stakeInfoPlusFlow
        // Collect only while the view lifecycle is at least STARTED
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stakeInfoPlusFlow.collect {
                    // Each emission overwrites the title, so the latest stake name wins; after a
                    // stop and restart the flow is collected again.
                    setTitle(it.stakeInfo.stakeName)
                }
            }
        }
    }

    @Composable
    override fun Content(paddingValues: PaddingValues) {
        StakeLeaderScreen()
    }

    @Composable
    override fun TopBar(title: String, scaffoldState: ScaffoldState) {
        val scope = rememberCoroutineScope()
        // The role stays null until the flow emits, so the info button is hidden at first.
        val userRole by viewModel.userRoleFlow.collectAsState(initial = null)
        SideDrawerFragmentTopAppBar(
            title = title,
            actions = {
                if (userRole == UserRole.STAKE_LEADER) {
                    IconButton(
                        onClick = {
                            viewModel.showStakeInfo()
                        }
                    ) {
                        Icon(Icons.Filled.Info, "Stake Info")
                    }
                }
            }
        ) {
            // drawerState.open() suspends while it animates, so it needs a coroutine; the
            // remembered scope is cancelled when this composable leaves composition.
            scope.launch {
                scaffoldState.drawerState.open()
            }
        }
    }
}
