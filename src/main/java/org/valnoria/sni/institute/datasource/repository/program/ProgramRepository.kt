/*
 * Moves program data between a local store and a remote web service. Three list queries build
 * NetworkBoundResource objects that read locally, decide from a force flag or a staleness check
 * whether to fetch, and save fetched data back, all exposed as LiveData. Add and remove run on the
 * process-wide coroutine scope, call the service, update the local store and post the outcome.
 * Most outcomes also start fetchPrograms, which refreshes the full and suggested lists in the
 * background.
 */
package org.valnoria.sni.institute.datasource.repository.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.ui.adapter.TrailItem
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProgram
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class ProgramRepository @Inject constructor(private val programLocal: ProgramLocalDataSource, private val programRemote: ProgramRemoteDataSource) {

    /**
     * Each emitted list is the stored programs followed by extraPrograms. For example, 3 stored
     * programs and 2 extras give 5 items, with the extras last. The extras are appended on every
     * emission and are never saved.
     */
    fun findProgramTrailList(vararg extraPrograms: TrailItem, force: Boolean = false): LiveData<Resource<List<TrailItem>>> = object : NetworkBoundResource<List<TrailItem>, List<DtoProgram>>() {
        override suspend fun shouldFetch(scope: CoroutineScope, data: List<TrailItem>?) = force || programLocal.isProgramListStale()
        override fun loadFromDb(): LiveData<List<TrailItem>> = programLocal.findProgramListLive().map { programs -> programs + extraPrograms }
        override suspend fun fetchFromNetwork(scope: CoroutineScope) = programRemote.findProgramList()
        override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoProgram>) =
            programLocal.saveProgramList(data)
    }.asLiveData()

    fun findProgramList(force: Boolean = false): LiveData<Resource<List<Program>>> = object : NetworkBoundResource<List<Program>, List<DtoProgram>>() {
        // A fetch happens when force is set or the local list is stale; the data argument is not
        // looked at.
        override suspend fun shouldFetch(scope: CoroutineScope, data: List<Program>?) = force || programLocal.isProgramListStale()
        override fun loadFromDb() = programLocal.findProgramListLive()
        override suspend fun fetchFromNetwork(scope: CoroutineScope) = programRemote.findProgramList()
        override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoProgram>) =
            programLocal.saveProgramList(data)
    }.asLiveData()

    /**
     * Suggestions are read locally but refreshed from two remote calls merged into one composite.
     * Staleness uses the same program-list check as the other queries.
     */
    fun findSuggestedProgramList(force: Boolean = false): LiveData<Resource<List<Program>>> =
        object : NetworkBoundResource<List<Program>, ProgramSuggestionComposite>() {
            override suspend fun shouldFetch(
                scope: CoroutineScope,
                data: List<Program>?,
            ) =
                force || programLocal.isProgramListStale()

            override fun loadFromDb() = programLocal.findSuggestedPrograms()

            override suspend fun fetchFromNetwork(scope: CoroutineScope) = getProgramComposite()

            override suspend fun saveNetworkData(
                scope: CoroutineScope,
                data: ProgramSuggestionComposite,
            ) {
                programLocal.saveSuggested(data)
            }
        }.asLiveData()

    /**
     * Runs both requests in turn. If the first is not 2xx, its error is returned and the second
     * call is never made. A null body becomes an empty list, and any thrown exception is wrapped
     * as an error response instead of propagating.
     */
    private fun getProgramComposite():
            NetworkBoundResource.NetworkResponse<ProgramSuggestionComposite> {
        return try {
            val programsResp = programRemote.findPrograms().execute()
            if (programsResp.isSuccessful.not()) {
                return ApiResponse(HttpException(programsResp))
            }

            val suggestedResp = programRemote.findSuggestedPrograms().execute()
            if (suggestedResp.isSuccessful.not()) {
                return ApiResponse(HttpException(suggestedResp))
            }

            ApiResponse(
                200,
                ProgramSuggestionComposite(
                    programsResp.body() ?: emptyList(),
                    suggestedResp.body() ?: emptyList()
                )
            )
        } catch (ex: Exception) {
            ApiResponse(ex)
        }
    }

    /**
     * The LiveData holds null while pending. It gets (programName, true) only when the call
     * succeeds with non-null data. A failure, a null-data success or an exception gives
     * (programName, false). Setting value directly requires the main thread.
     */
    fun removeProgram(programName: String, associationId: Long): LiveData<Pair<String, Boolean?>?> {
        val result = MutableLiveData<Pair<String, Boolean?>?>()
        result.value = null
        processScope.launch(Dispatchers.IO) {
            try {
                val dropResult = programRemote.removeProgram(associationId)
                if (dropResult.successful) {
                    if (dropResult.data != null) {
                        programLocal.removeProgramByAssociation(associationId)
                        // The result is posted without waiting for this background refresh.
                        fetchPrograms()
                        result.postValue(Pair(programName, true))
                        return@launch
                    }
                } else {
                    Timber.e(dropResult.error, "Failed to drop class: %s", associationId)
                    // The lists are refreshed even on a failed result, but not after an exception
                    // or a null-data success.
                    fetchPrograms()
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to drop class: %s", associationId)
            }
            result.postValue(Pair(programName, false))
        }
        return result
    }

    /**
     * Follows the same flow as removeProgram. On success, the single returned program is saved
     * locally before the refresh.
     */
    fun addProgram(programName: String, programId: Long): LiveData<Pair<String, Boolean?>?> {
        val result = MutableLiveData<Pair<String, Boolean?>?>()
        result.value = null
        processScope.launch(Dispatchers.IO) {
            try {
                val dropResult = programRemote.addProgram(programId)
                if (dropResult.successful) {
                    dropResult.data?.let {
                        programLocal.saveProgramList(listOf(it), false)
                        fetchPrograms()
                        result.postValue(Pair(programName, true))
                        return@launch
                    }
                } else {
                    Timber.e(dropResult.error, "Failed to drop class: %s", programId)
                    fetchPrograms()
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to drop class: %s", programId)
            }
            result.postValue(Pair(programName, false))
        }
        return result
    }

    /**
     * Blocks the caller until the local check finishes on the IO dispatcher.
     */
    fun areProgramsAvailable(): Boolean = runBlocking(Dispatchers.IO) { programLocal.areProgramsAvailable() }

    /**
     * Fire-and-forget: both requests always run, and the composite is saved only if both succeed.
     * Partial failures are dropped and exceptions are only logged.
     */
    private fun fetchPrograms() {
        processScope.launch(Dispatchers.IO) {
            try {
                val programsResp = programRemote.findPrograms().execute()
                val suggestedResp = programRemote.findSuggestedPrograms().execute()

                if (suggestedResp.isSuccessful && programsResp.isSuccessful) {
                    programLocal.saveSuggested(
                        ProgramSuggestionComposite(
                            programsResp.body() ?: emptyList(),
                            suggestedResp.body() ?: emptyList()
                        )
                    )
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

    fun findProgramTitle(programId: Long): LiveData<String?> = programLocal.findProgramTitle(programId)
}
