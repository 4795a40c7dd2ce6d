/*
 * Builds the feedback form screen. FeedbackScreen gets a FeedbackViewModel, collects its field,
 * attachment and toast StateFlows as Compose state, and passes them down as Hoisted value, error
 * and change bundles to the stateless FeedbackScreenContent. User actions go back up as callbacks:
 * edits call the view model setters, the attach button opens a multi-select image picker whose
 * URIs are added one at a time, and send calls submitFeedback with the given FeedbackDetail. When
 * the view model emits a toast message, the screen reacts to it as a one-shot event.
 */
package org.valnoria.mobile.about.ux.compose.feedback

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.flowlayout.FlowRow
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.mobile.about.ui.compose.Chip
import org.valnoria.mobile.about.ui.compose.FeedbackDropDownMenu
import org.valnoria.mobile.about.ui.compose.FeedbackTextField
import org.valnoria.mobile.about.ui.compose.SettingScaffold
import org.valnoria.mobile.about.ui.compose.theme.LibraryTheme
import org.valnoria.sni.core.ui.compose.Hoisted
import org.valnoria.mobile.about.ui.ext.getActivity
import org.valnoria.mobile.about.util.FeedbackDetail

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FeedbackScreen(
    feedbackDetail: FeedbackDetail,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // The activity is handled as nullable, so when it is null the factory below gets a null
    // application and null extras.
    val activity = context.getActivity()

    val savedStateRegistryOwner = LocalSavedStateRegistryOwner.current
    // The SavedStateViewModelFactory is tied to the current saved state owner and given the
    // activity's intent extras as default arguments, so those extras can reach the view model's
    // SavedStateHandle.
    val viewModel: FeedbackViewModel = viewModel(
        factory = SavedStateViewModelFactory(activity?.application, savedStateRegistryOwner, activity?.intent?.extras)
    )

    // Each collectAsState recomposes the screen whenever its flow emits. The name state passes
    // only its value, so the name field carries no error flag.
    val nameStateFlow by viewModel.nameFlow.collectAsState()
    val emailStateFlow by viewModel.emailFlow.collectAsState()
    val categoryStateFlow by viewModel.categoryFlow.collectAsState()
    val descriptionStateFlow by viewModel.descriptionFlow.collectAsState()
    val attachmentListFlow by viewModel.attachmentListFlow.collectAsState()
    val toastMessageFlow by viewModel.toastMessageFlow.collectAsState()

    // GetMultipleContents returns every URI the user picked. If the picker is cancelled it returns
    // an empty list, so forEach adds nothing.
    val getContentLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            uris.forEach(viewModel::addAttachment)
        }

    FeedbackScreenContent(
        name = Hoisted(
            value = nameStateFlow.value,
            onChange = { viewModel.setName(it) }
        ),
        email = Hoisted(
            value = emailStateFlow.value,
            hasError = emailStateFlow.hasError,
            onChange = { viewModel.setEmail(it) },
        ),
        category = Hoisted(
            value = categoryStateFlow.value,
            hasError = categoryStateFlow.hasError,
            onChange = { viewModel.setCategory(it) },
        ),
        description = Hoisted(
            value = descriptionStateFlow.value,
            hasError = descriptionStateFlow.hasError,
            onChange = { viewModel.setDescription(it) }
        ),
        attachmentList = attachmentListFlow,
        categories = feedbackDetail.categories,
        onAttachClicked = { getContentLauncher.launch("image/*") },
        onSendClicked = { viewModel.submitFeedback(feedbackDetail) },
        onChipTapped = { uri ->
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                // The read-permission flag lets the receiving viewer app open the content URI that
                // this app got from the picker.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(Uri.parse(uri.toString()), "image/*")
            }
            context.startActivity(intent)
        },
        onChipRemoved = { name ->
            viewModel.removeAttachment(name)
        },
        onBack = onBack,
    )

    // Once a toast message is emitted, leave the screen, show the message and clear it
    val keyboardController = LocalSoftwareKeyboardController.current
    // The effect is keyed on the message, so it runs again each time the value changes. After
    // resetToastMessage sets it to null, the effect restarts and the let skips the body.
    LaunchedEffect(toastMessageFlow) {
        toastMessageFlow?.let { msg ->
            onBack()
            keyboardController?.hide()
            // None of these calls suspends, so all of them finish even if onBack removes this
            // composable and cancels the effect.
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()

            // Clearing matters because a StateFlow ignores a value equal to its current one.
            // Without the reset, a second identical message would never retrigger the effect.
            viewModel.resetToastMessage()
        }
    }
}

