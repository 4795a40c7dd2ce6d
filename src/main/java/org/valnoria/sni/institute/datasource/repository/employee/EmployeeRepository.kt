/*
 * Streams the employee for a class by reading it from local storage and refreshing it from the
 * remote source when needed. A Store is keyed by class id plus a force flag. Its fetcher downloads
 * only when forced or when local data is stale, and its writer saves each download under the
 * class's program id.
 */
package org.valnoria.sni.institute.datasource.repository.employee

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.database.instituteclass.EmployeeInfo
import org.valnoria.sni.institute.datasource.repository.instituteclass.InstituteClassLocalDataSource
import org.valnoria.sni.institute.datasource.repository.profile.map
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEmployee

@Singleton
class EmployeeRepository @Inject constructor(
    private val instituteClassLocalDataSource: InstituteClassLocalDataSource,
    private val employeeLocal: EmployeeLocalDataSource,
    private val employeeRemote: EmployeeRemoteDataSource
){

    /**
     * Because force is part of the key, the same class with a different force value is a different
     * Store key.
     */
    data class ClassKey(val classId: Long, val force: Boolean)
    
    private val employeeStore = StoreBuilder.from(
        fetcher = Fetcher.ofResultFlow { key: ClassKey ->
            fetchEmployeeIfNeeded(key.classId, key.force)
        },
        sourceOfTruth = SourceOfTruth.of(reader = { key: ClassKey -> employeeLocal.findEmployeeByClassId(key.classId) },
            writer = { key: ClassKey, response: DtoEmployee ->
                val employeeInfo = getEmployeeInfo(key.classId)
                employeeLocal.saveTeacher(response, employeeInfo.programId, true)
            })
    ).build()

    /**
     * Falls back to a default EmployeeInfo when the class has no stored info, so the fetcher and
     * writer still get ids to use.
     */
    private suspend fun getEmployeeInfo(classId: Long) = instituteClassLocalDataSource.findEmployeeInfoByClassId(classId)
        ?: EmployeeInfo()

    fun findEmployee(classId: Long, force: Boolean): Flow<StoreResponse<Employee?>> {
        // With refresh set to true, the Store emits the cached value and also runs the fetcher,
        // which decides whether a network call happens.
        return employeeStore.stream(StoreRequest.cached(ClassKey(classId, force), true))
    }

    private fun fetchEmployeeIfNeeded(classId: Long, force: Boolean): Flow<FetcherResult<DtoEmployee>> = flow {
        // When the data is neither forced nor stale, this flow emits nothing, so only the local
        // data reaches the stream.
        if (force || employeeLocal.isEmployeeStaleByClassId(classId)) {
            val employeeInfo = getEmployeeInfo(classId)
            // The flag records whether the mapping callback ran at least once. If it never ran, an
            // error result is emitted instead.
            var emitted = false
            employeeRemote.findEmployee(employeeInfo.programId, employeeInfo.primaryTeacherId)
                .map { response ->
                    emitted = true
                    emit(FetcherResult.Data(response))
                }
            if (!emitted) {
                emit(FetcherResult.Error.Message("Employee fetch failed"))
            }
        }
    }
    
}
