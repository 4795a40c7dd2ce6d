/*
 * Hosts the student screen. The fragment gets StudentViewModel and, once its view exists, starts
 * two collectors tied to the view lifecycle. The name flow sets the title, and the route flow
 * drives navigation through findNavController. The Content and TopBar overrides supply the Compose
 * UI, and the back arrow hands off to the view model instead of navigating directly.
 */
package org.valnoria.sni.seminary.ux.leader.student

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@AndroidEntryPoint
class StudentFragment : Hilt_StudentFragment() {

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this fragment, so
     * it survives configuration changes.
     */
    internal val viewModel: StudentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers start here because they depend on viewLifecycleOwner, which exists only after
        // the view is created.
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)

        // Collect each flow only while the view lifecycle is at least STARTED
        val nameFlow = viewModel.nameFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null name becomes an empty string, so the title is cleared rather than left
                // unchanged.
                nameFlow.collect { setTitle(it.orEmpty()) }
            }
        }

        val navigateRouteFlow = viewModel.navigateRouteFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigateRouteFlow.collect {
                    // A null route is skipped. Otherwise the route navigates with this fragment's
                    // NavController and receives the view model.
                    it?.navigate(findNavController(), viewModel)
                }
            }
        }
    }

    @Composable
    override fun Content(paddingValues: PaddingValues) {
        StudentScreen()
    }

    @Composable
    override fun TopBar(title: String, scaffoldState: ScaffoldState) {
        // The back arrow calls viewModel.popBackStack rather than using the NavController itself.
        StudentFragmentTopBar(
            title = title,
            onNavigationClicked = { viewModel.popBackStack() },
        )
    }
}

@Composable
private fun StudentFragmentTopBar(
    title: String,
    onNavigationClicked: () -> Unit,
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(
                onClick = onNavigationClicked,
            ) {
                Icon(
                    imageVector = Icons.Outlined.ArrowBack,
                    contentDescription = stringResource(R.string.back)
                )
            }
        }
    )
}

/**
 * Shows the top bar under the SEMINARY palette with a fixed title and a click handler that does
 * nothing.
 */
@Preview
@Composable
private fun StudentFragmentTopBarPreview() {
    AppTheme(ColorPalette.SEMINARY) {
        StudentFragmentTopBar(
            title = "Student Name",
            onNavigationClicked = { }
        )
    }
}
