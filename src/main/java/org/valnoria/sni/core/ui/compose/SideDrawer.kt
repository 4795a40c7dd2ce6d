/*
 * Builds a navigation drawer that lists app sections, followed by settings and feedback entries
 * that always appear. The public SideDrawer wraps the private overload so that each tap starts
 * closing the drawer and then forwards the context and event to the caller. The private overload
 * gets a SideDrawerViewModel through viewModel(), collects its four visibility flows as state and
 * passes them to DrawerItems. DrawerItems shows a row for each enabled section and highlights the
 * one that matches the current app. DrawerItem draws a single row and gives the selected row
 * primary colours.
 */
package org.valnoria.sni.core.ui.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.DrawerState
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Class
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.LocalLibrary
import androidx.compose.material.icons.outlined.School
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@Composable
fun SideDrawer(drawerState: DrawerState, app: SIApp, onNavigationClicked: (Context, SideDrawerViewModel.NavigateEvent) -> Unit) {
    // The scope is tied to this composition, so a close animation that is still running is
    // cancelled if the drawer leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    SideDrawer(app) { context, navigationEvent ->
        coroutineScope.launch { drawerState.close() }
        onNavigationClicked(context, navigationEvent)
    }
}

@Composable
private fun SideDrawer(app: SIApp, onNavigationClicked: (Context, SideDrawerViewModel.NavigateEvent) -> Unit) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so recompositions reuse
    // the same view model and its flows.
    val sideDrawerViewModel: SideDrawerViewModel = viewModel()
    // collectAsState is called with no initial value, so it starts from the flow's current value,
    // and each later emission recomposes the drawer.
    val teacherIsEnabled by sideDrawerViewModel.teacherIsEnabledFlow.collectAsState()
    val instituteIsEnabled by sideDrawerViewModel.instituteIsEnableFlow.collectAsState()
    val seminaryIsEnabled by sideDrawerViewModel.seminaryIsEnableFlow.collectAsState()
    val leaderIsEnabled by sideDrawerViewModel.leaderIsEnableFlow.collectAsState()

    DrawerItems(
        app = app,
        teacherIsVisible = teacherIsEnabled,
        instituteIsVisible = instituteIsEnabled,
        seminaryIsVisible = seminaryIsEnabled,
        leaderIsVisible = leaderIsEnabled,
        onNavigationClicked = onNavigationClicked
    )
}

@Composable
fun DrawerItems(
    app: SIApp,
    teacherIsVisible: Boolean,
    instituteIsVisible: Boolean,
    seminaryIsVisible: Boolean,
    leaderIsVisible: Boolean,
    onNavigationClicked: (context: Context, navigationEvent: SideDrawerViewModel.NavigateEvent) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The context is read once in the column's scope and captured by every click lambda below.
        val context = LocalContext.current
        // For example, with app == TEACHER and teacherIsVisible true, the School row is drawn
        // highlighted; if the current app's own flag is false, no row is highlighted.
        if (teacherIsVisible) {
            DrawerItem(
                Icons.Outlined.School,
                stringResource(R.string.drawer_teacher),
                (app == SIApp.TEACHER)
            ) {
                onNavigationClicked(context, SideDrawerViewModel.NavigateEvent.ToTeacher)
            }
        }
        if (instituteIsVisible) {
            DrawerItem(
                Icons.Outlined.Class,
                stringResource(R.string.drawer_institute),
                (app == SIApp.INSTITUTE)
            ) {
                onNavigationClicked(context, SideDrawerViewModel.NavigateEvent.ToInstitute)
            }
        }
        if (seminaryIsVisible) {
            DrawerItem(
                Icons.Outlined.LocalLibrary,
                stringResource(R.string.drawer_seminary),
                (app == SIApp.SEMINARY)
            ) {
                onNavigationClicked(context, SideDrawerViewModel.NavigateEvent.ToSeminary)
            }
        }
        if (leaderIsVisible) {
            DrawerItem(
                Icons.Outlined.Groups,
                stringResource(R.string.drawer_leader),
                (app == SIApp.LEADER)
            ) {
                onNavigationClicked(context, SideDrawerViewModel.NavigateEvent.ToLeader)
            }
        }
        // The entries below the divider do not depend on any flag and always pass false, so they
        // are never highlighted.
        Divider()
        DrawerItem(Icons.Outlined.Settings, stringResource(R.string.drawer_settings), false) {
            onNavigationClicked(context, SideDrawerViewModel.NavigateEvent.ToSettings)
        }
        DrawerItem(Icons.Outlined.Feedback, stringResource(R.string.drawer_feedback), false) {
            onNavigationClicked(context, SideDrawerViewModel.NavigateEvent.ToFeedback)
        }
    }
}

@Composable
private fun DrawerItem(
    imageVector: ImageVector,
    text: String,
    isSelected: Boolean,
    onNavigationClicked: (SideDrawerViewModel.NavigateEvent) -> Unit
) {
    // An unselected icon uses the ambient content colour at 60% alpha, and an unselected label
    // keeps the default colour; a selected row uses onPrimary for both, drawn over the primary
    // background.
    val iconColor = if (isSelected) MaterialTheme.colors.onPrimary else LocalContentColor.current.copy(alpha = 0.6f)
    val textColor = if (isSelected) MaterialTheme.colors.onPrimary else Color.Unspecified
    // The background is chained before clickable, so the ripple is drawn on top of the highlight.
    val bg = if (isSelected) Modifier.background(MaterialTheme.colors.primary) else Modifier
    ListItem(
        // Callers ignore the event passed here and supply their own destination
        modifier = Modifier.then(bg).clickable { onNavigationClicked(SideDrawerViewModel.NavigateEvent.ToSeminary) },
        icon = { Icon(
            imageVector = imageVector,
            contentDescription = text,
            tint = iconColor
        ) },
        text = { Text(text, color = textColor) }
    )
}

@Preview(showBackground = true)
@Composable
private fun DrawerItemsPreview() {
    // The preview turns on all four flags under the seminary palette, with SEMINARY as the
    // selected row and a click callback that does nothing.
    AppTheme(ColorPalette.SEMINARY) {
        DrawerItems(
            app = SIApp.SEMINARY,
            teacherIsVisible = true,
            instituteIsVisible = true,
            seminaryIsVisible = true,
            leaderIsVisible = true
        ) { _, _ -> }
    }
}
