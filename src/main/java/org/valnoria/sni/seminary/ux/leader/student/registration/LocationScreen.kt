/*
 * Shows the seminary location chooser. LocationScreen gets its view model through Hilt, wraps the
 * model's name flow and back action in a LocationState, and passes that to LocationContent.
 * LocationContent collects the name and shows it as the top bar's subtext under a fixed title,
 * with back routed to the model. The preview supplies a fixed name and an empty back action.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@Composable
fun LocationScreen() {
    val model = hiltViewModel<LocationViewModel>()

    val state = LocationState(
        nameFlow = model.nameFlow,
        popBackStack = model::popBackStack,
    )

    LocationContent(state = state)
}

@Composable
internal fun LocationContent(
    state: LocationState,
) {
    // Collecting here recomposes the top bar each time the view model emits a new name.
    val name by state.nameFlow.collectAsState()

    Scaffold(
        topBar = {
            MultilineTopAppBar(
                text = stringResource(R.string.choose_seminary_location),
                subtext = name,
                onBack = state.popBackStack,
            )
        },
        content = ComposableSingletonsLocationScreen.lambda_2,
    )
}

@Composable
@Preview
private fun LocationContentPreview() {
    AppTheme(colorPalette = ColorPalette.SEMINARY) {
        LocationContent(
            state = LocationState(
                nameFlow = MutableStateFlow("Location 123"),
                popBackStack = {},
            ),
        )
    }
}
