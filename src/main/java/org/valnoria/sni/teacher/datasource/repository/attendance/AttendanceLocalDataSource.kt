/*
 * Caches teacher class data from web-service DTOs in the local teacher database and reads it back
 * through thin DAO pass-throughs. Each save method maps nested, mostly nullable DTOs onto flat
 * entities with private converters that replace every missing value with a fixed default such as
 * 0, "", false, UNMARKED or the current time. saveSession and saveStudentDetails also write
 * timestamps, a class cache date and a per-enrollment StudentMarksCache row. isSessionStale and
 * areStudentDetailsStale later read those timestamps back. Multi-step writes run inside
 * databaseWrapper.runInTransaction blocks whose receiver is the database, so its DAO accessor
 * functions are called directly.
 */
package org.valnoria.sni.teacher.datasource.repository.attendance

import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.core.util.runInTransaction
import org.valnoria.sni.teacher.datasource.database.classsession.GuardianType
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkDao
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkOption
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.datasource.database.classsession.StudentMarksCache
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfile
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClass
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession
import org.valnoria.sni.teacher.datasource.database.TeacherDatabaseWrapper
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoChurchLeader
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoSessionMark
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoSessionMarkOption
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoSessionMarkResponse
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoStudentAddress
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoStudentBase
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoStudentContact
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoStudentDetails
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoStudentProfile
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoTeacherClass
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoTeacherClassSession

/**
 * Every method delegates to DAOs reached through the single injected databaseWrapper, and the
 * class keeps no state of its own.
 */
@Singleton
class AttendanceLocalDataSource @Inject constructor(private val databaseWrapper: TeacherDatabaseWrapper) {

    fun findClassById(classId: Long) =
        databaseWrapper.teacherClassDao.findClassById(classId)

    fun findStudentsForClass(classId: Long) =
        databaseWrapper.studentProfileDao.findStudentsForClass(classId)

    /**
     * One overload looks a student up by class and enrollment, and the other looks it up by class
     * enrollment id alone; both go to studentProfileDao.
     */
    fun findStudentForClass(classId: Long,enrollId: Long) =
        databaseWrapper.studentProfileDao.findStudentForClass(classId, enrollId)

    fun findStudentForClass(classEnrollmentId: Long) =
        databaseWrapper.studentProfileDao.findStudentForClass(classEnrollmentId)

    fun findSessionsForClass(classId: Long) =
        databaseWrapper.teacherClassSessionDao.findSessionsForClass(classId)

    fun findGuardians(classEnrollId: Long) =
        databaseWrapper.studentGuardianDao.findGuardians(classEnrollId)

    fun findAssignmentsForClass(classId: Long) =
        databaseWrapper.teacherClassSessionDao.findAssignmentsForClass(classId)

    fun findSession(sessionId: Long) =
        databaseWrapper.teacherClassSessionDao.findSession(sessionId)

    /**
     * The isAssignment flag selects between an attendance mark and an assignment mark for the same
     * session and enrollment.
     */
    fun findSessionMark(sessionId: Long,classEnrollmentId: Long,isAssignment: Boolean) =
        databaseWrapper.sessionMarkDao.findSessionMark(sessionId,classEnrollmentId,isAssignment)

    fun findAttendanceMarksForSession(sessionId: Long) =
        databaseWrapper.sessionMarkDao.findAttendanceMarksForSession(sessionId)

    fun findAssignmentMarksForSession(sessionId: Long) =
        databaseWrapper.sessionMarkDao.findAssignmentMarksForSession(sessionId)

    fun findAttendanceMarksForStudent(classId: Long,enrollId: Long) =
        databaseWrapper.sessionMarkDao.findAttendanceMarksForStudent(classId, enrollId)

    fun findAssignmentMarksForStudent(classId: Long,enrollId: Long) =
        databaseWrapper.sessionMarkDao.findAssignmentMarksForStudent(classId, enrollId)

    fun findAttendanceMarkForSession(sessionId: Long,classEnrollmentId: Long) =
        databaseWrapper.sessionMarkDao.findAttendanceMarkForSession(sessionId,classEnrollmentId)

