/*
 * Holds one agreement's id, publish date, version and name, of which only documentId defaults.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import java.time.LocalDateTime

class DtoAgreement (
    val documentId : Long = 0,
    val publishDate : LocalDateTime?,
    val version : String?,
    val name : String?
)
