/*
 * Supplies one event's details and one news item to a detail screen, each selected by an id. Each
 * setter stores its id in a private MutableLiveData. switchMap then moves eventLive or infoLive to
 * the repository source for that id, so observers follow whichever id was set last.
 */
package org.valnoria.sni.institute.ux.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.sni.institute.datasource.database.event.EventDetail
import org.valnoria.sni.institute.datasource.database.news.InstituteNews
import org.valnoria.sni.institute.datasource.repository.event.EventRepository
import org.valnoria.sni.institute.datasource.repository.news.NewsRepository

@HiltViewModel
class NewsDetailViewModel
@Inject
constructor(internal val eventRepository: EventRepository,
            private val newsRepository: NewsRepository) : ViewModel() {

    val eventLive: LiveData<EventDetail>
    val infoLive: LiveData<InstituteNews>

    private val eventId = MutableLiveData<Long>()
    private val infoId = MutableLiveData<Long>()

    init {
        // An unset or zero id maps to an absent source
        eventLive = eventId.switchMap { eventId -> if (eventId == null || eventId == 0L) AbsentLiveData.create() else eventRepository.findEventDetailsById(eventId) }
        infoLive = infoId.switchMap { infoId -> if (infoId == null || infoId == 0L) null else newsRepository.findNewsById(infoId) }
    }

    fun setEventId(eventId: Long) {
        // Only a changed id is pushed, so setting the same id again does not make switchMap query
        // the repository afresh.
        if (this.eventId.value == null || this.eventId.value != eventId)
            this.eventId.value = eventId
    }

    fun setInfoId(infoId: Long) {
        // As with setEventId, a repeated id leaves infoLive on its current source.
        if (this.infoId.value == null || this.infoId.value != infoId)
            this.infoId.value = infoId
    }

    sealed class Event
}
