/*
 * Chapter rows that ReadingAssignment points to through chapterId.
 */
package org.valnoria.sni.institute.datasource.database.reading

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ReadingChapter {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var chapterNumber: Long = Long.MAX_VALUE
    var title: String = ""

    companion object {
        /**
         * A default-built instance with id 0, an empty title and chapterNumber Long.MAX_VALUE.
         */
        val UNKNOWN_CHAPTER = ReadingChapter()
    }
}
