/*
 * Serves institute class data as LiveData built on the local data source, refreshing class lists,
 * counts and documents from the remote source through NetworkBoundResource. Each such resource
 * supplies four steps: loadFromDb for the observed database value, shouldFetch backed by a
 * staleness check in the local source, fetchFromNetwork calling the remote source, and
 * saveNetworkData writing the DTO back locally. Teachers, class details and terms are read only
 * from the local source and never start a network call.
 */
package org.valnoria.sni.institute.datasource.repository.instituteclass

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassCount
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassTeacher
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteDocument
import org.valnoria.sni.institute.datasource.webservice.dto.DtoClassCount
import org.valnoria.sni.institute.datasource.webservice.dto.DtoDocument
import org.valnoria.sni.institute.datasource.webservice.dto.DtoInstituteProgramClasses
import timber.log.Timber

@Singleton
class InstituteClassRepository @Inject constructor(
    private val instituteClassLocal: InstituteClassLocalDataSource,
    private val instituteClassRemote: InstituteClassRemoteDataSource
) {

    /**
     * filterQuery and args only narrow the database query, while any fetch still loads the whole
     * program. With force set to true, a fetch runs even when the cached classes are not stale.
     */
    fun findClassInfoList(
        programId: Long,
        filterQuery: String = "",
        args: List<Any?> = emptyList(),
        force: Boolean = false
    ) = object : ClassInfoResource<List<InstituteClassInfo>>(programId, force) {
        override fun loadFromDb() = instituteClassLocal.findClassInfoListLive(programId, filterQuery, args)
    }.asLiveData()

    fun findTeachersByProgramId(programId: Long): LiveData<List<InstituteClassTeacher>> =
        instituteClassLocal.findTeachersByProgramId(programId)

    fun findClassDetailsByClassId(classId: Long) =
        instituteClassLocal.findClassDetailsByClassId(classId)

    fun findTermsByProgramId(programId: Long) = instituteClassLocal.findTermsByProgramId(programId)

    /**
     * The DTO type is nullable here, so a successful response without a body is passed to
     * saveInstituteClassCount as null. shouldFetch ignores the loaded value and relies only on
     * isClassCountStale.
     */
    fun findClassCount(classId: Long) = object : NetworkBoundResource<InstituteClassCount, DtoClassCount?>() {
        override fun loadFromDb(): LiveData<InstituteClassCount?> = instituteClassLocal.findClassCountLive(classId)

        override suspend fun shouldFetch(scope: CoroutineScope, data: InstituteClassCount?): Boolean =
            instituteClassLocal.isClassCountStale(classId)

        override suspend fun fetchFromNetwork(scope: CoroutineScope): ApiResponse<DtoClassCount> =
            instituteClassRemote.findClassCount(classId)

        override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoClassCount?) =
            instituteClassLocal.saveInstituteClassCount(data, classId)
    }.asLiveData()

    /**
     * Follows the same four steps as findClassCount, with the document's own staleness check and
     * save method.
     */
    fun findClassDocument(classId: Long) = object : NetworkBoundResource<InstituteDocument, DtoDocument?>() {
        override fun loadFromDb(): LiveData<InstituteDocument?> = instituteClassLocal.findClassDocument(classId)

        override suspend fun shouldFetch(scope: CoroutineScope, data: InstituteDocument?): Boolean =
            instituteClassLocal.isClassDocumentStale(classId)

        override suspend fun fetchFromNetwork(scope: CoroutineScope): ApiResponse<DtoDocument> =
            instituteClassRemote.findClassDocument(classId)

        override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoDocument?) =
            instituteClassLocal.saveClassDocument(data, classId)
    }.asLiveData()

    // Fetches a program's classes from the network when forced or when the cached data is stale
    inner abstract class ClassInfoResource<T>(private val programId: Long, val force: Boolean = false) :
        NetworkBoundResource<T, DtoInstituteProgramClasses>() {

        // force is checked first, so when it is true isClassStale is not queried at all.
        override suspend fun shouldFetch(scope: CoroutineScope, data: T?): Boolean =
            force || instituteClassLocal.isClassStale(programId)

        override suspend fun fetchFromNetwork(scope: CoroutineScope): ApiResponse<DtoInstituteProgramClasses> =
            instituteClassRemote.findClassList(programId)

        // The whole program DTO is handed over as is, and programId is not passed here, so
        // saveProgramClasses must take what it needs from the DTO itself.
        override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoInstituteProgramClasses) =
            instituteClassLocal.saveProgramClasses(data)

        // Only logs the error, then returns the base class's message id unchanged, so users see
        // the same message as with other resources.
        override fun getErrorMessageId(error: Throwable?, errorMessage: String?): Int {
            Timber.e(error, "Error fetching data message: $errorMessage")
            return super.getErrorMessageId(error, errorMessage)
        }
    }
}
