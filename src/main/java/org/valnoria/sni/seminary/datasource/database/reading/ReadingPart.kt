package org.valnoria.sni.seminary.datasource.database.reading

/**
 * All fields are required and mutable; sortOrder is a Long, not an Int.
 */
data class ReadingPart(
    var partId: Long,
    var assignmentId: Long,
    var sortOrder: Long,
    var title: String,
    var description: String,
    var url: String
)