    /**
     * Reads the cache date that saveSession stores on the TeacherClass row, so a class that was
     * never saved reaches isCacheStale with whatever the DAO returns for a missing row.
     */
    fun isSessionStale(classId: Long): Boolean {
        val dateStored = databaseWrapper.teacherClassDao.findClassCacheDate(classId)
        return isCacheStale(dateStored)
    }

    /**
     * Reads the date stored by saveStudentDetails for this enrollment and flag, so the attendance
     * and assignment details of one student go stale independently.
     */
    fun areStudentDetailsStale(enrollId: Long,assignments: Boolean): Boolean {
        val dateStored = databaseWrapper.sessionMarkDao.findStudentMarksCacheDate(enrollId,assignments)
        return isCacheStale(dateStored)
    }

    fun findAttendanceOptionsForClass(classId: Long) =
        databaseWrapper.sessionMarkOptionDao.findAttendanceOptionsForClass(classId)

    fun findAssignmentOptionsForClass(classId: Long) =
        databaseWrapper.sessionMarkOptionDao.findAssignmentOptionsForClass(classId)

    fun saveSession(data: DtoTeacherClass) {
        // The time is taken once before any write and stored as the class's cached date, which
        // isSessionStale later compares.
        LocalDateTime.now()
            .also { time ->
                val classId = data.classId ?: 0L
                // classId falls back to 0 when the DTO has none, so every delete and insert in
                // this block then targets class 0.
                databaseWrapper.runInTransaction {
                    val database = this
                    database.sessionMarkDao()
                        .also { sessionMarkDao ->
                            database.teacherClassDao()
                                .insert(data.toTeacherClassDao(classId,time))

                            // Replace the class roster and drop guardians no longer linked to a student
                            database.studentProfileDao()
                                .deleteStudentsForClass(classId)
                            // This runs after the roster delete, so guardians of the students just
                            // removed already count as orphaned before saveStudents inserts the
                            // new roster and its guardians.
                            database.studentGuardianDao()
                                .deleteOrphanedStudentGuardians()

                            // A null students list leaves the class with no students, because the
                            // roster was already deleted above.
                            data.students?.saveStudents(classId)

                            // Attendance days are stored with isAssignment false and assignment
                            // days with true, and both lists share one class id, so the flag is
                            // the only thing that separates them.
                            data.attendanceDays?.saveSessionMarks(sessionMarkDao,classId,false)
                            data.assignmentDays?.saveSessionMarks(sessionMarkDao,classId,true)

                            // Options are cleared before reinsertion, so the class ends up with
                            // exactly the options in this payload; a null list leaves that kind
                            // with none.
                            database.sessionMarkOptionDao()
                                .clearOptionsForClass(classId)

                            // The flag is passed as the attendance parameter, but
                            // toSessionMarkOptionDao stores it as isAssignment: attendance options
                            // go in with false and assignment options with true.
                            data.attendanceOptions?.saveMarkOptions(classId,false)
                            data.assignmentOptions?.saveMarkOptions(classId,true)
                        }
                }
            }
    }

    /**
     * Unlike the list-based saves, this takes the session id and class id from the mark itself,
     * and each defaults to 0 when missing.
     */
    fun saveSessionMark(sessionMark: DtoSessionMark) {
        sessionMark.toSessionMarkDao(
            sessionMark.classSessionId ?: 0L,
            sessionMark.classId ?: 0L)
            .run {
                databaseWrapper.sessionMarkDao
                    .insert(this)
            }
    }

    private fun List<DtoStudentProfile>.saveStudents(classId: Long) =
        forEach {
            it.saveStudentProfile(classId)
        }

