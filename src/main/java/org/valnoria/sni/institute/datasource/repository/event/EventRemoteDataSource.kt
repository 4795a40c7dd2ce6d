package org.valnoria.sni.institute.datasource.repository.event

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.institute.datasource.webservice.RequestEventError
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoError
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEvent
import org.valnoria.sni.institute.datasource.webservice.dto.DtoRequestedEvent
import retrofit2.Call
import timber.log.Timber

@Singleton
class EventRemoteDataSource @Inject constructor(
    private val instituteService: InstituteService,
    private val networkUtil: NetworkUtil
) {

    private val gson = Gson()

    /**
     * Post a new request for an institute event
     *
     * @param event DTO representing the request event
     *
     * @return A more verbose status representation of the post result
     */
    fun requestEvent(event: DtoRequestedEvent): ApiResponse<DtoRequestedEvent> {
        // Any exception, including a network failure or an error body that is not valid JSON, is
        // returned as a failed ApiResponse instead of being thrown.
        return try {
            // execute() blocks, so this must be called off the main thread.
            val response = instituteService.postEventRequest(event).execute()
            if (response.isSuccessful) {
                ApiResponse(response)
            } else {
                // A non-2xx error body is read as DtoError, and its exceptionMessage is mapped
                // through RequestEventError.parse. An empty body maps to RequestEventError.Other.
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    val dtoError = gson.fromJson(errorBody.charStream(), DtoError::class.java)
                    Timber.d("Error: $dtoError")
                    ApiResponse(RequestEventError.parse(dtoError.exceptionMessage))
                } else {
                    ApiResponse(RequestEventError.Other)
                }
            }
        } catch (e: Exception) {
            ApiResponse(e)
        }
    }

    fun findAllEvents() = instituteService.getAllEvents().executeSafely(networkUtil)

    /**
     * Returns the call unexecuted, so the caller decides whether to execute or enqueue it.
     */
    fun eventListCall(programId: Long): Call<List<DtoEvent>> {
        return instituteService.getEventsCall(programId)
    }

    fun findEventList(programId: Long): ApiResponse<List<DtoEvent>> {
        return instituteService.getEventsByProgramId(programId).executeSafely(networkUtil)
    }

}
