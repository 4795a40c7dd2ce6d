/*
 * Contact entry typed by ContactType, where every field but isPreferred is nullable and no field
 * has a default.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

import org.valnoria.sni.institute.datasource.database.profile.ContactType

data class DtoContact(
    val id: Long?,
    val contactTypeCode: ContactType?,
    val contactValue: String?,
    val isPreferred: Boolean,
    val providerCode: String?
)
