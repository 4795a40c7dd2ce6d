/*
 * Refills the contact-editing view model from a saved Bundle, reading each value through the
 * SaveState accessors. Each value is written back to the matching id holder or field flow.
 */
package org.valnoria.sni.seminary.ux.profile

import android.os.Bundle

internal fun EditContactViewModel.restoreSaveState(state: EditContactViewModel.SaveState, savedInstanceState: Bundle) {
    // The ids are rebuilt as a single new ContactIds object rather than set one at a time.
    contactIds = EditContactViewModel.ContactIds(
        studentId = state.getStudentIdState(savedInstanceState),
        contactId = state.getContactIdState(savedInstanceState),
        isPrimary = state.isPrimaryContactState(savedInstanceState)
    )
    // The field flows filled here are the same ones setContactFlows fills from a stored contact.
    firstNameFlow.value = state.getFirstNameState(savedInstanceState)
    lastNameFlow.value = state.getLastNameState(savedInstanceState)
    selectedContactTypeFlow.value = state.getPreferredContactTypeState(savedInstanceState)
    emailFlow.value = state.getEmailState(savedInstanceState)
    homePhoneFlow.value = state.getHomePhoneState(savedInstanceState)
    mobilePhoneFlow.value = state.getMobilePhoneState(savedInstanceState)
    textMessageNumberFlow.value = state.getTextMessageNumberState(savedInstanceState)
    textMessageCountryIdFlow.value = state.getTextMessageCountryIdState(savedInstanceState)
    workPhoneFlow.value = state.getWorkPhoneState(savedInstanceState)
    addressLine1Flow.value = state.getAddressLine1State(savedInstanceState)
    addressLine2Flow.value = state.getAddressLine2State(savedInstanceState)
    addressLine3Flow.value = state.getAddressLine3State(savedInstanceState)
    // A missing saved alpha-3 code restores as an empty string rather than null.
    countryCodeFlow.value = state.getSelectedCountryAlpha3State(savedInstanceState) ?: ""
}
