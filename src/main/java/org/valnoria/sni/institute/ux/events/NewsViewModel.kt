/*
 * Backs a screen of events and news that can be filtered by program. Setting a ProgramIdContainer
 * through setProgramId or forceRefresh makes eventList, infoList and programTitle each rerun their
 * repository query through switchMap, with id 0 standing for all programs. Separately,
 * reloadMutator drives the program list and carries its force flag. The results are reshaped by
 * organizeEvents and organizeNews, which keep the Loading, Success or Error state of each
 * Resource.
 */
package org.valnoria.sni.institute.ux.events

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.mobile.livedata.touch
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.adapter.TrailItem
import org.valnoria.sni.core.ui.adapter.TrailItemImpl
import org.valnoria.sni.institute.datasource.database.news.InstituteNews
import org.valnoria.sni.institute.datasource.repository.event.EventRepository
import org.valnoria.sni.institute.datasource.repository.news.NewsRepository
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository

@HiltViewModel
class NewsViewModel @Inject constructor(
    application: Application,
    private val eventRepository: EventRepository,
    private val newsRepository: NewsRepository,
    private val programRepository: ProgramRepository
) : ViewModel() {

    /**
     * Every value set here restarts all three dependent queries, and none of them emits until the
     * first value is set.
     */
    private val programIdMutator = MutableLiveData<ProgramIdContainer>()
    private val forceEmptyStateMutator = MutableLiveData<Boolean>()
    private val reloadMutator = MutableLiveData<Boolean>()

    val forceEmptyState: LiveData<Boolean> = forceEmptyStateMutator.map { it }
    /**
     * Id 0 queries all events, and any other id filters by that program; the force flag is passed
     * through in both cases.
     */
    val eventList = programIdMutator.switchMap {
        if (it.programId == 0L) {
            return@switchMap eventRepository.findAllEvents(it.force).map { myEvents -> organizeEvents(myEvents) }
        } else {
            return@switchMap eventRepository.findEventList(it.programId, it.force).map { myEvents -> organizeEvents(myEvents) }
        }
    }
    val infoList = programIdMutator.switchMap {
        // Id 0 becomes a null program filter here, and headers are only shown in that all-programs
        // case.
        return@switchMap newsRepository.findNews(programId = if (it.programId == 0L) null else it.programId, force = it.force).map { myResource ->
            organizeNews(it.programId == 0L, myResource)
        }
    }
    val allLocations: TrailItem = TrailItemImpl(application.getString(R.string.all_my_locations))
    /**
     * Stays empty until softReload or forceRefresh sets reloadMutator; the Boolean it emits is
     * used as the force flag.
     */
    val programs = reloadMutator.switchMap { programRepository.findProgramTrailList(allLocations, force = it) }
    val programTitle = programIdMutator.switchMap {
        if (it.programId == 0L) {
            AllTitleLiveData()
        } else {
            programRepository.findProgramTitle(it.programId)
        }
    }

    fun markNews(id: Long) {
        newsRepository.markNewsRead(id)
    }

    fun setProgramId(programId: Long) {
        programIdMutator.value = ProgramIdContainer(programId, false)
    }

    fun areProgramsAvailable() = programRepository.areProgramsAvailable()

    fun softReload() {
        // The first call stores false so programs loads without forcing; later calls hand the
        // existing value to touch instead of overwriting it.
        if (reloadMutator.value == null) {
            reloadMutator.value = false
        } else {
            reloadMutator.touch()
        }
    }

    fun forceEmptyState() {
        forceEmptyStateMutator.value = true
    }

    fun forceRefresh() {
        reloadMutator.value = true
        // Keeps the current program but forces a reload, or falls back to all programs (0L) if no
        // program was set yet; a later setProgramId resets force to false.
        programIdMutator.value = programIdMutator.value?.copy(force = true) ?: ProgramIdContainer(0L, true)
    }

    // Groups the events by the date they take place on, keeping their original order
    private fun organizeEvents(resource: Resource<List<org.valnoria.sni.institute.datasource.database.event.Event>>?): Resource<List<Pair<LocalDate, List<org.valnoria.sni.institute.datasource.database.event.Event>>>>? {
        // Example: events at 09:00 and 14:00 on one day and one event the next day give two pairs,
        // and the first pair holds two events.
        val instituteEventsList = resource?.data?.let {
            val tempEventsMap = mutableMapOf<LocalDate, MutableList<org.valnoria.sni.institute.datasource.database.event.Event>>()
            it.forEach {
                val key = it.eventDateTime.toLocalDate()
                tempEventsMap.getOrPut(key, { mutableListOf() }).add(it)
            }

            return@let tempEventsMap.toList()
        }

        // If data is null, the list stays null while the state is kept; a null resource, or any
        // other subtype, yields null.
        return when (resource) {
            is Resource.Success -> Resource.Success(instituteEventsList)
            is Resource.Loading -> Resource.Loading(instituteEventsList)
            is Resource.Error -> Resource.Error(resource.messageId, instituteEventsList)
            else -> null
        }
    }

    /**
     * With headers, a map {1:[a,b], 2:[]} becomes [header(1), a, b]. The header takes its program
     * id and name from the first item, and empty lists are skipped entirely. Without headers, the
     * lists are flattened in map order.
     */
    private fun organizeNews(showHeaders: Boolean, resource: Resource<Map<Long, List<InstituteNews>>>?): Resource<List<Any>>? {
        val adapterItems = mutableListOf<Any>()

        resource?.data?.let {
            if (showHeaders) {
                it.entries.forEach {
                    if (it.value.isNotEmpty()) {
                        it.value.first().let {
                            adapterItems.add(NewsAdapter.InstituteNewsHeader(it.programId, it.programName))
                        }

                        it.value.forEach {
                            adapterItems.add(it)
                        }
                    }
                }
            } else {
                it.values.forEach {
                    it.forEach {
                        adapterItems.add(it)
                    }
                }
            }
        }

        // Unlike organizeEvents, missing data here still produces an empty list rather than null.
        return when (resource) {
            is Resource.Success -> Resource.Success(adapterItems.toList())
            is Resource.Loading -> Resource.Loading(adapterItems.toList())
            is Resource.Error -> Resource.Error(resource.messageId, adapterItems.toList())
            else -> null
        }
    }

    sealed class Event {

    }

    /**
     * Each instance posts the all-locations title when it is created, so every switch to id 0
     * emits that title afresh.
     */
    private inner class AllTitleLiveData: LiveData<String>() {
        init {
            postValue(allLocations.title)
        }
    }

    data class ProgramIdContainer(val programId: Long, val force: Boolean)

}