    /**
     * The StudentMarksCache timestamp is written first and unconditionally, so
     * areStudentDetailsStale reports fresh even when classId is null and nothing else is saved.
     */
    fun saveStudentDetails(enrollId: Long, assignment: Boolean, studentDetails: DtoStudentDetails) =
        databaseWrapper.runInTransaction {
            databaseWrapper.sessionMarkDao
                .insert(enrollId.toStudentMarksCacheDao(assignment))

            databaseWrapper.sessionMarkDao
                .also { sessionMarkDao ->
                    studentDetails.also { data ->
                        data.classId?.also { classId ->
                            data.enrollment?.saveStudentProfile(classId)

                            // orEmpty turns a missing list into a no-op instead of skipping the
                            // call with a safe call.
                            data.attendanceDays
                                .orEmpty()
                                .saveSessionMarks(sessionMarkDao,classId,false)

                            data.assignmentDays
                                .orEmpty()
                                .saveSessionMarks(sessionMarkDao,classId,true)
                        }
                    }
                }
        }

    /**
     * Inserts the flattened profile and then up to two guardian rows tagged PRIMARY and SECONDARY;
     * a missing guardian just skips its insert.
     */
    private fun DtoStudentProfile.saveStudentProfile(classId: Long) =
        databaseWrapper.runInTransaction {
            val teacherDatabase = this
            teacherDatabase.studentProfileDao()
                .insert(toStudentProfileDao(classId))

            (student?.personId ?: 0L).also { personId ->
                student?.primaryGuardian?.also { _primaryGuardian ->
                    teacherDatabase.studentGuardianDao()
                        .insert(_primaryGuardian.toStudentGuardianDao(
                            personId,
                            GuardianType.PRIMARY))
                }

                student?.secondaryGuardian?.also { _secondaryGuardian ->
                    teacherDatabase.studentGuardianDao()
                        .insert(_secondaryGuardian.toStudentGuardianDao(
                            personId,
                            GuardianType.SECONDARY))
                }
            }
        }

    private fun List<DtoSessionMarkOption>.saveMarkOptions(classId: Long, attendance: Boolean) =
        forEach {
            databaseWrapper.sessionMarkOptionDao
                .insert(it.toSessionMarkOptionDao(classId, attendance))
        }

    /**
     * Writes each session row and then its marks, with every mark taking the session id of its
     * enclosing day rather than any id carried on the mark.
     */
    private fun List<DtoTeacherClassSession>.saveSessionMarks(sessionMarkDao: SessionMarkDao, classId: Long, isAssignment: Boolean) =
        forEach {
            databaseWrapper.teacherClassSessionDao
                .insert(it.toTeacherClassSessionDao(classId,isAssignment))

            // Marks go through the DAO passed in by the caller, while session rows use the
            // databaseWrapper property.
            it.marks.forEach { _marks ->
                sessionMarkDao
                    .insert(_marks.toSessionMarkDao(it.sessionId,classId))
            }
        }

    /**
     * Saves only the marks of one day; the session row itself is neither inserted nor updated.
     */
    fun saveSessionMarks(day: DtoTeacherClassSession, classId: Long) =
        databaseWrapper.runInTransaction {
            databaseWrapper.sessionMarkDao
                .also { sessionMarkDao ->
                    day.marks.forEach { mark ->
                        sessionMarkDao
                            .insert(mark.toSessionMarkDao(day.sessionId, classId))
                    }
                }
        }

    /**
     * Only the completed flag of the session row changes, and the stored marks are left alone.
     */
    fun updateAttendanceCompleted(sessionId: Long, completed: Boolean) =
        databaseWrapper.runInTransaction {
            databaseWrapper.teacherClassSessionDao
                .updateAttendanceCompleted(sessionId, completed)
        }

    fun updateAssignmentsCompleted(sessionId: Long, completed: Boolean) =
        databaseWrapper.runInTransaction {
            databaseWrapper.teacherClassSessionDao
                .updateAssignmentsCompleted(sessionId, completed)
        }

    /**
     * The student row is found by the mark's classId and classEnrollId, and missing response
     * counts become 0 and a missing percentage 0.0.
     */
    fun updateStudentAttendanceInfo(sessionMark: SessionMark, sessionMarkResponse: DtoSessionMarkResponse) =
        databaseWrapper.runInTransaction {
            databaseWrapper.studentProfileDao
                .updateStudentAttendanceInfo(
                    sessionMark.classId,
                    sessionMark.classEnrollId,
                    sessionMarkResponse.presentDays ?: 0,
                    sessionMarkResponse.totalDays ?: 0,
                    sessionMarkResponse.attPercent ?: 0.0f)
        }

