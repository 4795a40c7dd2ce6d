/*
 * Joins a list of reading parts, ordered by sortOrder, into one title, and reads the first part's
 * assignment id.
 */
package org.valnoria.sni.teacher.util

import org.valnoria.sni.teacher.datasource.database.readings.ReadingPart

fun List<ReadingPart>.assignmentTitle(): String {
    val assignmentBuilder = StringBuilder()
    this.sortedBy { it.sortOrder }.forEach {
        if (assignmentBuilder.isNotEmpty()) {
            assignmentBuilder.append("; ")
        }
        assignmentBuilder.append(it.title)
        if (it.description.isNotBlank()) {
            assignmentBuilder.append(", ${it.description}")
        }
    }
    return assignmentBuilder.toString()
}

/**
 * Uses list order, not sortOrder; an empty list gives 0.
 */
val List<ReadingPart>.firstId: Long
    get() = this.firstOrNull()?.readingAssignmentId ?: 0L
