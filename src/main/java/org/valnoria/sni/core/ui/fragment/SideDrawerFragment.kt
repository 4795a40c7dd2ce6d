/*
 * Hosts a Compose side-drawer scaffold inside a fragment: onCreateView returns a ComposeView that
 * collects the palette, current app and title from a fragment-scoped view model and renders them
 * under AppTheme. Subclasses supply the body through Content and may override TopBar. setTitle
 * pushes a title into the view model, which flows back into the top bar. The nav controller
 * reaches composables through LocalNavController.
 */
package org.valnoria.sni.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.valnoria.sni.core.ui.base.LocalNavController
import org.valnoria.sni.core.ui.compose.SideDrawerViewModel
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

abstract class SideDrawerFragment : Fragment() {
    /**
     * Scoped to this fragment by viewModels(), so each subclass instance keeps its own title and
     * palette state across configuration changes.
     */
    private val sideDrawerViewModel: SideDrawerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Setting the contents of this compose view
            setContent {
                // findNavController() runs during composition, so the fragment must sit inside a
                // navigation host or this throws.
                CompositionLocalProvider(LocalNavController provides findNavController()) {
                    val colorPalette by sideDrawerViewModel.colorPalette.collectAsState()
                    val currentApp by sideDrawerViewModel.currentAppFlow.collectAsState()
                    val title by sideDrawerViewModel.titleFlow.collectAsState()
                    // One state shared by TopBar and the scaffold, so the top bar's button opens
                    // the drawer the scaffold shows.
                    val scaffoldState = rememberScaffoldState()

                    AppTheme(colorPalette = colorPalette) {
                        SideDrawerScaffold(
                            app = currentApp,
                            scaffoldState = scaffoldState,
                            onNavigate = sideDrawerViewModel::onNavigate,
                            topBar = { TopBar(title, scaffoldState) },
                            content = { paddingValues -> Content(paddingValues) },
                        )
                    }
                }
            }
        }
    }

    fun setTitle(title: String) {
        sideDrawerViewModel.setTitle(title)
    }

    @Composable
    open fun TopBar(title: String, scaffoldState: ScaffoldState) {
        val coroutineScope = rememberCoroutineScope()
        SideDrawerFragmentTopAppBar(title = title, onNavigationClicked = {
            coroutineScope.launch {
                scaffoldState.drawerState.open()
            }
        })
    }

    @Composable abstract fun Content(paddingValues: PaddingValues)
}
