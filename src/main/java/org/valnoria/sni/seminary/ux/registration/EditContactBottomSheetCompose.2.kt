package org.valnoria.sni.seminary.ux.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.compose.BottomSheetAppBar
import org.valnoria.mobile.compose.SIDropDownMenu
import org.valnoria.mobile.compose.SITextField
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.compose.Hoisted
import org.valnoria.sni.seminary.datasource.database.country.Country
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

/**
 * Every field is a hoisted value, and the caller owns all state, including validation and saving.
 */
@Composable
internal fun BottomSheet(
    title: String,
    firstName: Hoisted<String>,
    lastName: Hoisted<String>,
    preferredContactMethod: Hoisted<String>,
    preferredContactMethods: List<String>,
    email: Hoisted<String>,
    homePhone: Hoisted<String>,
    mobilePhone: Hoisted<String>,
    textMessageNumber: Hoisted<String>,
    textMessageCountry: Hoisted<String>,
    countries: List<Country>,
    addressLine1: Hoisted<String>,
    addressLine2: Hoisted<String>,
    addressLine3: Hoisted<String>,
    country: Hoisted<String>,
    snackbarMsg: Hoisted<String?>,
    onSave: (() -> Unit)? = null
) {
    val scrollState = rememberScrollState()
    // A preferred type of TEXT makes email optional and EMAIL makes the text fields optional. Any
    // other result, including an empty selection, marks all three as required.
    val preferredType = PreferredContactType.findByDisplayName(LocalContext.current, preferredContactMethod.value)
    val emailLabel = if (preferredType == PreferredContactType.TEXT) stringResource(R.string.email) else stringResource(R.string.email_required)
    val textMessageNumberLabel = if (preferredType == PreferredContactType.EMAIL) stringResource(R.string.text_message_number) else stringResource(R.string.text_message_number_required)
    val textMessageCountryLabel = if (preferredType == PreferredContactType.EMAIL) stringResource(R.string.text_message_country) else stringResource(R.string.text_message_country_required)

    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { BottomSheetAppBar(title = title, primaryActionLabel = stringResource(R.string.save), onPrimaryAction = { onSave?.invoke() }) },
        content = { _ ->
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SITextField(value = firstName, label = stringResource(R.string.first_name_required))
                SITextField(value = lastName, label = stringResource(R.string.last_name_required))
                SIDropDownMenu(
                    value = preferredContactMethod,
                    label = stringResource(R.string.preferred_contact_method),
                    dropDownMenuItems = preferredContactMethods,
                )
                SITextField(value = email, label = emailLabel)
                SITextField(value = homePhone, label = stringResource(R.string.student_home_phone), keyboardType = KeyboardType.Phone)
                SITextField(value = mobilePhone, label = stringResource(R.string.student_mobile_phone), keyboardType = KeyboardType.Phone)
                SITextField(value = textMessageNumber, label = textMessageNumberLabel, keyboardType = KeyboardType.Phone)
                SIDropDownMenu(
                    value = textMessageCountry,
                    label = textMessageCountryLabel,
                    dropDownMenuItems = countries.map { it.name },
                )
                SITextField(value = addressLine1, label = stringResource(R.string.address_line_1_required))
                SITextField(value = addressLine2, label = stringResource(R.string.address_line_2))
                SITextField(value = addressLine3, label = stringResource(R.string.address_line_3))
                SIDropDownMenu(
                    value = country,
                    label = stringResource(R.string.country),
                    dropDownMenuItems = countries.map { it.name },
                )
                // Extra bottom space lets the last dropdown scroll clear of the sheet edge.
                Spacer(Modifier.height(24.dp))
            }
        }
    )

    // Show the pending message once, then clear it
    LaunchedEffect(snackbarMsg.value) {
        // The effect is keyed on the message, so clearing it to null restarts the effect, and this
        // guard then skips it. A blank message is neither shown nor cleared.
        if (!snackbarMsg.value.isNullOrBlank()) {
            // showSnackbar suspends until the snackbar is dismissed, so the message is cleared
            // only after it has been seen. If onChange is null, the message stays set and shows
            // again only when its value changes.
            scaffoldState.snackbarHostState.showSnackbar(snackbarMsg.value!!)
            snackbarMsg.onChange?.invoke(null)
        }
    }
}

@Preview
@Composable
private fun BottomSheetPreview() {
    AppTheme {
        BottomSheet(
            title = "Edit Student",
            firstName = Hoisted("Student One"),
            lastName = Hoisted(""),
            preferredContactMethod = Hoisted(""),
            preferredContactMethods = emptyList(),
            email = Hoisted("student@mail.example"),
            homePhone = Hoisted(""),
            mobilePhone = Hoisted("555-444-3333"),
            textMessageNumber = Hoisted(""),
            textMessageCountry = Hoisted(""),
            countries = emptyList(),
            addressLine1 = Hoisted(""),
            addressLine2 = Hoisted(""),
            addressLine3 = Hoisted(""),
            country = Hoisted(""),
            snackbarMsg = Hoisted(null),
            onSave = {}
        )
    }
}
