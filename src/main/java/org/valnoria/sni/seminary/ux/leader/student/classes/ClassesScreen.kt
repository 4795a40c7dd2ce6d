/*
 * Renders a student's classes screen: a registration banner picked from the banner state, then
 * either an empty-state message or a list of current-term progress items. ClassesViewModel
 * supplies the youth info, the selected term and the banner state as flows. StudentViewModel
 * receives the register and not-attending actions from the banners. Nothing is drawn until the
 * youth info flow has produced a value with a non-null youth info. ClassesListItem draws each
 * progress row and is shared with the preview at the end.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.valnoria.mobile.compose.EmptyStateScreen
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.compose.Header
import org.valnoria.sni.core.ui.icon.AppIcons
import org.valnoria.sni.core.ui.icon.outline.Bookmark
import org.valnoria.sni.core.ui.icon.outline.Event
import org.valnoria.sni.core.ui.icon.outline.Notebook
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette
import org.valnoria.sni.seminary.ui.compose.theme.LocalAppColors
import org.valnoria.sni.seminary.ux.leader.student.StudentViewModel
import org.valnoria.sni.seminary.ux.leader.student.classes.banners.NeedsRegistrationAndSignedBanner
import org.valnoria.sni.seminary.ux.leader.student.classes.banners.NeedsRegistrationAndUnsignedBanner
import org.valnoria.sni.seminary.ux.leader.student.classes.banners.RegisteredAndUnsignedBanner
import org.valnoria.sni.seminary.ux.leader.student.classes.banners.UnableToRegisterBanner

@Composable
fun ClassesScreen() {

    // Two separate view models: this one only reads state, while the student one only handles
    // banner actions.
    val viewModel = hiltViewModel<ClassesViewModel>()
    val studentViewModel = hiltViewModel<StudentViewModel>()

    // The initial value is null, so the first composition sees no data and stops at the next line
    // until the flow emits.
    val youthInfoPlus by viewModel.youthInfoPlusFlow.collectAsState(null)
    // Returning here leaves the screen blank, with no banner and no empty state, until youth info
    // is known.
    val youthInfo = youthInfoPlus?.youthInfo ?: return
    val youthEnrollment = youthInfoPlus?.youthEnrollment

    // May stay null; the banners then receive an empty term string through orEmpty().
    val selectedTerm by viewModel.termFlow.collectAsState(null)

    val bannerState by viewModel.bannerStateFlow.collectAsState(null)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The else branch is required because the collected state is nullable, so null shows no
        // banner, just like NO_BANNER.
        when (bannerState) {
            // All three registration banners share the same register and not-attending callbacks;
            // only the banner's wording and layout differ.
            RegistrationBannerState.REGISTRATION_NEEDED_AND_SIGNED -> NeedsRegistrationAndSignedBanner(
                term = selectedTerm.orEmpty(),
                onRegister = { studentViewModel.register() },
                onNotAttending = { studentViewModel.notAttending() },
            )
            RegistrationBannerState.REGISTRATION_NEEDED_AND_UNSIGNED -> NeedsRegistrationAndUnsignedBanner(
                term = selectedTerm.orEmpty(),
                onRegister = { studentViewModel.register() },
                onNotAttending = { studentViewModel.notAttending() },
            )
            RegistrationBannerState.REGISTERED_AND_UNSIGNED -> RegisteredAndUnsignedBanner(
                term = selectedTerm.orEmpty(),
                onRegister = { studentViewModel.register() },
                onNotAttending = { studentViewModel.notAttending() }
            )
            RegistrationBannerState.UNABLE_TO_REGISTER -> UnableToRegisterBanner()
            RegistrationBannerState.NO_BANNER -> {}
            else -> {}
        }

        // Without an enrollment, the message depends on whether a reason for not attending is
        // recorded; with one, the progress rows are shown instead.
        if (youthEnrollment == null) {
            if (youthInfo.reasonNotAttending == null) {
                EmptyStateScreen(
                    stringResource(R.string.no_classes),
                    stringResource(
                        R.string.class_empty_content_parent
                    )
                )
            } else {
                // The description is formatted with the youth's name and the localized text of the
                // reason's string resource.
                EmptyStateScreen(
                    title = stringResource(R.string.not_attending),
                    description = stringResource(
                        R.string.empty_not_attending,
                        youthInfo.name,
                        stringResource(youthInfo.reasonNotAttending.resourceId)
                    )
                )
            }
        } else {

            // A missing exam percent shows the no-score text instead of a percentage.
            val score = youthEnrollment.examPercent?.let {
                val arg = it / 100 // Truncate to whole number
                stringResource(R.string.percent_format, arg)
            } ?: stringResource(R.string.no_score_available)

            Header(text = stringResource(R.string.current_term_progress))

            // A null attendance percent is shown as 0, so "no data" and a real zero look the same
            // to the user.
            ClassesListItem(
                imageVector = AppIcons.Outlined.Event,
                primaryText = stringResource(
                    R.string.percent_format,
                    youthEnrollment.attendancePercent ?: 0,
                ),
                secondaryTextId = R.string.attendance,
                needsAttention = youthEnrollment.isLowAttendance,
            )

            // The warning marker follows the reading-behind flag, just as the attendance row
            // follows the low-attendance flag.
            ClassesListItem(
                imageVector = AppIcons.Outlined.Bookmark,
                primaryText = stringResource(
                    R.string.percent_format,
                    youthEnrollment.readingsPercent ?: 0,
                ),
                secondaryTextId = R.string.readings,
                needsAttention = youthEnrollment.isBehindOnReading,
            )

            // No needsAttention is passed, so the assessment row never shows a warning marker.
            ClassesListItem(
                imageVector = AppIcons.Outlined.Notebook,
                primaryText = score,
                secondaryTextId = R.string.assessment,
            )
        }

    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ClassesListItem(
    imageVector: ImageVector,
    primaryText: String,
    secondaryTextId: Int,
    needsAttention: Boolean? = null
) {
    ListItem(
        icon = {
            Icon(
                modifier = Modifier.padding(top = 8.dp),
                imageVector = imageVector,
                contentDescription = stringResource(secondaryTextId),
                tint = LocalAppColors.current.listItemIconTint
            )
        },
        secondaryText = {
            Text(
                text = stringResource(secondaryTextId)
            )
        },
        // Warning marker only when the item needs attention
        trailing = if (needsAttention == true) {
            ComposableSingletonsClassesScreen.lambda1
        } else {
            null
        },
        text = {
            Text(
                text = primaryText
            )
        }
    )
}

/**
 * Previews a single attendance row at 100 percent in the seminary palette, without any view model.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun ClassesListItemPreview() {
    AppTheme(
        colorPalette = ColorPalette.SEMINARY
    ) {
        androidx.compose.material.ListItem {
            Icon(
                modifier = Modifier.padding(top = 8.dp),
                imageVector = AppIcons.Outlined.Event,
                contentDescription = stringResource(R.string.attendance),
                tint = LocalAppColors.current.listItemIconTint
            )
            Text(text = stringResource(R.string.attendance))
            Text(text = stringResource(R.string.percent_format, 100))
        }
    }
}
