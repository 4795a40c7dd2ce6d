/*
 * Wraps three InstituteService calls, each keyed by a program or class id and run through
 * executeSafely with the shared NetworkUtil, so callers get an ApiResponse rather than a raw call.
 * The class holds no state of its own, and InstituteClassRepository uses these methods as the
 * network step of its NetworkBoundResource loads.
 */
package org.valnoria.sni.institute.datasource.repository.instituteclass

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoClassCount
import org.valnoria.sni.institute.datasource.webservice.dto.DtoDocument
import org.valnoria.sni.institute.datasource.webservice.dto.DtoInstituteProgramClasses

@Singleton
class InstituteClassRemoteDataSource @Inject constructor(
    private val instituteService: InstituteService,
    private val networkUtil: NetworkUtil
) {

    /**
     * Returns every class of one program in a single DTO, which ClassInfoResource fetches when a
     * refresh is due.
     */
    fun findClassList(programId: Long): ApiResponse<DtoInstituteProgramClasses> {
        val call = instituteService.getClassesByProgramId(programId)
        return call.executeSafely(networkUtil)
    }

    /**
     * A successful response can still hold no body (data is then null).
     */
    fun findClassCount(classId: Long): ApiResponse<DtoClassCount> {
        val call = instituteService.getClassCount(classId)
        return call.executeSafely(networkUtil)
    }

    /**
     * Like findClassCount, the repository declares the body type as nullable, so a missing
     * document body reaches saveClassDocument as null.
     */
    fun findClassDocument(classId: Long): ApiResponse<DtoDocument> {
        val call = instituteService.getClassDocument(classId)
        return call.executeSafely(networkUtil)
    }
}