    /**
     * This uses the same response fields as updateStudentAttendanceInfo, presentDays, totalDays
     * and attPercent, but writes them through the assignment update.
     */
    fun updateStudentAssignmentInfo(sessionMark: SessionMark, sessionMarkResponse: DtoSessionMarkResponse) =
        databaseWrapper.runInTransaction {
            databaseWrapper.studentProfileDao
                .updateStudentAssignmentInfo(
                    sessionMark.classId,
                    sessionMark.classEnrollId,
                    sessionMarkResponse.presentDays ?: 0,
                    sessionMarkResponse.totalDays ?: 0,
                    sessionMarkResponse.attPercent ?: 0.0f)
        }

    /**
     * The id comes from the caller's already-defaulted classId, not from the DTO, so the row
     * matches the deletes done in saveSession.
     */
    private fun DtoTeacherClass.toTeacherClassDao(classId: Long, time: LocalDateTime) =
        TeacherClass().also {
            it.id = classId
            it.isLocked = isLocked ?: false
            it.recognitionThreshold = recognitionThreshold ?: 0.0f
            it.cached = time
        }

    private fun DtoTeacherClassSession.toTeacherClassSessionDao(classId: Long, isAssignment: Boolean) =
        TeacherClassSession().also {
            it.classId = classId
            it.sessionId = sessionId
            // A missing date becomes the time of conversion, so two saves of the same dateless
            // session store different dates.
            it.date = date ?: LocalDateTime.now()
            it.completed = completed ?: false
            it.past = past ?: false
            // Text fields default to empty strings rather than null, which keeps every column of
            // the entity non-null.
            it.title = title ?: ""
            it.description = description ?: ""
            it.makeup = makeup ?: ""
            it.marksUrl = marksUrl ?: ""
            it.isAssignment = isAssignment
            it.landOn = landOn ?: false
        }

    private fun DtoSessionMark.toSessionMarkDao(classSessionId: Long, classId: Long) =
        SessionMark().also {
            // The session id passed in, not any id on the DTO, becomes the mark's sessionId.
            it.sessionId = classSessionId
            it.isAssignment = isAssignment ?: false
            it.isTemp = isTemp ?: false
            it.markId = markId ?: 0L
            it.classEnrollId = classEnrollId ?: 0L
            it.classId = classId
            // A mark with no value is stored as UNMARKED, and a missing markId or classEnrollId is
            // stored as 0.
            it.mark = mark ?: SessionMarkType.UNMARKED
            it.notes = notes ?: ""
            it.viewedByParent = viewedByParent ?: false
        }

    private fun DtoSessionMarkOption.toSessionMarkOptionDao(classId: Long, attendance: Boolean) =
        SessionMarkOption().also {
            it.classId = classId
            it.isAssignment = attendance
            it.display = disp ?: ""
            it.code = code ?: SessionMarkType.UNMARKED
            it.allowNotes = allowNotes ?: false
        }

    /**
     * The receiver is the enrollment id, and the timestamp is taken at conversion time, so it
     * records when the details were saved.
     */
    private fun Long.toStudentMarksCacheDao(assignment: Boolean) =
        StudentMarksCache().also {
            it.enrollId = this
            it.assignment = assignment
            it.cached = LocalDateTime.now()
        }

    private fun DtoStudentProfile.toStudentProfileDao(classId: Long) =
        StudentProfile().also {
            // Both id and classEnrollId come from classEnrollId, so a profile without one is
            // stored with id 0 in both fields.
            it.id = classEnrollId ?: 0L
            it.classId = classId
            it.isTemp = isTemp ?: false
            it.enrollmentLocked = enrollmentLocked ?: false
            it.classHasAssignments = classHasAssignments ?: false
            it.classHasAttendance = classHasAttendance ?: false
            it.presentDays = presentDays ?: 0
            it.unexcusedDays = unexcusedDays ?: 0
            it.totalDays = totalDays ?: 0
            it.attendancePercent = attendancePercent ?: 0.0f
            it.classEnrollId = classEnrollId ?: 0L
            it.completedAssignments = completedAssignments ?: 0
            it.totalAssignments = totalAssignments ?: 0
            it.assignmentPercent = assignmentPercent ?: 0.0f
            it.dayMarksUrl = dayMarksUrl ?: ""
            it.assignmentMarksUrl = assignmentMarksUrl ?: ""

            // Copies the nested student, contact, address and leader data into this same flat
            // entity.
            it.createStudent(this)
        }

