/*
 * Builds the leader's student registration screen from a Hilt view model. The screen reads two
 * dialog flags itself. It passes the form's flows and callbacks, unread, in a RegistrationState to
 * a stateless content composable, and that composable collects each flow. The form has a read-only
 * location field that opens a picker, a graduation year dropdown, an information banner, and a
 * Register action in the top bar. The preview drives the same content with fixed MutableStateFlow
 * values.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.mobile.compose.SIDropDownMenu
import org.valnoria.mobile.compose.SITextField
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.compose.Header
import org.valnoria.sni.core.ui.compose.Hoisted
import org.valnoria.sni.core.ui.compose.ProgressDialog
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItem
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette
import org.valnoria.sni.seminary.ui.compose.theme.LocalAppColors

@Composable
fun RegistrationScreen() {
    val viewModel: RegistrationViewModel = hiltViewModel()

    // Only the two dialog flags are collected here, so a change to either one recomposes the
    // dialogs at this level and leaves the form's flows to RegistrationContent.
    val showRegisteringDialog by viewModel.showRegisteringDialogFlow.collectAsState()
    val showRegistrationFailedDialog by viewModel.showRegistrationFailedDialogFlow.collectAsState()

    // The callbacks are method references, so the content composable can trigger view model
    // actions without holding the view model. That keeps the content previewable.
    RegistrationContent(
        state = RegistrationState(
            viewModel.nameFlow,
            viewModel.termFlow,
            viewModel.availableGradYearsFlow,
            viewModel.graduationYearFlow,
            viewModel.enableRegistrationFlow,
            viewModel.selectedBuildingFlow,
            viewModel::selectLocation,
            viewModel::setGraduationYear,
            viewModel::registerStudent,
            viewModel::popBackStack
        )
    )

    // The progress and failure dialogs hang on separate flags, so nothing here stops both from
    // showing at once.
    if (showRegisteringDialog) {
        ProgressDialog(stringResource(R.string.registering))
    }
    // The first callback clears the failure flag, which removes this dialog on the next
    // recomposition. The second callback goes to the feedback screen.
    if (showRegistrationFailedDialog) {
        RegistrationFailedDialog(
            viewModel::resetShowRegistrationFailedDialog,
            viewModel::navigateToFeedback
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RegistrationContent(
    state: RegistrationState
) {
    val nameText by state.nameFlow.collectAsState()
    val term by state.termFlow.collectAsState()
    val enableRegistration by state.enableRegistrationFlow.collectAsState()
    val gradYear by state.gradYearFlow.collectAsState()
    val gradYears by state.gradYearsFlow.collectAsState()
    val seminaryBuilding by state.selectedBuildingFlow.collectAsState()

    // The top bar shows the student's name under the title and holds the Register action.
    Scaffold(
        topBar = {
            MultilineTopAppBar(
                text = stringResource(R.string.registration),
                subtext = nameText,
                actions = {
                    TextButton(
                        onClick = state.onRegisterStudent,
                        enabled = enableRegistration,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colors.onPrimary,
                            disabledContentColor = MaterialTheme.colors.onPrimary.copy(
                                alpha = ContentAlpha.disabled
                            )
                        )
                    ) {
                        // When enableRegistration is false, the label stays onPrimary but is drawn
                        // at ContentAlpha.disabled alpha.
                        Text(stringResource(R.string.register))
                    }
                },
                onBack = state.onBack
            )
        }
    ) {
        // The location field is read-only; pressing it opens the location picker
        val interactionSource = remember { MutableInteractionSource() }
        // Reading .value during composition subscribes this scope to the pressed state, so a press
        // start or release recomposes it with the new value.
        val pressed = interactionSource.collectIsPressedAsState().value
        // Keying on pressed restarts the effect on each change. On release, pressed is false and
        // the restarted effect does nothing.
        LaunchedEffect(pressed) {
            if (pressed) {
                // This runs once each time a press begins, not on every recomposition.
                state.onSelectLocation()
            }
        }

        Column {
            Header(
                text = term
            )
            // The empty onChange discards typed input. The shown text comes only from the selected
            // building, and a null building shows an empty field.
            SITextField(
                value = Hoisted(
                    value = seminaryBuilding?.buildingName ?: "",
                    onChange = {}
                ),
                label = stringResource(R.string.choose_seminary_location),
                interactionSource = interactionSource,
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(
                        expanded = false,
                        onIconClick = state.onSelectLocation
                    )
                }
            )
            // The menu gets only the year names. The selected year and the change callback are
            // both expressed through a name string, and a null selection shows as empty.
            SIDropDownMenu(
                value = Hoisted(gradYear?.name ?: "", onChange = state.onGraduationYearChanged),
                label = stringResource(R.string.graduation_year),
                menuItems = gradYears.map { it.name }
            )

            Spacer(Modifier.height(16.dp))

            // The banner colour comes from the app's composition local, not MaterialTheme, so a
            // theme providing LocalAppColors must surround this content.
            val appColors = LocalAppColors.current
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(appColors.bannerBackground),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.leader_registration_information),
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun RegistrationContentPreview() {
    // Registration is disabled and there is no building or year list, so the preview shows a
    // greyed Register action, an empty location field and a dropdown with no items beside the
    // fixed year.
    val content = RegistrationState(
        nameFlow = MutableStateFlow("First Last"),
        termFlow = MutableStateFlow("Fall 2022"),
        gradYearsFlow = MutableStateFlow(emptyList()),
        gradYearFlow = MutableStateFlow(GraduationYearItem(0, 0, "2025")),
        enableRegistrationFlow = MutableStateFlow(false),
        selectedBuildingFlow = MutableStateFlow(null),
        onSelectLocation = {},
        onGraduationYearChanged = {},
        onRegisterStudent = {},
        onBack = {}
    )

    // The content is wrapped in AppTheme so the preview has the app theme, including the colours
    // the banner reads.
    AppTheme(ColorPalette.SEMINARY, false) {
        RegistrationContent(state = content)
    }
}
