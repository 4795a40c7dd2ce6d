/*
 * Room table of reading assignments for a class, ordered by sortOrder and tied to a chapter.
 */
package org.valnoria.sni.teacher.datasource.database.readings

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity
class ReadingAssignment(@PrimaryKey var id: Long = 0
                        , var sortOrder: Int = 0
                        , var classId: Int = 0
                        , var date: LocalDateTime? = UserPreferenceDataSource.DAWN_OF_TIME
                        , var chapterId: Int? = null
                        , var chapterNumber: Int? = null
                        , var chapterTitle: String? = null
                        , @Ignore var parts: List<ReadingPart>? = null
) : Readings()