    /**
     * A null student falls back to a newly constructed DtoStudentBase instead of skipping the
     * block, so every flattened field still gets a value.
     */
    private fun StudentProfile.createStudent(student: DtoStudentProfile) =
        (student.student ?: DtoStudentBase())
            .also {
                this.firstName = it.firstName ?: ""
                this.lastName = it.lastName ?: ""
                this.preferredName = it.preferredName ?: ""
                this.displayFirst = it.displayFirst ?: ""
                // A missing birthday becomes the time of conversion, while age is taken separately
                // from the DTO and is not derived from it.
                this.birthday = it.birthday ?: LocalDateTime.now()
                this.preferredLanguageId = it.preferredLanguageId ?: 0L
                this.isDeceased = it.isDeceased ?: false
                this.gender = it.gender ?: 0
                this.genderString = it.genderString ?: ""
                this.age = it.age ?: 0
                this.personId = it.personId ?: 0L
                this.nativeLangName = it.nativeLangName ?: ""
                this.schoolYearKey = it.schoolYearKey ?: ""
                this.hasDirectEmail = it.hasDirectEmail ?: false
                this.schoolYear = it.schoolYear ?: 0
                this.seminaryCouncil = it.seminaryCouncil ?: false
                this.hasDirectText = it.hasDirectText ?: false

                // Contact and leader data are nested under the student base, so both run after the
                // student fields and receive the same resolved base.
                this.createStudentContact(it)
                this.createChurchLeader(it)
            }

    /**
     * Any missing level, whether contact or address, is replaced by a newly constructed DTO so
     * that the field defaults apply all the way down.
     */
    private fun StudentProfile.createStudentContact(base: DtoStudentBase) =
        (base.contactInfo ?: DtoStudentContact())
            .also {
                // The address is flattened first, then the contact's own phone, email and
                // preference fields.
                this.createStudentAddress(it)
                this.cellPhone = it.cellPhone ?: ""
                this.textPhone = it.textPhone ?: ""
                this.textCountryId = it.textCountryId ?: 0L
                this.email = it.email ?: ""
                this.prefContact = it.prefContact ?: 0
                this.prefContactString = it.prefContactString ?: ""
                this.doNotContact = it.doNotContact ?: false
            }

    private fun StudentProfile.createStudentAddress(contact: DtoStudentContact) =
        (contact.address ?: DtoStudentAddress())
            .also {
                this.address1 = it.address1 ?: ""
                this.address2 = it.address2 ?: ""
                this.address3 = it.address3 ?: ""
                this.countryId = it.countryId ?: ""
                // The DTO field qualityCode is stored as addressQualityCode, and a missing value
                // becomes 0.
                this.addressQualityCode = it.qualityCode ?: 0
            }

    /**
     * Leader fields get a leader prefix, which keeps them apart from the student's own name, phone
     * and email columns.
     */
    private fun StudentProfile.createChurchLeader(base: DtoStudentBase) =
        (base.leader ?: DtoChurchLeader())
            .also {
                this.leaderIsBishop = it.isBishop ?: false
                this.leaderUnitTypeCode = it.unitTypeCode ?: 0L
                this.leaderFirstName = it.firstName ?: ""
                this.leaderLastName = it.lastName ?: ""
                this.leaderHomePhone = it.homePhone ?: ""
                this.leaderCellPhone = it.cellPhone ?: ""
                this.leaderWorkPhone = it.workPhone ?: ""
                this.leaderEmail = it.email ?: ""
                this.leaderUnitNumber = it.unitNumber ?: 0L
            }
}
