/*
 * Room row for one student's curriculum-year progress; GraduationTerm rows point at its generated
 * id.
 */
package org.valnoria.sni.seminary.datasource.database.graduation

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity
class GraduationProgress {

    /**
     * Left at 0 so that Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var studentId: Long = 0
    var curriculum = CurriculumType.BOOK_OF_MORMON
    var yearName = ""
    var statusReason = CourseStatusType.NA
    var yearComplete = false

    var cached = UserPreferenceDataSource.DAWN_OF_TIME

}
