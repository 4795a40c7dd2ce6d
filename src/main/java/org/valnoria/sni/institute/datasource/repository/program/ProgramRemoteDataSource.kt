/*
 * Wraps the institute web service calls for programs. Four methods run their call through
 * executeSafely with networkUtil and return an ApiResponse. findPrograms and findSuggestedPrograms
 * instead return the Retrofit Call unexecuted, for the caller to run.
 */
package org.valnoria.sni.institute.datasource.repository.program

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProgram
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProgramInfo
import retrofit2.Call

@Singleton
class ProgramRemoteDataSource @Inject constructor(
    private val instituteService: InstituteService,
    private val networkUtil: NetworkUtil
) {
    fun findProgramList(): ApiResponse<List<DtoProgram>> {
        return instituteService.getStudentPrograms().executeSafely(networkUtil)
    }

    fun addProgram(programId: Long): ApiResponse<DtoProgram> {
        return instituteService.addProgram(programId).executeSafely(networkUtil)
    }

    /**
     * Uses the same service call as findPrograms, but executes it here.
     */
    fun getPrograms(): ApiResponse<List<DtoProgram>> {
        return instituteService.getStudentProgramList().executeSafely(networkUtil)
    }

    fun removeProgram(associationId: Long): ApiResponse<ResponseBody> {
        return instituteService.removeProgram(associationId).executeSafely(networkUtil)
    }

    /**
     * The Call is returned unexecuted, and the caller decides when and how to run it.
     */
    fun findPrograms(): Call<List<DtoProgram>> {
        return instituteService.getStudentProgramList()
    }

    fun findSuggestedPrograms(): Call<List<DtoProgramInfo>> {
        return instituteService.getSuggestedPrograms()
    }
}
