package org.valnoria.sni.institute.datasource.database.instituteclass

import java.time.LocalDateTime

class InstituteClassCount {
    var id: Long = 0
    var classId: Long = 0
    var assignmentCount: Int = 0
    var enrolledCount: Int = 0
    var sessionCount: Int = 0
    /**
     * Defaults to creation time; findOldestCacheDate orders rows by this.
     */
    var cached: LocalDateTime? = LocalDateTime.now()
}
