/*
 * Copies a stored guardian contact's fields into the view model's editable field flows, one flow
 * per field, replacing the values the form held.
 */
package org.valnoria.sni.seminary.ux.profile

import org.valnoria.sni.seminary.datasource.database.student.GuardianContact

internal fun EditContactViewModel.setContactFlows(contact: GuardianContact) {
    firstNameFlow.value = contact.firstName
    lastNameFlow.value = contact.lastName
    selectedContactTypeFlow.value = contact.preferredContactMethod
    emailFlow.value = contact.email
    homePhoneFlow.value = contact.homePhone
    // The contact's cellPhone feeds mobilePhoneFlow, because model and form names differ here.
    mobilePhoneFlow.value = contact.cellPhone
    textMessageNumberFlow.value = contact.textMessageNumber
    textMessageCountryIdFlow.value = contact.textCountryId
    workPhoneFlow.value = contact.workPhone
    addressLine1Flow.value = contact.address1
    addressLine2Flow.value = contact.address2
    addressLine3Flow.value = contact.address3
    countryCodeFlow.value = contact.countryCode
}
