/*
 * Keeps a local database cache of registration data. It turns web-service DTOs into database
 * entities stamped with a cache time, writes them through the registration DAO, and exposes reads
 * as LiveData or plain values. saveRegistrationComposite is the entry point: it moves to the IO
 * dispatcher and fans out to the individual save methods, each of which wraps its inserts in a
 * database transaction. All access goes through the shared SeminaryDatabaseWrapper, which supplies
 * both the DAO and the database that runs the transactions.
 */
package org.valnoria.sni.seminary.datasource.repository.registration

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.registration.GraduationYear
import org.valnoria.sni.seminary.datasource.database.registration.ProgramContact
import org.valnoria.sni.seminary.datasource.database.registration.Registration
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoBuilding
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGradYear
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoProgramContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoRegistrationComposite
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistration
import timber.log.Timber

@Singleton
class RegistrationLocalSource @Inject constructor(
    private val databaseWrapper: SeminaryDatabaseWrapper
) {

    /**
     * The decision is left entirely to isCacheStale. This method only picks the row it inspects,
     * and it runs on the caller's thread.
     */
    fun isRegistrationStale(studentId: Long): Boolean {
        return isCacheStale(databaseWrapper.registrationDao.findOldestRegistration(studentId))
    }

    /**
     * These getters hand back the DAO's LiveData unchanged, with no mapping or thread switching
     * here.
     */
    fun getGradYears(studentId: Long): LiveData<List<GraduationYear>> = databaseWrapper.registrationDao.getGradYears(studentId)

    fun getGradYearById(schoolYearId: Long): LiveData<GraduationYear> = databaseWrapper.registrationDao.getGradYearById(schoolYearId)

    fun getSeminaryBuildingByBuildingId(buildingId: Long): LiveData<SeminaryBuilding> = databaseWrapper.registrationDao.getSeminaryBuildingByBuildingIdLive(buildingId)

    fun getSeminaryBuildings(unitId: Long): LiveData<List<SeminaryBuilding>> = databaseWrapper.registrationDao.getSeminaryBuildingsLive(unitId)

    fun getProgramContact(unitId: Long): LiveData<ProgramContact> = databaseWrapper.registrationDao.getProgramContact(unitId)

    fun getRegistrationLiveData(studentId: Long): LiveData<Registration> = databaseWrapper.registrationDao.getRegistrationLiveData(studentId)

    /**
     * This is a plain nullable read and, unlike getRegistrationLiveData, it runs on the caller's
     * thread because nothing here switches dispatcher.
     */
    fun getRegistration(studentId: Long): Registration? = databaseWrapper.registrationDao.getRegistration(studentId)

    /**
     * unitId keys the registration, buildings and contact, while studentId is used only for grad
     * years. The registration takes its student id from the DTO itself.
     */
    suspend fun saveRegistrationComposite(dto: DtoRegistrationComposite, studentId: Long, unitId: Long) {
        withContext(Dispatchers.IO) {
            // A null registration or program contact is skipped, so any stored row stays as it
            // was. Grad years and buildings are always passed on, and an empty list writes
            // nothing. The four saves commit in separate transactions, so a failure partway leaves
            // the earlier ones committed.
            dto.registration?.let { saveRegistration(it, unitId) }
            saveGradYears(studentId, dto.gradYears)
            saveBuildings(unitId, dto.buildings)
            dto.programContact?.let { saveProgramContact(unitId, it) }
        }
    }

    fun saveGradYears(studentId: Long, gradYears: List<DtoGradYear>) {
        // The time is taken once before the loop, so every row in the batch gets the same cached
        // value. For example, three grad years all get the same instant.
        val time = LocalDateTime.now()
        // The transaction makes the whole batch commit together or not at all.
        databaseWrapper.database.runInTransaction {
            gradYears.forEach {
                databaseWrapper.registrationDao.insert(dtoToGradYear(studentId, it, time))
            }
        }
    }

    fun saveBuildings(unitId: Long, buildings: List<DtoBuilding>) {
        val time = LocalDateTime.now()
        databaseWrapper.database.runInTransaction {
            // mapNotNull drops any building lacking id, name or programId. From five buildings
            // with one incomplete, four are inserted.
            buildings.mapNotNull { dtoToSeminaryBuilding(unitId, it, time) }.forEach {
                databaseWrapper.registrationDao.insert(it)
            }
        }
    }

    /**
     * This stores an already-built entity as given. No cached time is set here, so the entity
     * keeps whatever value the caller put in it.
     */
    fun saveBuilding(building: SeminaryBuilding) {
        databaseWrapper.database.runInTransaction {
            databaseWrapper.registrationDao.insert(building)
        }
    }

    fun saveProgramContact(unitId: Long, programContact: DtoProgramContact) {
        val time = LocalDateTime.now()
        databaseWrapper.database.runInTransaction {
            databaseWrapper.registrationDao.insert(dtoToProgramContact(unitId, programContact, time))
        }
    }

    fun saveRegistration(registration: DtoStudentRegistration, unitId: Long) {
        val time = LocalDateTime.now()
        databaseWrapper.database.runInTransaction {
            databaseWrapper.registrationDao.insert(dtoToRegistration(registration, unitId, time))
        }
    }

    private fun dtoToGradYear(studentId: Long, year: DtoGradYear, time: LocalDateTime): GraduationYear {
        return GraduationYear().apply {
            this.schoolYearId = year.schoolYearId
            this.studentId = studentId
            // A missing name is stored as an empty string rather than null.
            this.gradYearName = year.gradYearName.orEmpty()
            this.cached = time
        }
    }

    private fun dtoToSeminaryBuilding(unitId: Long, building: DtoBuilding, time: LocalDateTime): SeminaryBuilding? {
        val id = building.id
        val name = building.name
        val programId = building.programId
        // Copying the fields into locals lets the null checks smart-cast them, so they can go to
        // the non-null constructor.
        return if (id != null && name != null && programId != null) {
            SeminaryBuilding(id, unitId, name, programId, cached = time)
        } else {
            // A bad building is logged and turned into null, which the caller's mapNotNull then
            // discards.
            Timber.e("Missing values for building: $building")
            null
        }
    }

    private fun dtoToProgramContact(unitId: Long, contact: DtoProgramContact, time: LocalDateTime): ProgramContact {
        return ProgramContact().apply {
            this.unitId = unitId
            this.programNumber = contact.programNumber.orEmpty()
            this.programEmail = contact.programEmail.orEmpty()
            this.programPhone = contact.programPhone.orEmpty()
            this.cached = time
        }
    }

    companion object {
        /**
         * This sits in the companion so it can be called without an instance. Fields are copied
         * across one to one, with unitId and the cache time taken from the arguments, and
         * currentParentAgreementDocId goes into currentAgreementDocId.
         */
        fun dtoToRegistration(registration: DtoStudentRegistration, unitId: Long, cache: LocalDateTime): Registration {
            return Registration().apply {
                this.studentId = registration.studentId
                this.unitId = unitId
                this.buildingId = registration.buildingId
                this.parentalAgreementDocumentId = registration.parentalAgreementDocumentId
                this.notAttendReason = registration.notAttendReason
                this.previouslyRegistered = registration.previouslyRegistered
                this.registrationYearId = registration.registrationYearId
                this.currentAgreementDocId = registration.currentParentAgreementDocId
                this.gradYearId = registration.gradYearId
                this.parentalAgreementAccepted = registration.parentalAgreementAccepted
                this.planningToAttend = registration.planningToAttend
                this.incomingFromLeader = registration.incomingFromLeader
                // A null isLocked is stored as true.
                this.isLocked = registration.isLocked ?: true
                this.cached = cache
            }
        }
    }
}
