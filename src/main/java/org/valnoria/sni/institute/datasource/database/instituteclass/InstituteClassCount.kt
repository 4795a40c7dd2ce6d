package org.valnoria.sni.institute.datasource.database.instituteclass

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity
class InstituteClassCount {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var classId: Long = 0
    var assignmentCount: Int = 0
    var enrolledCount: Int = 0
    var sessionCount: Int = 0
    /**
     * Defaults to creation time; findClassCountCacheDate reads it.
     */
    var cached: LocalDateTime? = LocalDateTime.now()
}
