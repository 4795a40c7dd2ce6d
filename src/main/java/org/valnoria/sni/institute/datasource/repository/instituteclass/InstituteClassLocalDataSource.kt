/*
 * Caches institute class data from web-service DTOs in the local Room database and reads it back
 * through DAO queries. On writes, each DTO passes through a private mapper into an entity.
 * Buildings and rooms, program info, teachers and terms are written before the class rows that
 * refer to them. Staleness checks pass a per-program or per-class cached date to isCacheStale.
 * saveProgramClasses does its bulk write in one transaction with a single timestamp. saveClass
 * writes one class outside a transaction and gives it the DAWN_OF_TIME cached date.
 */
package org.valnoria.sni.institute.datasource.repository.instituteclass

import androidx.room.withTransaction
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.instituteclass.Building
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClass
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassCount
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteDocument
import org.valnoria.sni.institute.datasource.database.instituteclass.Room
import org.valnoria.sni.institute.datasource.database.term.Term
import org.valnoria.sni.institute.datasource.repository.employee.EmployeeLocalDataSource
import org.valnoria.sni.institute.datasource.repository.program.ProgramLocalDataSource
import org.valnoria.sni.institute.datasource.webservice.dto.DtoBuilding
import org.valnoria.sni.institute.datasource.webservice.dto.DtoClassCount
import org.valnoria.sni.institute.datasource.webservice.dto.DtoDocument
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEmployee
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEnrollmentBuilding
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEnrollmentClass
import org.valnoria.sni.institute.datasource.webservice.dto.DtoInstituteProgramClasses
import org.valnoria.sni.institute.datasource.webservice.dto.DtoRoom
import org.valnoria.sni.institute.datasource.webservice.dto.DtoTerm
import timber.log.Timber