/**
 * This composable holds no state of its own apart from scroll position. Everything it shows and
 * does comes in through parameters, which is what lets the preview below render it with dummy
 * values.
 */
@Composable
internal fun FeedbackScreenContent(
    name: Hoisted<String>,
    email: Hoisted<String>,
    category: Hoisted<String>,
    description: Hoisted<String>,
    attachmentList: List<AttachmentItem>,
    categories: List<String>,
    onAttachClicked: () -> Unit,
    onSendClicked: () -> Unit,
    onChipTapped: (Uri) -> Unit,
    onChipRemoved: (String) -> Unit,
    onBack: () -> Unit,
) {
    val scrollState = rememberScrollState()

    // The scaffold's actions slot supplies the RowScope that FeedbackActions needs as its
    // receiver.
    SettingScaffold(
        title = stringResource(R.string.about_send_feedback),
        onBack = onBack,
        actions = { FeedbackActions(onAttachClicked = onAttachClicked, onSendClicked = onSendClicked) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(scrollState)
        ) {
            FeedbackTextField(
                value = name,
                label = stringResource(R.string.feedback_name_hint),
            )

            // Unlike the name field, email, category and description each pass an errorMessage,
            // which pairs with the hasError flags set in FeedbackScreen.
            FeedbackTextField(
                value = email,
                label = stringResource(R.string.feedback_email_hint),
                errorMessage = stringResource(R.string.feedback_email_reminder)
            )

            FeedbackDropDownMenu(
                value = category,
                label = stringResource(R.string.feedback_category_text),
                categories = categories,
                errorMessage = stringResource(R.string.feedback_category_reminder)
            )

            FeedbackTextField(
                value = description,
                label = stringResource(R.string.feedback_description_hint),
                singleLine = false,
                errorMessage = stringResource(R.string.feedback_description_error),
            )

            // FlowRow wraps chips onto new lines as they fill the width, with one Chip per
            // attachment. An empty list renders an empty row.
            FlowRow {
                for (chipData in attachmentList) {
                    Chip(chipData, onChipTapped, onChipRemoved)
                }
            }
        }
    }
}

/**
 * The RowScope receiver limits calls to a row context such as the scaffold actions. The attach
 * button comes first, then send.
 */
@Composable
private fun RowScope.FeedbackActions(
    onAttachClicked: () -> Unit,
    onSendClicked: () -> Unit,
) {
    IconButton(onClick = onAttachClicked) {
        Icon(
            imageVector = Icons.Default.AttachFile,
            contentDescription = stringResource(R.string.about_attach_file),
        )
    }
    IconButton(onClick = onSendClicked) {
        Icon(
            painter = painterResource(id = R.drawable.ic_send),
            contentDescription = stringResource(R.string.feedback_send_button_label),
        )
    }
}

//region Previews
@Preview
@Composable
private fun FeedbackScreenContentPreview() {
    // The preview uses empty values and no-op callbacks, so it renders without a view model,
    // activity or picker.
    LibraryTheme {
        FeedbackScreenContent(
            name = Hoisted(value = "", onChange = {}),
            email = Hoisted(value = "", onChange = {}),
            category = Hoisted(value = "", onChange = {}),
            description = Hoisted(value = "", onChange = {}),
            attachmentList = emptyList(),
            categories = emptyList(),
            onAttachClicked = {},
            onSendClicked = {},
            onChipTapped = {},
            onChipRemoved = {},
            onBack = {},
        )
    }
}
//endregion
