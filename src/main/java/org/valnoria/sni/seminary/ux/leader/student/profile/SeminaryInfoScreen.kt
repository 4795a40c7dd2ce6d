/*
 * Shows the seminary, principal and teacher contacts for the current semester info, or an
 * empty-state message when there is none. SeminaryInfoScreen gets a Hilt view model and collects
 * its semester info flow as state. It passes the value to SeminaryInfoContent with call and email
 * callbacks that forward the local Context to the view model. SeminaryInfoContent chooses which
 * rows appear, and InfoItem draws each row with optional phone and email buttons. The content
 * function takes only plain values and lambdas, so the preview can render it without a view model.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import org.valnoria.mobile.compose.EmptyStateScreen
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.compose.Header
import org.valnoria.sni.seminary.datasource.database.student.SemesterInfo
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun SeminaryInfoScreen() {
    val viewModel = hiltViewModel<SeminaryInfoViewModel>()
    // collectAsState recomposes the screen each time the flow emits, so the rows follow the latest
    // semester info.
    val info by viewModel.semesterInfoFlow.collectAsState()

    // The Context is read during composition and captured by both lambdas, because the view
    // model's call and email functions take it as an argument.
    val context = LocalContext.current
    SeminaryInfoContent(
        info = info,
        onCall = { viewModel.call(context, it) },
        onEmail = { viewModel.email(context, it) }
    )
}

@Composable
fun SeminaryInfoContent(
    info: SemesterInfo?,
    onCall: (phoneNumber: String) -> Unit,
    onEmail: (emailAddress: String) -> Unit
) {
    // A null info is shown as a "not attending seminary" message instead of an empty column with
    // only a header.
    if (info == null) {
        EmptyStateScreen(title = stringResource(R.string.not_attending_seminary))
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(text = stringResource(R.string.seminary_info))
            // Each role row appears only when its name is non-blank, and a blank name hides the
            // whole row even if a phone or email is set. For example, principal "" with
            // principalPhone "555-0111" shows no principal row and no call button.
            if (info.seminaryName.isNotBlank())
                InfoItem(
                    stringResource(R.string.site),
                    info.seminaryName,
                    info.seminaryPhone,
                    info.seminaryEmail,
                    onCall,
                    onEmail
                )
            if (info.principal.isNotBlank())
                InfoItem(
                    stringResource(R.string.principal),
                    info.principal,
                    info.principalPhone,
                    info.principalEmail,
                    onCall,
                    onEmail
                )
            if (info.teacher.isNotBlank())
                InfoItem(
                    stringResource(R.string.teacher),
                    info.teacher,
                    info.teacherPhone,
                    info.teacherEmail,
                    onCall,
                    onEmail
                )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun InfoItem(
    overlineText: String,
    text: String,
    phoneNumber: String,
    emailAddress: String,
    onCall: (phoneNumber: String) -> Unit,
    onEmail: (emailAddress: String) -> Unit
) {
    ListItem(
        overlineText = { Text(overlineText) },
        text = { Text(text) },
        trailing = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The phone and email buttons are checked separately, so a row may have both, one
                // or neither. A name with blank phone and email gets no trailing buttons, and both
                // icons have a null content description.
                if (phoneNumber.isNotBlank()) {
                    // The click passes the stored string to the callback exactly as held, with no
                    // formatting or validation here.
                    IconButton(onClick = { onCall(phoneNumber) }) {
                        Icon(
                            Icons.Filled.Phone,
                            null
                        )
                    }
                }

                if (emailAddress.isNotBlank()) {
                    IconButton(onClick = { onEmail(emailAddress) }) {
                        Icon(
                            Icons.Filled.Email,
                            null,
                        )
                    }
                }
            }
        }
    )
}

@Composable
@Preview
private fun InfoItemPreview() {
    AppTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            SeminaryInfoContent(
                info = SemesterInfo().apply {
                    id = 1
                    seminaryName = "Sample High"
                    seminaryPhone = "555-0110"
                    seminaryEmail = "office@school.example"
                    principal = "Alex Doe"
                    principalPhone = "555-0111"
                    principalEmail = "principal@school.example"
                    teacher = "Sam Roe"
                    teacherPhone = "555-0112"
                    teacherEmail = "teacher@school.example"
                },
                onCall = {},
                onEmail = {}
            )
        }
    }
}
