/*
 * Collects ReadingAssignmentItems and merges assignments that share a chapter into one item.
 * flatten turns the grouped items into a single list where each item is followed by its part
 * items.
 */
package org.valnoria.sni.teacher.ux.session.reading

import android.content.Context
import org.valnoria.sni.teacher.datasource.database.readings.ReadingAssignment

class ReadingAssignmentItemList(val context: Context): ArrayList<ReadingAssignmentItem>() {

    // Assignments of the same chapter share one item; their parts are appended to it
    fun addReadingAssignment(readingAssignment: ReadingAssignment) {
        val chapterId = readingAssignment.chapterId
        var readingAssignmentItem: ReadingAssignmentItem? = null

        // Assignments without a chapter id are never merged and always get a new item.
        if (chapterId != null) {
            readingAssignmentItem = this.find { it.chapterId == chapterId }
        }

        if (readingAssignmentItem == null) {
            this.add(ReadingAssignmentItem(context, readingAssignment))
            readingAssignmentItem = this.last()
        }

        readingAssignmentItem.addReadingParts(readingAssignment.parts)
    }

    fun flatten(): List<ReadingAssignmentItem> {
        val flattenedList = mutableListOf<ReadingAssignmentItem>()

        this.forEach { readingAssignment ->
            flattenedList.add(readingAssignment)
            // An item that absorbed two assignments yields itself, then two part items, one for
            // each assignment's parts.
            flattenedList.addAll(readingAssignment.readingPartAssignmentItems)
        }

        return flattenedList
    }
}
