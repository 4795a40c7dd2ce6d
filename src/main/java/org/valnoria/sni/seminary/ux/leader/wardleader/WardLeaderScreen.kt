/*
 * Builds the ward leader screen: an end-side drawer holding the filter screen wraps a scaffold
 * with a top bar, a search field and a youth list. All of them read from and call into one
 * WardLeaderViewModel. The view model's flows are collected as Compose state, so each new value
 * recomposes the screen, and user actions go back as view model calls. A ward info dialog shows
 * while the visibility flag is true. Each snackbar message is shown and then handed back to
 * resetSnackbarMessage.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import org.valnoria.mobile.ui.compose.ModalDrawerEnd
import org.valnoria.mobile.ui.compose.rememberDrawerEndState
import org.valnoria.mobile.compose.SearchFieldState
import org.valnoria.mobile.compose.SearchField
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ux.leader.InfoDialog
import org.valnoria.sni.seminary.ux.leader.InfoDialogData

@Composable
fun WardLeaderScreen() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model and its state survive recomposition.
    val viewModel: WardLeaderViewModel = viewModel()
    val wardInfoVisible by viewModel.isWardInfoVisible.collectAsState()
    val snackbarMessage by viewModel.snackBarMessageFlow.collectAsState()

    val wardInfo by viewModel.wardInfoFlow.collectAsState()
    val youthInfo by viewModel.youthInfoFlow.collectAsState()

    val scaffoldState = rememberScaffoldState()

    val wardName = wardInfo.wardName

    val filterState by viewModel.filterStateFlow.collectAsState()

    // Drawer open and close are suspend calls, so the click callbacks below launch them in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerEndState(DrawerValue.Closed)

    // FilterScreen gets a close callback, so it can shut the drawer without holding drawerState
    // itself.
    ModalDrawerEnd(
        drawerContent = { FilterScreen { coroutineScope.launch { drawerState.close() } } },
        drawerState = drawerState
    ) {
        // The top bar state is built positionally: the ward name, whether any youth are loaded,
        // whether a filter is active, then callbacks for showing ward info, opening the drawer and
        // going back. The order must match WardLeaderTopBarState's constructor.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                WardLeaderTopBar(
                    WardLeaderTopBarState(
                        wardName,
                        youthInfo.isNotEmpty(),
                        filterState.isActive,
                        { viewModel.showWardInfo() },
                        { coroutineScope.launch { drawerState.open() } },
                        { viewModel.popBackStack() }
                    )
                )
            }
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                SearchField(
                    SearchFieldState(viewModel::setSearchTerm),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                )
                // The listing gets the flows themselves rather than collected values, so it
                // collects them on its own.
                YouthListing(
                    YouthListingState(
                        viewModel.youthInfoFlow,
                        viewModel.isLoadingFlow,
                        viewModel::getImageUrl,
                        viewModel::navigateToYouth
                    )
                )
            }

            // Rebuilt from the latest wardInfo on every recomposition, even while the dialog is
            // hidden.
            val wardInfoDialogData = InfoDialogData(
                titleId = R.string.seminary_ward_information,
                registeredPercent = wardInfo.registeredPercent,
                registered = wardInfo.registered,
                notRegisteredPercent = wardInfo.notRegisteredPercent,
                notRegistered = wardInfo.notRegistered,
                notAttendingPercent = wardInfo.notAttendingPercent,
                notAttending = wardInfo.notAttending
            )

            if (wardInfoVisible) {
                InfoDialog(
                    infoDialogData = wardInfoDialogData,
                    onDismissRequest = { viewModel.hideWardInfo() }
                )
            }

            // Keyed on the message, so each new value restarts the effect. showSnackbar suspends
            // until the snackbar is dismissed or times out, and only then is the message reset. If
            // the message changes while one is showing, the effect is cancelled and that reset
            // call never runs.
            LaunchedEffect(snackbarMessage) {
                snackbarMessage?.let {
                    scaffoldState.snackbarHostState.showSnackbar(it)
                    viewModel.resetSnackbarMessage(it)
                }
            }
        }
    }
}
