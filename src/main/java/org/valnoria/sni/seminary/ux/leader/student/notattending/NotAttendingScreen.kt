/*
 * Renders a form for marking a person as not attending a term, with a reason dropdown, a
 * graduation-year dropdown and a save action in the top bar. NotAttendingScreen gets its view
 * model from Hilt and packs the view model's state flows and action callbacks into a
 * NotAttendingState. NotAttendingContent collects each flow as Compose state and redraws whenever
 * one emits. User input goes back to the view model only through those callbacks, so the
 * composables never change state directly.
 */
package org.valnoria.sni.seminary.ux.leader.student.notattending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.mobile.compose.SIDropDownMenu
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.compose.Header
import org.valnoria.sni.core.ui.compose.Hoisted
import org.valnoria.sni.core.ui.compose.ProgressDialog
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItem
import org.valnoria.sni.seminary.datasource.database.leader.ReasonNotAttending
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ux.leader.student.registration.MultilineTopAppBar

@Composable
fun NotAttendingScreen() {
    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so the instance and
    // its flows survive recomposition and configuration changes.
    val notAttendingViewModel: NotAttendingViewModel = hiltViewModel()

    // Passing flows and lambdas instead of the view model keeps NotAttendingContent independent of
    // Hilt, which lets the preview below feed it plain MutableStateFlows.
    NotAttendingContent(
        state = NotAttendingState(
            nameFlow = notAttendingViewModel.nameFlow,
            allowSaveFlow = notAttendingViewModel.allowSaveFlow,
            termFlow = notAttendingViewModel.termFlow,
            notAttendingReasonFlow = notAttendingViewModel.notAttendingReasonFlow,
            gradYearFlow = notAttendingViewModel.graduationYearFlow,
            gradYearsFlow = notAttendingViewModel.availableGradYearsFlow,
            showProgressDialogFlow = notAttendingViewModel.showProgressDialogFlow,
            snackbarMessageFlow = notAttendingViewModel.snackbarMessageFlow,
            onMarkNotAttending = { notAttendingViewModel.markNotAttending() },
            onGraduationYearChanged = { notAttendingViewModel.setGraduationYear(it) },
            onNotAttendingReasonChanged = { notAttendingViewModel.changeNotAttendingReason(it) },
            onResetSnackbarMessage = { notAttendingViewModel.resetSnackbarMessage(it) },
            onBack = { notAttendingViewModel.popBackStack() }
        )
    )
}

@Composable
private fun NotAttendingContent(state: NotAttendingState) {
    // collectAsState with no initial value works only on StateFlow, so each value here starts from
    // the flow's current value rather than a placeholder.
    val name: String by state.nameFlow.collectAsState()
    val allowSave: Boolean by state.allowSaveFlow.collectAsState()
    val term: String by state.termFlow.collectAsState()
    val notAttendingReason: ReasonNotAttending? by state.notAttendingReasonFlow.collectAsState()
    val gradYear: GraduationYearItem? by state.gradYearFlow.collectAsState()
    val gradYears: List<GraduationYearItem> by state.gradYearsFlow.collectAsState()
    val showProgressDialog: Boolean by state.showProgressDialogFlow.collectAsState()
    val snackbarMessage: String? by state.snackbarMessageFlow.collectAsState()

    val scaffoldState = rememberScaffoldState()

    // The dialog is composed only while the flag is true, so it disappears as soon as the view
    // model clears the flag.
    if (showProgressDialog) {
        ProgressDialog(msg = stringResource(R.string.leader_updating_registration))
    }

    // Show the pending message once, then clear it
    LaunchedEffect(snackbarMessage) {
        // Because the effect is keyed on the message, a new message cancels the running effect.
        // showSnackbar suspends until the snackbar is dismissed or times out, so the reset
        // callback runs only after the message has been shown, and a null message does nothing.
        snackbarMessage?.also {
            scaffoldState.snackbarHostState.showSnackbar(it)
            state.onResetSnackbarMessage(it)
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            MultilineTopAppBar(
                text = stringResource(R.string.not_attending),
                subtext = name,
                actions = {
                    TextButton(
                        onClick = state.onMarkNotAttending,
                        enabled = allowSave,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colors.onPrimary,
                            disabledContentColor = MaterialTheme.colors.onPrimary.copy(alpha = ContentAlpha.disabled)
                        )
                    ) {
                        Text(stringResource(R.string.save_action))
                    }
                },
                onBack = state.onBack
            )
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Header(text = term)

                val context = LocalContext.current
                // The menu lists the localized label of every ReasonNotAttending value in
                // declaration order. A selection arrives as a label string and is turned back into
                // an enum by fromStringValue using the same context.
                val reasonNotAttendingNames: List<String> = ReasonNotAttending.values()
                    .map { reasonNotAttending -> context.getString(reasonNotAttending.resourceId) }
                SIDropDownMenu(
                    value = Hoisted(notAttendingReason?.let { context.getString(it.resourceId) } ?: "") {
                        state.onNotAttendingReasonChanged(ReasonNotAttending.fromStringValue(context, it))
                    },
                    label = stringResource(R.string.not_attended_reason),
                    menuItems = reasonNotAttendingNames)

                // With no year selected, the field shows an empty string. The chosen item's name
                // is passed unchanged to onGraduationYearChanged, and an empty gradYears list
                // gives an empty menu.
                SIDropDownMenu(
                    value = Hoisted(gradYear?.name ?: "", onChange = state.onGraduationYearChanged),
                    label = stringResource(R.string.graduation_year),
                    menuItems = gradYears.map(GraduationYearItem::name)
                )
            }
        }
    )
}

@Preview
@Composable
private fun NotAttendingContentPreview() {
    // Static flows and no-op callbacks show the form in its initial state: nothing selected, save
    // disabled and no dialog or snackbar.
    val state = NotAttendingState(
        nameFlow = MutableStateFlow("Fred Rogers"),
        allowSaveFlow = MutableStateFlow(false),
        termFlow = MutableStateFlow("Fall 2022"),
        notAttendingReasonFlow = MutableStateFlow(null),
        gradYearFlow = MutableStateFlow(null),
        gradYearsFlow = MutableStateFlow(emptyList()),
        showProgressDialogFlow = MutableStateFlow(false),
        snackbarMessageFlow = MutableStateFlow(null),
        onMarkNotAttending = {},
        onGraduationYearChanged = {},
        onNotAttendingReasonChanged = {},
        onResetSnackbarMessage = {},
        onBack = {}
    )
    // AppTheme supplies the MaterialTheme colours that the save button reads.
    AppTheme {
        NotAttendingContent(state)
    }
}
