/*
 * Mutable holder for one news item tied to a program; only id, programId and displayOrder have no
 * default and must be given.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

class DtoNews(
    var id: Long,
    var title: String? = null,
    var details: String? = null,
    var programId: Long,
    var programName: String? = null,
    var displayOrder: Int,
    var documentName: String? = null,
    var documentId: String? = null
)
