/*
 * Shows a student's guardian contacts as one scrolling list. FamilyContactScreen reads the
 * contacts from a Hilt view model, puts primary contacts first, and flattens each contact into
 * header, section, data and spacer items. ContactList then draws each item according to its type,
 * so the list's order and spacing come entirely from the order in which items are added. When
 * there are no contacts, an empty-state message takes the place of the list.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.valnoria.mobile.compose.EmptyStateScreen
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.compose.Header
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun FamilyContactScreen() {
    val viewModel = hiltViewModel<FamilyContactViewModel>()

    // Collecting without an initial value works only for a StateFlow, so the first composition
    // uses its current value and each new emission recomposes the screen and rebuilds the list.
    val guardianContacts by viewModel.guardianContactsFlow.collectAsState()

    // A null or empty list shows the empty state.
    if (guardianContacts.isNullOrEmpty()) {
        EmptyStateScreen(
            title = stringResource(id = R.string.missing_contact_information),
        )

    } else {
        // The list is built again from scratch on every recomposition, using the current contacts.
        val listItems = mutableListOf<ListItem>()
        // primary contacts first
        val sortedContacts = guardianContacts?.sortedByDescending { it.isPrimary }

        // Each contact adds a header, a "contact" label and its name row. Optional rows follow
        // only for fields that are not blank.
        sortedContacts?.onEach { contact ->
            listItems.add(HeaderListItem(stringResource(id = if (contact.isPrimary) R.string.primary_contact else R.string.additional_contact)))

            listItems.add(SectionListItem(stringResource(id = R.string.contact)))

            // The name row is always added, even when both names are blank, in which case it shows
            // a single space.
            listItems.add(DataListItem(contact.firstName + " " + contact.lastName))

            if (contact.cellPhone.isNotBlank()) {
                // Both the mobile row and the text row below are formatted from cellPhone, so a
                // non-blank cell phone yields two rows.
                listItems.add(DataListItem(stringResource(R.string.seminary_contact_mobile, contact.cellPhone)))
            }

            if (contact.cellPhone.isNotBlank()) {
                listItems.add(DataListItem(stringResource(R.string.seminary_contact_text, contact.cellPhone)))
            }

            if (contact.homePhone.isNotBlank()) {
                listItems.add(DataListItem(stringResource(R.string.seminary_contact_home, contact.homePhone)))
            }

            if (contact.email.isNotBlank()) {
                listItems.add(DataListItem(contact.email))
            }

            // Only non-blank address fields are kept. For example, if address1 and countryName are
            // filled, a spacer, an "address" label and two data rows are added. If none are
            // filled, the whole address block is left out.
            val addressFields = mutableListOf<String>()
            if (contact.address1.isNotBlank()) addressFields.add(contact.address1)
            if (contact.address2.isNotBlank()) addressFields.add(contact.address2)
            if (contact.address3.isNotBlank()) addressFields.add(contact.address3)
            if (contact.countryName.isNotBlank()) addressFields.add(contact.countryName)

            if (addressFields.isNotEmpty()) {
                listItems.add(SpaceListItem())
                listItems.add(SectionListItem(stringResource(R.string.address)))
                addressFields.onEach {
                    listItems.add(DataListItem(it))
                }
            }
        }

        ContactList(listItems = listItems)
    }
}

@Composable
internal fun ContactList(listItems: List<ListItem>) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Items are keyed by position. Because the when is used as a statement, any other ListItem
        // subtype renders nothing.
        items(listItems) { listItem ->
            when (listItem) {
                is HeaderListItem -> Header(listItem.text)
                is SectionListItem -> Text(text = listItem.text, style = MaterialTheme.typography.overline, modifier = Modifier.padding(horizontal = 16.dp))
                is DataListItem -> Text(text = listItem.text, modifier = Modifier.padding(horizontal = 16.dp))
                is SpaceListItem -> Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * The preview passes fixed literal items rather than string resources, so it needs no view model.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 640)
@Composable
private fun ContactListPreview() {
    AppTheme(colorPalette = ColorPalette.SEMINARY) {
        ContactList(
            listItems = listOf(
                HeaderListItem("Primary Contact"),
                SectionListItem("Contact"),
                DataListItem("Jane Sample"),
                DataListItem("Mobile: xxx-xxx-xxxx"),
                DataListItem("Text: xxx-xxx-xxxx"),
                DataListItem("Home: xxx-xxx-xxxx"),
                DataListItem("jane.sample@mail.example"),
                SpaceListItem(),
                SectionListItem("Address"),
                DataListItem("123 Sample Street"),
                DataListItem("Springfield, ST 00000"),
                DataListItem("United States"),
            )
        )
    }
}
