/*
 * Holds whether a document was accepted, with its id and the current document's id.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoAgreement(
    val accepted: Boolean,
    val documentId: Long,
    val currentDocId: Long,
    val documentIsCurrent: Boolean
)
