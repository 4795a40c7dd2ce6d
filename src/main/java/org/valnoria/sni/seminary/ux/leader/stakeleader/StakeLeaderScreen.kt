/*
 * Shows a stake leader's wards as a Compose list, backed by a StakeLeaderViewModel obtained
 * through Hilt. StakeLeaderScreen collects several StateFlows from the model (combined stake and
 * ward data, dialog visibility, the loading flag and a pending snackbar message) and recomposes
 * whenever one of them emits. It passes only the ward list and loading flag down to the stateless
 * ScreenContent, which the preview can render with fixed data. Tapping a ward navigates to the
 * ward leader route, and each snackbar message is shown and then handed back to the model.
 */
package org.valnoria.sni.seminary.ux.leader.stakeleader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.base.localNavController
import org.valnoria.sni.seminary.datasource.database.leader.WardInfo
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ux.leader.InfoDialog
import org.valnoria.sni.seminary.ux.leader.InfoDialogData
import org.valnoria.sni.seminary.ux.leader.wardleader.WardLeaderRoute

@Composable
fun StakeLeaderScreen() {
    // hiltViewModel ties the model to the enclosing ViewModelStoreOwner, so the same instance and
    // its flows outlive recomposition.
    val model = hiltViewModel<StakeLeaderViewModel>()
    val stakeInfoPlus by model.stakeInfoPlusFlow.collectAsState()
    val wardInfos = stakeInfoPlus.wardInfos
    val stakeInfo = stakeInfoPlus.stakeInfo
    val isStakeInfoVisible by model.isStakeInfoVisible.collectAsState()
    val isLoading by model.isLoadingFlow.collectAsState()
    val snackBarMessage by model.snackBarMessageFlow.collectAsState()
    val scaffoldState = rememberScaffoldState()

    // Rebuilt on every recomposition from the latest stakeInfo, so an open dialog shows current
    // figures.
    val data = InfoDialogData(
        titleId = R.string.seminary_stake_information,
        registeredPercent = stakeInfo.registeredPercent,
        registered = stakeInfo.registered,
        notRegisteredPercent = stakeInfo.notRegisteredPercent,
        notRegistered = stakeInfo.notRegistered,
        notAttendingPercent = stakeInfo.notAttendingPercent,
        notAttending = stakeInfo.notAttending,
    )

    Scaffold(
        scaffoldState = scaffoldState,
    ) {
        ScreenContent(
            wardInfos = wardInfos,
            isLoading = isLoading,
        )
    }

    // The dialog stays on screen until the model's visibility flow emits false. The dismiss lambda
    // only asks the model to hide it.
    if (isStakeInfoVisible) {
        InfoDialog(
            infoDialogData = data,
            onDismissRequest = {
                model.hideStakeInfo()
            },
        )
    }

    // Keyed on the message. A new message cancels the running effect and starts another.
    // showSnackbar suspends until the snackbar closes, so the reset runs only after display and
    // only for the message that was shown.
    LaunchedEffect(snackBarMessage) {
        snackBarMessage?.also {
            scaffoldState.snackbarHostState.showSnackbar(it)
            model.resetSnackbarMessage(it)
        }
    }
}

@Composable
private fun ScreenContent(
    wardInfos: List<WardInfo>,
    isLoading: Boolean,
) {
    val controller = localNavController.current
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner appears only while nothing is listed yet. Once any ward is present, further
        // loading leaves the list in place without a spinner.
        if (wardInfos.isEmpty() && isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = 10.dp),
            )
        }
        LazyColumn(
        ) {
            // Index-based items with no keys, so rows are matched by position.
            items(
                wardInfos.size
            ) {
                val info = wardInfos[it]
                ListItem(
                    modifier = Modifier
                        .clickable {
                            // With no nav controller provided, the safe call makes a tap do
                            // nothing.
                            controller?.navigate(WardLeaderRoute.createRoute(info.wardId, true))
                        },
                    text = {
                        Text(info.wardName)
                    }
                )
            }
        }
    }
}

@Preview("Phone Preview", "spec:id=reference_phone,shape=Normal,width=360,height=640,unit=dp,dpi=360",
    showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview("Small Phone Preview", "spec:id=reference_phone,shape=Normal,width=411,height=731,unit=dp,dpi=411",
    showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview("Tablet Preview", "spec:id=reference_tablet,shape=Normal,width=640,height=360,unit=dp,dpi=240",
    showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ScreenContentPreview() {
    // Each entry has the same first argument, which is harmless because rows are keyed by index.
    // With isLoading true but nine wards present, the spinner stays hidden.
    val previewData = listOf(
       WardInfo(0, "Draper 1st Ward"),
       WardInfo(0, "Draper 2nd Ward"),
       WardInfo(0, "Draper 3rd Ward"),
       WardInfo(0, "Draper 4th Ward"),
       WardInfo(0, "Draper 5th Ward"),
       WardInfo(0, "Draper 6th Ward"),
       WardInfo(0, "Draper 7th Ward"),
       WardInfo(0, "Draper 8th Ward"),
       WardInfo(0, "Draper 9th Ward"),
    )
    AppTheme {
        ScreenContent(
            wardInfos = previewData,
            isLoading = true,
        )
    }

}
