/*
 * Exposes events as LiveData built on NetworkBoundResource. The database is the data shown, and
 * the network is fetched when the caller forces it or the cached rows are stale; the result is
 * then saved back through the local data source. Per-program lists go through EventLoader, while
 * the full list has its own resource that saves with program -1. Event requests are posted off the
 * main thread, and their outcome is mapped to an EventRequestStatus.
 */
package org.valnoria.sni.institute.datasource.repository.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.institute.datasource.database.event.Event
import org.valnoria.sni.institute.datasource.database.event.EventDetail
import org.valnoria.sni.institute.datasource.repository.event.EventRequestStatus.OTHER
import org.valnoria.sni.institute.datasource.repository.event.EventRequestStatus.SUCCESS
import org.valnoria.sni.institute.datasource.webservice.RequestEventError
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEvent
import org.valnoria.sni.institute.datasource.webservice.dto.DtoRequestedEvent

@Singleton
class EventRepository @Inject constructor(
    private val eventLocal: EventLocalDataSource,
    private val eventRemote: EventRemoteDataSource
) {

    /**
     * Each call builds a new loader that supplies only loadFromDb; the fetch and save steps come
     * from EventLoader.
     */
    fun findEventList(
        programId: Long,
        force: Boolean
    ): LiveData<Resource<List<Event>>> = object : EventLoader<Event>(programId, force) {
        override fun loadFromDb() = eventLocal.findEventListLive(programId)
    }.asLiveData()

    fun findAllEvents(force: Boolean): LiveData<Resource<List<Event>>> {

        return object : NetworkBoundResource<List<Event>, List<DtoEvent>>() {
            override suspend fun shouldFetch(scope: CoroutineScope, data: List<Event>?): Boolean {
                return force || eventLocal.isFullEventDataStale()
            }

            override suspend fun fetchFromNetwork(scope: CoroutineScope) = eventRemote.findAllEvents()

            override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoEvent>) {
                // -1 makes saveEventList clear the whole event table, so per-program rows cached
                // earlier are replaced by this full list.
                eventLocal.saveEventList(-1, data)
            }

            override fun loadFromDb() = eventLocal.findFullEventListLive()
        }.asLiveData()
    }

    fun findEventDetailsById(eventId: Long): LiveData<EventDetail> {
        return eventLocal.findEventDetailsById(eventId)
    }

    /**
     * Post a new request for an institute event
     *
     * @param event Requested Event being submitted
     *
     * @return A status representation of the post result
     */
    fun submitEvent(event: DtoRequestedEvent): LiveData<EventRequestStatus> {
        val liveData = MutableLiveData<EventRequestStatus>()
        // setValue must run on the main thread, so submitEvent has to be called there; later
        // updates use postValue from the IO coroutine.
        liveData.value = null

        processScope.launch(IO) {
            try {
                val result = eventRemote.requestEvent(event)
                if (result.successful) {
                    val updatedEvent = result.data
                    if (updatedEvent != null) {
                        liveData.postValue(SUCCESS)
                    }
                } else {
                    val error = result.error
                    liveData.postValue(
                         if (error is RequestEventError) {
                            error.status
                        } else {
                            OTHER
                        }
                    )
                }
            } catch (e: Exception) {
                // Exceptions thrown while handling the result are reported as OTHER, so the status
                // is not left unset.
                liveData.postValue(OTHER)
            }
        }

        return liveData
    }

    /**
     * Inner, so it can reach eventLocal and eventRemote. Subclasses give only loadFromDb, while
     * the staleness check, fetch and save all use the same programId.
     */
    abstract inner class EventLoader<T>(
        val programId: Long,
        val force: Boolean
    ) : NetworkBoundResource<List<T>, List<DtoEvent>>() {

        override suspend fun shouldFetch(scope: CoroutineScope, data: List<T>?): Boolean {
            return force || eventLocal.isEventDataStale(programId)
        }

        override suspend fun fetchFromNetwork(scope: CoroutineScope) = eventRemote.findEventList(programId)

        override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoEvent>) {
            eventLocal.saveEventList(programId, data)
        }

    }

}
