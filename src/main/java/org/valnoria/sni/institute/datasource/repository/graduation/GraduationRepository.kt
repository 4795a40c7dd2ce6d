/*
 * Combines the local cache and the web service for graduation data. findGraduation serves the
 * cached Graduation and refreshes it from the network when forced or stale.
 * GraduationSummaryLiveData builds on that result, then adds the cornerstone and elective
 * transcripts from the database. requestCreditTransfer is a separate fire-and-forget request that
 * reports its progress through a status LiveData.
 */
package org.valnoria.sni.institute.datasource.repository.graduation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.institute.datasource.database.graduation.Graduation
import org.valnoria.sni.institute.datasource.database.graduation.Transcript
import org.valnoria.sni.institute.datasource.webservice.dto.DtoGraduationSummary
import org.valnoria.sni.institute.ux.graduation.GraduationSummary
import timber.log.Timber

@Singleton
class GraduationRepository @Inject constructor(
    private val graduationLocalDataSource: GraduationLocalDataSource,
    private val graduationRemoteDataSource: GraduationRemoteDataSource
) {

    /**
     * Builds a NetworkBoundResource from four hooks: the database loader, the refresh rule, the
     * remote call and the cache write.
     */
    fun findGraduation(force: Boolean) = object : NetworkBoundResource<Graduation?, DtoGraduationSummary>() {
        override fun loadFromDb() = graduationLocalDataSource.getGraduation()

        // The cached data passed in is not checked. Only the force flag and the cache age decide.
        override suspend fun shouldFetch(coroutineScope: CoroutineScope, data: Graduation?) =
            force || graduationLocalDataSource.isGraduationStale()

        override suspend fun fetchFromNetwork(coroutineScope: CoroutineScope) =
            graduationRemoteDataSource.getGraduationSummary()

        override suspend fun saveNetworkData(coroutineScope: CoroutineScope, data: DtoGraduationSummary) {
            graduationLocalDataSource.saveGraduationSummary(data)
        }
    }.asLiveData()

    fun getGraduationSummary(force: Boolean) = GraduationSummaryLiveData(force)

    /**
     * Returns a new LiveData for each call, so each caller tracks only its own request.
     */
    fun requestCreditTransfer(school: String): LiveData<TransferRequestStatus> {
        val data = MutableLiveData<TransferRequestStatus>()
        // Uses setValue, so this method must be called on the main thread. Observers therefore see
        // RUNNING before the request starts.
        data.value = TransferRequestStatus.RUNNING

        // GlobalScope keeps the request running even if the caller goes away. Results go out
        // through postValue because this code runs on an IO thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val request = graduationRemoteDataSource.requestCreditTransfer(school)
                val response = request.execute()
                // A non-2xx response and a thrown exception both end as ERROR. Only the logging
                // differs.
                if (response.isSuccessful) {
                    data.postValue(TransferRequestStatus.SUCCESS)
                } else {
                    Timber.e(response.message(), "Failed to request transfer")
                    data.postValue(TransferRequestStatus.ERROR)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to request transfer")
                data.postValue(TransferRequestStatus.ERROR)
            }
        }

        return data
    }

    private fun findElectiveTranscripts() = graduationLocalDataSource.findElectiveTranscripts()

    private fun findCornerstoneTranscripts() = graduationLocalDataSource.findCornerstoneTranscripts()

    fun findTranscriptById(id: Long) = graduationLocalDataSource.findTranscriptById(id)

    enum class TransferRequestStatus { RUNNING, ERROR, SUCCESS }

    // Loads the graduation, then the cornerstone transcripts, then the elective transcripts, one after another
    inner class GraduationSummaryLiveData(val force: Boolean) : MediatorLiveData<Resource<GraduationSummary>>() {
        /**
         * isError and isGraduationLoaded pick the Resource type that wraps each summary. Neither
         * flag is ever reset.
         */
        private var isGraduationLoaded = false
        private var isError = false
        private val internalMediator = MediatorLiveData<GraduationSummary>()

        init {
            value = Resource.Loading()

            // The starting value must be set before startGraduationRequest, because the graduation
            // callbacks dereference internalMediator.value with !!.
            internalMediator.value = GraduationSummary(null, null)
            addSource(internalMediator) { graduationSummary ->
                value = when {
                    isError -> Resource.Error(0, graduationSummary)
                    isGraduationLoaded -> Resource.Success(graduationSummary)
                    else -> Resource.Loading(graduationSummary)
                }
            }

            startGraduationRequest(findGraduation(force))
        }

        private fun startGraduationRequest(resourceGraduation: LiveData<Resource<Graduation?>>) {
            internalMediator.addSource(resourceGraduation) { graduation ->
                when (graduation) {
                    is Resource.Error -> {
                        internalMediator.removeSource(resourceGraduation)
                        isError = true
                        val summary = internalMediator.value
                        internalMediator.postValue(summary!!.copy(graduation = graduation.data))
                    }
                    is Resource.Success -> {
                        internalMediator.removeSource(resourceGraduation)
                        val summary = internalMediator.value
                        internalMediator.postValue(summary!!.copy(graduation = graduation.data))

                        // Transcripts are requested only after the graduation succeeds, so
                        // cornerstone and electives never load alongside a failed graduation.
                        startCornerstoneRequest(findCornerstoneTranscripts())
                    }
                    is Resource.Loading -> {
                        val summary = internalMediator.value
                        internalMediator.postValue(summary!!.copy(graduation = graduation.data))
                    }
                }
            }
        }

        private fun startCornerstoneRequest(cornerstone: LiveData<List<Transcript>>) {
            // Each transcript source is removed after its first emission, so later database
            // changes do not update this summary.
            internalMediator.addSource(cornerstone) { transcripts ->
                internalMediator.removeSource(cornerstone)

                internalMediator.value = internalMediator.value?.copy(cornerstone = transcripts)

                startElectivesRequest(findElectiveTranscripts())

            }
        }

        private fun startElectivesRequest(electives: LiveData<List<Transcript>>) {
            internalMediator.addSource(electives) { transcripts ->
                internalMediator.removeSource(electives)

                // Set before the value changes, so the outer mapping already wraps this final
                // summary as Success.
                isGraduationLoaded = true

                internalMediator.value = internalMediator.value?.copy(electives = transcripts)
            }
        }
    }
}
