/*
 * Shows a student area whose main content is picked by the current Screen, with a bottom
 * navigation bar over it. StudentScreen collects the view model's screenFlow and passes the value
 * and setScreen to the stateless StudentContent. Tapping an item calls setScreen, the flow emits,
 * and recomposition swaps the content and moves the highlight. Because StudentContent takes no
 * view model, the preview can drive it with a fixed screen.
 */
package org.valnoria.sni.seminary.ux.leader.student

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette
import org.valnoria.sni.seminary.ux.leader.student.classes.ClassesScreen
import org.valnoria.sni.seminary.ux.leader.student.graduation.GraduationScreen
import org.valnoria.sni.seminary.ux.leader.student.profile.ProfileScreen

@Composable
fun StudentScreen() {
    // viewModel returns the same instance for the nearest ViewModelStoreOwner, so the selected
    // screen survives recomposition.
    val studentViewModel = viewModel<StudentViewModel>()

    // With no initial value given, collectAsState needs a StateFlow and starts from its current
    // value.
    val screen by studentViewModel.screenFlow.collectAsState()

    StudentContent(
        screen = screen,
        onClick = studentViewModel::setScreen,
    )
}

@Composable
private fun StudentContent(
    screen: Screen,
    onClick: (Screen) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // A Screen not listed here draws no content, leaving only the bar.
        when (screen) {
            Screen.CLASSES -> ClassesScreen()
            Screen.GRADUATION -> GraduationScreen()
            Screen.PROFILE -> ProfileScreen()
            else -> Unit
        }
        // Drawn after the content, so the Box lays the bar over the bottom edge of the full-size
        // content.
        BottomNavigation(
            modifier = Modifier.align(Alignment.BottomCenter),
            backgroundColor = MaterialTheme.colors.background,
        ) {
            // Adds one item per Screen value in declaration order, whether or not the when above
            // handles it.
            for (navScreen in Screen.values()) {
                val selected = navScreen == screen
                BottomNavigationItem(
                    selected = selected,
                    onClick = { onClick(navScreen) },
                    icon = { Icon(imageVector = navScreen.imageVector, contentDescription = stringResource(id = navScreen.resId)) },
                    label = { Text(text = stringResource(id = navScreen.resId)) },
                    selectedContentColor = MaterialTheme.colors.primary,
                    unselectedContentColor = MaterialTheme.colors.onBackground,
                )
            }
        }
    }
}

@Composable
private fun StudentContentPreview() {
    // The theme is needed because the bar reads its colors from MaterialTheme.
    AppTheme(ColorPalette.SEMINARY) {
        StudentContent(
            screen = Screen.CLASSES,
            onClick = {}
        )
    }
}
