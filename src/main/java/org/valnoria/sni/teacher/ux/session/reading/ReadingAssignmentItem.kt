/*
 * Builds the display rows for reading assignments. A top-level item holds a title and a list of
 * nested part items. Each batch of parts added becomes one nested item, titled from those parts
 * sorted by sortOrder.
 */
package org.valnoria.sni.teacher.ux.session.reading

import android.content.Context
import org.valnoria.sni.R
import org.valnoria.sni.teacher.datasource.database.readings.ReadingAssignment
import org.valnoria.sni.teacher.datasource.database.readings.ReadingPart
import org.valnoria.sni.teacher.util.assignmentTitle

open class ReadingAssignmentItem(val id: Long) {

    var text = ""
        protected set
    val readingPartAssignmentItems = mutableListOf<ReadingPartAssignmentItem>()

    var chapterId: Int? = null
        private set
    var chapterNumber: Int? = null
        private set
    private var sortOrder = 0

    constructor(context: Context, readingAssignment: ReadingAssignment): this(readingAssignment.id) {
        this.chapterId = readingAssignment.chapterId
        this.chapterNumber = readingAssignment.chapterNumber
        this.sortOrder = readingAssignment.sortOrder
        // The chapter title is used only when both the chapter number and the chapter id are
        // present; otherwise the generic reading-assignment string is shown.
        this.text = if (readingAssignment.chapterNumber != null && readingAssignment.chapterId != null) {
            "${readingAssignment.chapterNumber}. ${readingAssignment.chapterTitle}"
        }
        else {
                context.getString(R.string.reading_assignment)
        }
    }

    fun addReadingParts(parts: List<ReadingPart>?) {
        parts ?: return
        // Each call adds one nested item for the whole list, with its id taken from the first
        // part; an empty list makes first() throw.
        readingPartAssignmentItems.add(ReadingPartAssignmentItem(parts, parts.first().readingAssignmentId))
    }

    class ReadingPartAssignmentItem(val readingParts: List<ReadingPart>, id: Long): ReadingAssignmentItem(id) {
        init {
            this.text = readingParts.sortedBy { it.sortOrder }.assignmentTitle()
        }
    }
}
