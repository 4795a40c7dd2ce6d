/*
 * One entry in an enrollment's completed reading dates: an id and its instant.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto.reading

import java.time.Instant

data class DtoReadingGoalProgressModel(
    val id: Long,
    val progressDate: Instant
)
