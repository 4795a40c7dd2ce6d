/*
 * Describes one term's progress: reading, attendance and assignment percentages, the reading,
 * attendance and exam thresholds, whether class sessions or assignments exist and whether the term
 * is current, with the program and exam details nested as objects.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoTermProgress {
    var termId: Long = 0
        private set
    var readingPercent: Float = 0f
        private set
    var attendancePercent: Float = 0f
        private set
    var assignmentPercent: Float = 0f
        private set
    var readingThreshold: Float = 0f
        private set
    var attendanceThreshold: Float = 0f
        private set
    var examThreshold: Float = 0f
        private set
    var hasClassSessions: Boolean = false
        private set
    var hasAssignments: Boolean = false
        private set
    var current: Boolean = false
        private set
    val program: DtoTermProgram = DtoTermProgram()
    val exam: DtoTermExam = DtoTermExam()
}
