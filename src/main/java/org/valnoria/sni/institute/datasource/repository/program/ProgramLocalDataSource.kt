/*
 * Keeps the local program cache in the institute database. It turns program DTOs from the web
 * service into Program rows, saves them with a cache date, and exposes queries as LiveData or
 * plain values. Save methods stamp rows either with the current time or with DAWN_OF_TIME, and
 * isProgramListStale judges freshness from the oldest stored date. saveSuggested rewrites the
 * suggested flags inside one database transaction.
 */
package org.valnoria.sni.institute.datasource.repository.program

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.util.LiveDataUtil
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProgram
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProgramInfo

@Singleton
class ProgramLocalDataSource @Inject constructor(
    private val liveDataUtil: LiveDataUtil,
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {
    /**
     * Only the oldest cache date is passed to isCacheStale, so the single oldest row decides the
     * result for the whole list.
     */
    fun isProgramListStale(): Boolean {
        return isCacheStale(instituteDatabaseWrapper.programDao.findOldestCacheDate())
    }

    fun findProgramListLive(): LiveData<List<Program>> {
        return instituteDatabaseWrapper.programDao.findAllLive()
    }

    fun findSuggestedPrograms(): LiveData<List<Program>> {
        return instituteDatabaseWrapper.programDao.findSuggestedPrograms()
    }

    /**
     * Returns true whenever the DAO count is anything but zero, without loading any rows.
     */
    fun areProgramsAvailable(): Boolean {
        return instituteDatabaseWrapper.programDao.findCount() != 0L
    }

    /**
     * The DAO lookup is passed as a function reference, together with the id, to liveDataUtil,
     * which builds the LiveData. The title may be null.
     */
    fun findProgramTitle(programId: Long): LiveData<String?> {
        return liveDataUtil.createLiveData(instituteDatabaseWrapper.programDao::findProgramTitle, programId)
    }

    fun removeProgramByAssociation(associationId: Long) {
        instituteDatabaseWrapper.programDao.deleteByAssociationId(associationId)
    }

    /**
     * The clear step and every insert run in one transaction, so the suggested flags are replaced
     * as a whole.
     */
    fun saveSuggested(suggestionComposite: ProgramSuggestionComposite) {
        val programDao = instituteDatabaseWrapper.programDao
        instituteDatabaseWrapper.database.runInTransaction {
            programDao.clearSuggested()

            // The map is keyed by id, so if an id appears twice among the suggestions, only the
            // last one is kept.
            val suggestedIdMap = mutableMapOf<Long, DtoProgramInfo>().apply {
                suggestionComposite.suggested.forEach { dtoProgramInfo ->
                    put(dtoProgramInfo.id, dtoProgramInfo)
                }
            }

            suggestionComposite.programs.forEach { dtoProgram ->
                val isSuggested = if (suggestedIdMap.containsKey(dtoProgram.programInfo?.id ?: 0)) {
                    suggestedIdMap.remove(dtoProgram.programInfo?.id ?: 0)
                    true
                } else {
                    false
                }

                programDao.insert(dtoProgram.toProgramDb(suggested = isSuggested))
            }

            // Suggestions not already in the program list are stored with an expired cache date
            suggestedIdMap.values.forEach { dtoProgramInfo ->
                programDao.insert(dtoProgramInfo.toProgramDb(cacheDate = UserPreferenceDataSource.DAWN_OF_TIME, suggested = true))
            }
        }
    }

    /**
     * When cacheFresh is true the cache date is the current time, otherwise it is DAWN_OF_TIME.
     * Every row gets the same isSuggested flag, and through the converter every row gets canRemove
     * set to false.
     */
    fun saveProgramInfoList(programInfoDtoList: List<DtoProgramInfo>, isSuggested: Boolean = false, cacheFresh: Boolean = false) {
        val programDao = instituteDatabaseWrapper.programDao
        val cacheDate = if (cacheFresh) LocalDateTime.now() else UserPreferenceDataSource.DAWN_OF_TIME
        val programDbList = programInfoDtoList.map { it.toProgramDb(cacheDate, isSuggested) }
        programDao.insertAll(programDbList)
    }

    /**
     * A null programInfo gives id 0 and empty strings for the non-null text fields. canRemove and
     * associationId are taken from the DtoProgram itself.
     */
    private fun DtoProgram.toProgramDb(cacheDate: LocalDateTime = LocalDateTime.now(), suggested: Boolean = false): Program {
        return Program().also {
            it.id = programInfo?.id ?: 0
            it.programNumber = programInfo?.programNumber ?: ""
            it.name = programInfo?.name ?: ""
            it.street1 = programInfo?.street1 ?: ""
            it.street2 = programInfo?.street2
            it.street3 = programInfo?.street3
            it.street4 = programInfo?.street4
            it.city = programInfo?.city ?: ""
            it.postalCode = programInfo?.postalCode ?: ""
            it.state = programInfo?.state ?: ""
            it.country = programInfo?.country ?: ""
            it.phone = programInfo?.phone ?: ""
            it.directionsValue = programInfo?.directionsValue ?: ""
            it.canRemove = canRemove
            it.suggested = suggested
            it.associationId = associationId
            it.cached = cacheDate
        }
    }

    /**
     * Unlike the DtoProgram converter, this one always sets canRemove to false and leaves
     * associationId unset.
     */
    private fun DtoProgramInfo.toProgramDb(cacheDate: LocalDateTime = LocalDateTime.now(), suggested: Boolean = false): Program {
        return Program().also {
            it.id = this.id
            it.programNumber = this.programNumber ?: ""
            it.name = this.name ?: ""
            it.street1 = this.street1 ?: ""
            it.street2 = this.street2
            it.street3 = this.street3
            it.street4 = this.street4
            it.city = this.city ?: ""
            it.postalCode = this.postalCode ?: ""
            it.state = this.state ?: ""
            it.country = this.country ?: ""
            it.phone = this.phone ?: ""
            it.directionsValue = this.directionsValue ?: ""
            it.canRemove = false
            it.suggested = suggested
            it.cached = cacheDate
        }
    }

    /**
     * All rows share one timestamp. With remove set, the insert runs first, and then
     * deleteAllRemovableNotIn receives the ids of the list just saved.
     */
    fun saveProgramList(programDtoList: List<DtoProgram>, remove: Boolean = true) {
        val programListDao = instituteDatabaseWrapper.programDao
        val cacheDate = LocalDateTime.now()

        val programListDb = programDtoList.map { it.toProgramDb(cacheDate) }

        programListDao.insertAll(programListDb)

        if (remove) {
            val idList = programListDb.map { it.id }
            programListDao.deleteAllRemovableNotIn(idList)
        }
    }
}
