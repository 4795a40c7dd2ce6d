package org.valnoria.mobile.about.ux.compose.about

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.about.ui.compose.SettingScaffold
import org.valnoria.mobile.about.ui.compose.theme.LibraryTheme
import org.valnoria.mobile.about.ui.ext.getActivity

@Composable
fun AboutScreen(licenseAssetHtmlFilename: String, onBack: () -> Unit) {
    val context = LocalContext.current
    // The context may not lead to an Activity, in which case activity, application and extras are
    // all null and are passed to the factory as such.
    val activity = context.getActivity()
    val application = activity?.application
    val owner = LocalSavedStateRegistryOwner.current
    val extras = activity?.intent?.extras

    // viewModel() keeps one instance per store owner across recompositions, so the factory is used
    // only when that instance is first created.
    val viewModel: AboutViewModel = viewModel(factory = SavedStateViewModelFactory(application, owner, extras))
    // This runs on every recomposition of AboutScreen, not once, so initialize is called
    // repeatedly with the same filename.
    viewModel.initialize(licenseAssetHtmlFilename)

    // collectAsState without an initial value needs StateFlows, so each value starts from the
    // flow's current state and recomposes on change.
    val terms by viewModel.termsFlow.collectAsState()
    val privacy by viewModel.privacyFlow.collectAsState()
    val copyrightNotice by viewModel.copyrightNoticeFlow.collectAsState()
    val acknowledgementsIsVisible by viewModel.acknowledgementsIsVisibleFlow.collectAsState()
    val htmlAcknowledgements by viewModel.htmlAcknowledgementsFlow.collectAsState()

    // The two views swap in place without navigation: Acknowledgements' back action only clears
    // the flag and returns to Content, while the caller's onBack leaves the screen.
    if (acknowledgementsIsVisible) {
        Acknowledgements(
            htmlAcknowledgements = htmlAcknowledgements,
            onBack = viewModel::hideAcknowledgements
        )
    } else {
        Content(
            terms = terms,
            privacy = privacy,
            copyright = copyrightNotice,
            viewModel = viewModel,
            onBack = onBack
        )
    }
}

@Composable
private fun Content(
    terms: Terms,
    privacy: Privacy,
    copyright: String,
    viewModel: AboutViewModel? = null,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // remember keeps the dialog flag across recompositions but not across configuration changes,
    // since it is not rememberSaveable.
    val showInfoDialog = remember { mutableStateOf(false) }

    SettingScaffold(
        title = stringResource(R.string.about_title),
        onBack = onBack,
        actions = {
            IconButton(onClick = { showInfoDialog.value = true }) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = stringResource(R.string.about_app_instance_id_copied),
                )
            }
        },
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column {
                ListItem(
                    modifier = Modifier
                        .clickable {
                            // The row's URL string is handed to the system as a view intent, and
                            // the system picks the handler.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(terms.url))
                            context.startActivity(intent)
                        },
                    text = { Text(stringResource(R.string.about_terms)) },
                    secondaryText = { Text(stringResource(R.string.about_updated, terms.updated)) },
                )
                ListItem(
                    modifier = Modifier
                        .clickable {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(privacy.url))
                            context.startActivity(intent)
                        },
                    text = { Text(stringResource(R.string.about_privacy_notice)) },
                    secondaryText = { Text(stringResource(R.string.about_updated, privacy.updated)) },
                )
                // With no view model, as in the preview, tapping this row does nothing.
                ListItem(
                    modifier = Modifier
                        .clickable { viewModel?.showAcknowledgements() },
                    text = { Text(stringResource(R.string.about_acknowledgements)) }
                )
            }
            Image(
                painter = painterResource(R.drawable.church_name),
                contentDescription = stringResource(R.string.logo),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 72.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
            )
            Text(
                text = copyright,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(8.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
    }

    // The dialog sits outside the scaffold and gets the MutableState itself, so it can reset the
    // flag to close. Without a view model it shows no instance ID and copy is a no-op.
    InformationDialog(
        showDialog = showInfoDialog,
        appID = viewModel?.appInstanceId ?: "",
        onCopy = { viewModel?.copyAppInstanceId() },
    )
}

@Preview
@Composable
private fun ContentPreview() {
    // viewModel is left at its null default here, so the preview renders with static data and no
    // flows.
    LibraryTheme() {
        Content(
            terms = Terms("www.church.example", "11/2021"),
            privacy = Privacy("www.church.example", "08/2020"),
            copyright = "Copyright 2021 by Example Publisher LLC. All rights reserved. Ver 0.0.0 \"abc-123-uh8g\"",
            onBack = { },
        )
    }
}