@Singleton
class InstituteClassLocalDataSource @Inject constructor(
    private val employeeLocalDataSource: EmployeeLocalDataSource,
    private val programLocalDataSource: ProgramLocalDataSource,
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {
    /**
     * The date findOldestCacheDate returns for the program decides staleness. Called with no
     * argument, the query receives MISSING_ID (0).
     */
    fun isClassStale(programId: Long = MISSING_ID) =
        isCacheStale(instituteDatabaseWrapper.instituteClassDao.findOldestCacheDate(programId))

    /**
     * The count and document checks work the same way, keyed by class id instead of program id.
     */
    fun isClassCountStale(classId: Long = MISSING_ID) =
        isCacheStale(instituteDatabaseWrapper.instituteClassDao.findClassCountCacheDate(classId))

    fun isClassDocumentStale(classId: Long = MISSING_ID) =
        isCacheStale(instituteDatabaseWrapper.instituteClassDao.findClassDocumentCacheDate(classId))

    fun findClassInfoListLive(
        programId: Long,
        filterQuery: String = "",
        args: List<Any?> = emptyList()
    ) =
        if (filterQuery.isNotEmpty()) {
            // With a non-empty filter, programId is ignored. Only the query string and its bound
            // args reach the filter DAO, so any restriction to a program must be part of the
            // query.
            instituteDatabaseWrapper.database.classFilterDao.findByInstituteClassFilter(
                filterQuery,
                args
            )
        } else {
            instituteDatabaseWrapper.instituteClassDao.findAllByProgramIdLive(programId)
        }

    fun findTeachersByProgramId(programId: Long) =
        instituteDatabaseWrapper.instituteClassDao.findAllPrimaryTeachersByProgramId(programId)

    fun findClassDetailsByClassId(classId: Long) =
        instituteDatabaseWrapper.instituteClassDao.findClassDetailsByClassId(classId)

    fun findClassCountLive(classId: Long = MISSING_ID) =
        instituteDatabaseWrapper.instituteClassDao.findClassCount(classId)

    fun findClassDocument(classId: Long) =
        instituteDatabaseWrapper.instituteClassDao.findClassDocument(classId)

    suspend fun findEmployeeInfoByClassId(classId: Long) =
        instituteDatabaseWrapper.instituteClassDao.findEmployeeInfoByClassId(classId)

    fun findTermsByProgramId(programId: Long) =
        instituteDatabaseWrapper.termDao.findTermsByProgramId(programId)

    suspend fun saveClass(dto: DtoEnrollmentClass) {
        // If any of these six fields is null, nothing at all is written, not even the building,
        // program or teachers. So the now() date fallbacks in dtoToInstituteClass never apply on
        // this path.
        dto.title ?: return
        dto.startDate ?: return
        dto.endDate ?: return
        dto.dateStatus ?: return
        dto.courseNumber ?: return
        dto.imgUrl ?: return

        // building
        dto.building?.also {
            // The building is written before the class row, whose roomId is taken from
            // dto.building.room.
            saveBuilding(it)
        }

        // program info
        if (dto.programInfo != null) {
            programLocalDataSource.saveProgramInfoList(listOf(dto.programInfo))
        } else {
            // A missing programInfo is logged, not fatal. The class is still saved, with programId
            // 0.
            Timber.e("Institute class (id: ${dto.classId}) has null programInfo. This was previously non-null. Does the app need to change requirements?")
        }

        // teacher
        val teacher = dto.primaryTeacher ?: DtoEmployee.UNKNOWN_EMPLOYEE
        // A null primary teacher is replaced by UNKNOWN_EMPLOYEE so that a teacher row still
        // exists. The program id falls back to 0 when programInfo is null.
        employeeLocalDataSource.saveTeacher(teacher, dto.programInfo?.id ?: 0L)

        // terms
        val term = dtoToTerm(dto)
        // The term and teacher are inserted ahead of the class that refers to them by termId and
        // primaryTeacherId.
        instituteDatabaseWrapper.termDao.insert(term)

        // classes
        val dic = dtoToInstituteClass(dto)
        instituteDatabaseWrapper.instituteClassDao.insert(dic)

        // secondary teachers
        dto.secondaryTeachers?.also { employeeList ->
            employeeLocalDataSource.saveSecondaryTeacherList(
                dto.classId,
                dto.programInfo?.id ?: 0L,
                employeeList
            )
        }
    }

    suspend fun saveProgramClasses(dto: DtoInstituteProgramClasses) {
        // The time is captured once, outside the loop. Every class row in this batch therefore
        // gets the same cached value, e.g. 20 classes all stamped 10:15:00 rather than a spread of
        // times.
        val cached = LocalDateTime.now()
        // All writes below commit together. If any insert throws, the whole batch is rolled back,
        // including the buildings and teachers.
        instituteDatabaseWrapper.database.withTransaction {

            // buildings
            dto.buildings?.forEach { building -> saveBuilding(building) }

            // teachers
            // save the "unknown" teacher
            employeeLocalDataSource.saveTeacher(
                DtoEmployee.UNKNOWN_EMPLOYEE,
                dto.programInfo?.id ?: 0L
            )
            // save the rest
            dto.employees?.forEach { employee ->
                employeeLocalDataSource.saveTeacher(employee, dto.programInfo?.id ?: 0L)
            }
            // Only ids from dto.employees are in this set; the unknown employee is not unless the
            // list contains it. The set is used to redirect class references to teachers that were
            // not just saved.
            val validTeacherIds = dto.employees?.map { it.emplId }?.toSet() ?: setOf()

            // terms
            dto.terms?.also {
                // The lambda parameter dto shadows the outer DtoInstituteProgramClasses, so here
                // it means each DtoTerm.
                instituteDatabaseWrapper.termDao.insertTerms(it.map { dto -> dtoToTerm(dto) })
            }

            // classes
            dto.classes?.forEach { dic ->
                // skip classes missing any of these fields
                dic.title ?: return@forEach
                // Unlike saveClass, null start or end dates do not skip a class here. They fall
                // back to the current time below.
                dic.dateStatus ?: return@forEach
                dic.courseNumber ?: return@forEach
                dic.imgUrl ?: return@forEach

                instituteDatabaseWrapper.instituteClassDao.insert(InstituteClass().also { ic ->
                    ic.id = dic.classId
                    ic.yearId = dic.yearId
                    ic.termId = dic.termId
                    ic.title = dic.title
                    ic.customTitle = dic.customTitle ?: ""
                    ic.languageId = dic.languageId
                    ic.mon = dic.mon
                    ic.tue = dic.tue
                    ic.wed = dic.wed
                    ic.thu = dic.thu
                    ic.fri = dic.fri
                    ic.sat = dic.sat
                    ic.startDate = dic.startDate ?: LocalDateTime.now()
                    ic.startHour = dic.startHour
                    ic.startMinute = dic.startMinute
                    ic.duration = dic.duration
                    ic.endHour = dic.endHour
                    ic.endMinute = dic.endMinute
                    ic.endDate = dic.endDate ?: LocalDateTime.now()
                    ic.dateStatus = dic.dateStatus
                    ic.isSeminary = dic.isSeminary
                    ic.creditHours = dic.creditHours
                    ic.cornerStone = dic.cornerStone
                    ic.elective = dic.elective
                    ic.courseNumber = dic.courseNumber
                    ic.imgUrl = dic.imgUrl
                    // A primary teacher id that is absent from the employee list becomes the
                    // unknown employee's id, which was saved above. For example, "E42" missing
                    // from dto.employees is stored as UNKNOWN_EMPLOYEE.emplId.
                    ic.primaryTeacherId = if (validTeacherIds.contains(dic.primaryTeacherId)) {
                        dic.primaryTeacherId ?: ""
                    } else {
                        DtoEmployee.UNKNOWN_EMPLOYEE.emplId ?: ""
                    }
                    ic.roomId = dic.roomId
                    // Every class in the batch takes the batch's program id, or 0 when programInfo
                    // is null, whatever the class DTO itself holds.
                    ic.programId = dto.programInfo?.id ?: 0L
                    ic.cached = cached
                })

                // Secondary teacher ids are kept only if they match a saved employee. For example,
                // ["A","B"] with only "A" known yields ["A"]. When none match,
                // saveSecondaryTeacherIds is not called.
                val validSecondaryTeacherIds = dic.secondaryTeacherIds
                    ?.filter { validTeacherIds.contains(it) } ?: emptyList()
                if (validSecondaryTeacherIds.isNotEmpty()) {
                    employeeLocalDataSource.saveSecondaryTeacherIds(
                        dic.classId,
                        validSecondaryTeacherIds
                    )
                }
            }
        }
    }

    private suspend fun saveBuilding(dtoBuilding: DtoBuilding) {
        // A building without a name is skipped together with all its rooms.
        dtoBuilding.name ?: return

        instituteDatabaseWrapper.instituteClassDao.also {
            it.insert(dtoToBuilding(dtoBuilding))
            // Rooms are inserted after their building, and only when the rooms list is non-null.
            dtoBuilding.rooms?.also { roomList ->
                it.insertRooms(
                    roomList.map { room ->
                        dtoToRoom(room)
                    }
                )
            }
        }
    }

    private suspend fun saveBuilding(dto: DtoEnrollmentBuilding) {
        // An enrollment building carries at most one room. When it has none, dtoToRoom still
        // writes a Room with id 0, buildingId 0 and an empty number.
        dto.name ?: return

        instituteDatabaseWrapper.instituteClassDao.also {
            it.insert(dtoToBuilding(dto))
            it.insert(dtoToRoom(dto))
        }
    }

    fun saveInstituteClassCount(dtoClassCount: DtoClassCount?, classId: Long) {
        // The `?: return` inside the argument leaves the function before insert is called, so a
        // null count writes nothing.
        instituteDatabaseWrapper.instituteClassDao.insert(
            dtoToInstituteClassCount(dtoClassCount ?: return, classId)
        )
    }

    fun saveClassDocument(dtoClassDocument: DtoDocument?, classId: Long) {
        // A document needs both an id and a title. After the safe-call check, dtoClassDocument is
        // smart-cast to non-null for the next line.
        dtoClassDocument?.id ?: return
        dtoClassDocument.title ?: return

        instituteDatabaseWrapper.instituteClassDao.insert(
            dtoToInstituteDocument(
                dtoClassDocument,
                classId
            )
        )
    }

    private fun dtoToBuilding(dto: DtoBuilding): Building {
        return Building().also { building ->
            building.id = dto.id
            building.name = dto.name ?: ""
            building.latitude = dto.latitude
            building.longitude = dto.longitude

            building.street1 = dto.address?.street1 ?: ""
            building.street2 = dto.address?.street2 ?: ""
            building.city = dto.address?.city ?: ""
            building.state = dto.address?.state ?: ""
            building.country = dto.address?.country ?: ""
            building.postalCode = dto.address?.postalCode ?: ""
            building.composedAddress = dto.address?.composedAddress ?: ""
        }
    }

    private fun dtoToInstituteClassCount(
        dtoClassCount: DtoClassCount,
        classId: Long
    ): InstituteClassCount {
        return InstituteClassCount().also {
            // One row per class, so a new count replaces the old one.
            it.id = classId
            it.classId = classId
            it.sessionCount = dtoClassCount.sessionCount
            it.assignmentCount = dtoClassCount.assignmentCount
            it.enrolledCount = dtoClassCount.enrolledCount
            // The current time set here is the date isClassCountStale later reads back for this
            // class.
            it.cached = LocalDateTime.now()
        }
    }

    private fun dtoToTerm(dto: DtoEnrollmentClass): Term {
        return Term().also {
            it.id = dto.termId
            it.name = dto.termName ?: ""
        }
    }

    private fun dtoToTerm(dto: DtoTerm): Term {
        return Term().also {
            it.id = dto.id
            it.name = dto.name ?: ""
        }
    }

    private fun dtoToInstituteDocument(dto: DtoDocument, classId: Long): InstituteDocument {
        return InstituteDocument().also {
            it.classId = classId
            // These fallbacks never apply when the call comes from saveClassDocument, which
            // already requires both id and title.
            it.id = dto.id ?: ""
            it.title = dto.title ?: ""
            it.cached = LocalDateTime.now()
        }
    }

    private fun dtoToInstituteClass(dto: DtoEnrollmentClass): InstituteClass {
        return InstituteClass().also { ic ->
            ic.id = dto.classId
            ic.yearId = dto.yearId
            ic.termId = dto.termId
            ic.title = dto.title ?: ""
            ic.customTitle = dto.customTitle ?: ""
            ic.languageId = dto.languageId
            ic.mon = dto.mon
            ic.tue = dto.tue
            ic.wed = dto.wed
            ic.thu = dto.thu
            ic.fri = dto.fri
            ic.sat = dto.sat
            // A null startDate or endDate would become the current time, but saveClass returns
            // before reaching this mapper in that case.
            ic.startDate = dto.startDate ?: LocalDateTime.now()
            ic.startHour = dto.startHour
            ic.startMinute = dto.startMinute
            ic.duration = dto.duration
            ic.endHour = dto.endHour
            ic.endMinute = dto.endMinute
            ic.endDate = dto.endDate ?: LocalDateTime.now()
            ic.isIndependentStudy = dto.isIndependentStudy
            ic.dateStatus = dto.dateStatus ?: ""
            ic.isSeminary = dto.isSeminary
            ic.creditHours = dto.creditHours
            ic.cornerStone = dto.cornerStone
            ic.elective = dto.elective
            ic.courseNumber = dto.courseNumber ?: ""
            ic.imgUrl = dto.imgUrl ?: ""
            // The id comes from the DTO's own teacher, so a null teacher gives an empty id here,
            // not the unknown employee's id.
            ic.primaryTeacherId = dto.primaryTeacher?.emplId ?: ""
            // Without a building or room, roomId becomes 0, matching the id dtoToRoom gives a
            // missing room.
            ic.roomId = dto.building?.room?.id ?: 0L
            ic.programId = dto.programInfo?.id ?: 0L
            // Unlike saveProgramClasses, which stamps the fetch time, a class written this way
            // gets the DAWN_OF_TIME constant as its cached date.
            ic.cached = UserPreferenceDataSource.DAWN_OF_TIME
        }
    }

    private fun dtoToBuilding(dto: DtoEnrollmentBuilding): Building {
        return Building().also { building ->
            building.id = dto.id
            building.name = dto.name ?: ""
            building.latitude = dto.latitude
            building.longitude = dto.longitude

            building.street1 = dto.address?.street1 ?: ""
            building.street2 = dto.address?.street2 ?: ""
            building.city = dto.address?.city ?: ""
            building.state = dto.address?.state ?: ""
            building.country = dto.address?.country ?: ""
            building.postalCode = dto.address?.postalCode ?: ""
            building.composedAddress = dto.address?.composedAddress ?: ""
        }
    }

    private fun dtoToRoom(dto: DtoEnrollmentBuilding): Room {
        return Room().also {
            // Every room field falls back to 0 or empty when the building has no room.
            it.id = dto.room?.id ?: 0L
            it.buildingId = dto.room?.buildingId ?: 0L
            it.roomNumber = dto.room?.roomNumber ?: ""
        }
    }

    private fun dtoToRoom(dto: DtoRoom): Room {
        return Room().also {
            it.id = dto.id
            it.buildingId = dto.buildingId
            it.roomNumber = dto.roomNumber ?: ""
        }
    }

    companion object {
        /**
         * MISSING_ID is the default id the staleness and count queries receive when a caller gives
         * none.
         */
        private const val MISSING_ID = 0L
    }
}
