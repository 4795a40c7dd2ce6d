/*
 * Caches the graduation summary in the institute database and reads it back. saveGraduationSummary
 * turns one web-service summary into a Graduation row plus one Transcript row per course, and the
 * read methods hand out those same DAO results. isGraduationStale judges the cached data by the
 * date the DAO reports.
 */
package org.valnoria.sni.institute.datasource.repository.graduation

import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.graduation.Graduation
import org.valnoria.sni.institute.datasource.database.graduation.Transcript
import org.valnoria.sni.institute.datasource.webservice.dto.DtoClassTranscripts
import org.valnoria.sni.institute.datasource.webservice.dto.DtoGraduationSummary

@Singleton
class GraduationLocalDataSource @Inject constructor(
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {

    /**
     * Passes the DAO's cache date to isCacheStale; callers use the result to decide whether to
     * refetch.
     */
    fun isGraduationStale(): Boolean = isCacheStale(instituteDatabaseWrapper.graduationDao.findCacheDate())

    fun getGraduation() = instituteDatabaseWrapper.graduationDao.getGraduation()

    fun findElectiveTranscripts() = instituteDatabaseWrapper.graduationDao.findElectiveTranscripts()

    fun findTranscriptById(id: Long) = instituteDatabaseWrapper.graduationDao.findTranscriptById(id)

    fun findCornerstoneTranscripts() = instituteDatabaseWrapper.graduationDao.findCornerstoneTranscripts()

    /**
     * Replaces the whole cache: every graduation and transcript row is deleted before the new ones
     * go in, so no rows from an older summary remain.
     */
    fun saveGraduationSummary(graduation: DtoGraduationSummary) {
        val dao = instituteDatabaseWrapper.graduationDao
        // The deletes and inserts share one runInTransaction block, so readers see the old set or
        // the new set, not a half-replaced one.
        instituteDatabaseWrapper.database.runInTransaction {
            dao.deleteAllGraduations()
            dao.deleteAllTranscripts()
            dao.insert(dtoToGraduation(graduation))
            // A null transcript list is skipped, so the graduation row is still saved with no
            // transcripts of that kind. The flag passed to dtoToTranscript is what separates
            // cornerstone rows from elective rows.
            graduation.cornerstoneTranscripts?.forEach {
                dao.insert(dtoToTranscript(it, true))
            }
            graduation.electiveTranscripts?.forEach {
                dao.insert(dtoToTranscript(it, false))
            }
        }
    }

    /**
     * Copies the credit totals as they are and stamps the row with the time it was saved.
     */
    private fun dtoToGraduation(graduationSummary: DtoGraduationSummary) = Graduation().apply {
        cornerstoneRequiredCredits = graduationSummary.cornerstoneRequiredCredits
        electiveRequiredCredits = graduationSummary.electiveRequiredCredits
        cornerstoneEarnedCredits = graduationSummary.cornerstoneEarnedCredits
        electiveEarnedCredits = graduationSummary.electiveEarnedCredits
        eternalFamilyEarnedCredits = graduationSummary.eternalFamilyEarnedCredits
        restorationEarnedCredits = graduationSummary.restorationEarnedCredits
        everlastingEarnedCredits = graduationSummary.everlastingEarnedCredits
        doctrinesBOMEarnedCredits = graduationSummary.doctrinesBOMEarnedCredits
        // Uses the device's current local time, not a time from the server.
        cached = LocalDateTime.now()
    }

    /**
     * Null text fields are stored as empty strings, while numeric and flag fields are copied
     * unchanged.
     */
    private fun dtoToTranscript(transcript: DtoClassTranscripts, cornerstoneClass: Boolean) = Transcript().apply {
        isCornerstone = cornerstoneClass
        courseTitle = transcript.courseTitle ?: ""
        year = transcript.year ?: ""
        grade = transcript.grade ?: ""
        earnedCreditHours = transcript.earnedCreditHours
        courseNumber = transcript.courseNumber ?: ""
        locationName = transcript.locationName ?: ""
        absences = transcript.absences
        totalClassSessions = transcript.totalClassSessions
        absencesMadeUp = transcript.absencesMadeUp
        teacherName = transcript.teacherName ?: ""
        receivedCredit = transcript.receivedCredit
        makeUpWork = transcript.makeUpWork ?: ""
        totalAssignments = transcript.totalAssignments
        completedAssignments = transcript.completedAssignments
        assignmentsMadeUp = transcript.assignmentsMadeUp
    }
}
