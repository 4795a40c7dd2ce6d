/*
 * Shows a leader's list of youth from a YouthListingState by collecting its list and loading flows
 * and choosing one of three views: an empty-state screen, a spinner above the list, or the list
 * alone. Each row loads a round profile image from the URL that getImageUrl returns for the
 * student id. It also shows the registration status text and adds an info icon when an alert or
 * registration is needed. Tapping a row passes its YouthInfo to onYouthClicked.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.transform.CircleCropTransformation
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.mobile.compose.EmptyStateScreen
import org.valnoria.sni.R
import org.valnoria.sni.seminary.datasource.database.leader.RegistrationStatus
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfo
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun YouthListing(state: YouthListingState) {
    // collectAsState recomposes this function each time either flow emits, so the view below
    // always matches the latest list and loading values.
    val youthInfoList by state.youthInfoListFlow.collectAsState()
    val isLoading by state.isLoadingFlow.collectAsState()

    // The empty-state screen needs both conditions. An empty list while loading is still running
    // falls through to the spinner instead, so "no youth" is not shown before data arrives.
    if (!isLoading && youthInfoList.isEmpty()) {
        EmptyStateScreen(
            title = stringResource(id = R.string.leader_no_seminary_youth_title),
            description = stringResource(id = R.string.leader_no_seminary_youth_subtitle)
        )
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            // The spinner appears only while the list is still empty. Once items arrive during
            // loading, the list shows without it. The LazyColumn is always composed in this
            // branch, so it is simply empty under the spinner.
            if (youthInfoList.isEmpty() && isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = 10.dp)
                )
            }

            LazyColumn {
                // The flags are compared with true, so a null needsAlert or registrationNeeded
                // counts as false. A null registrationStatus leaves the secondary line blank
                // rather than skipping it.
                items(youthInfoList) { youthInfo ->
                    val showAlert = youthInfo.needsAlert == true || youthInfo.registrationNeeded == true

                    // The same profile drawable is used as both the placeholder and the error
                    // image, so a row never shows an empty icon slot while its image is loading or
                    // after a failed load.
                    ListItem(
                        modifier = Modifier.clickable {
                            // The whole row is the click target, and it passes the full YouthInfo
                            // rather than only its id.
                            state.onYouthClicked(youthInfo)
                        },
                        icon = {
                            val imageModifier = Modifier
                                .size(40.dp)
                            Image(
                                painter = rememberImagePainter(
                                    data = state.getImageUrl(youthInfo.studentId),
                                    builder = {
                                        placeholder(R.drawable.ic_profile_80dp)
                                        error(R.drawable.ic_profile_80dp)
                                        transformations(CircleCropTransformation())
                                    }
                                ),
                                contentDescription = youthInfo.name,
                                modifier = imageModifier
                            )
                        },
                        secondaryText = {
                            Text(text = youthInfo.registrationStatus?.let { stringResource(id = it.resourceId) } ?: "")
                        },
                        trailing = if (showAlert) {
                            {
                                Icon(
                                    imageVector = Icons.Filled.Info,
                                    contentDescription = null
                                )
                            }
                        } else {
                            // Passing null instead of an empty lambda leaves ListItem with no
                            // trailing slot, so rows without an alert don't reserve space for the
                            // icon.
                            null
                        }
                    ) {
                        Text(text = youthInfo.name)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun YouthListingPreview() {
    // Ten sample entries alternate by parity. Even ones, such as Student 2, are NOT_REGISTERED
    // with needsAlert true and get the icon. Odd ones, such as Student 1, are GRADUATING with no
    // icon.
    val youthInfoList = mutableListOf<YouthInfo>()
    for (i in 1..10) {
        youthInfoList.add(
            YouthInfo(
                0,
                0L,
                "Student $i",
                i,
                if (i % 2 == 0) RegistrationStatus.NOT_REGISTERED else RegistrationStatus.GRADUATING,
                needsAlert = i % 2 == 0
            )
        )
    }

    AppTheme(colorPalette = ColorPalette.SEMINARY) {
        // isLoadingFlow is fixed at false and the list is not empty, so the preview always takes
        // the list branch with no spinner.
        YouthListing(
            YouthListingState(
                youthInfoListFlow = MutableStateFlow(youthInfoList),
                isLoadingFlow = MutableStateFlow(false),
                getImageUrl = { "" },
                onYouthClicked = {}

            )
        )
    }
}
