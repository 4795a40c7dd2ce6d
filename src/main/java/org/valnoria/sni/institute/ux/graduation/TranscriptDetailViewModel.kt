/*
 * Holds the chosen transcript id and turns it into a LiveData of the matching Transcript from
 * GraduationRepository. The activity observes transcriptDetailsLiveData and then calls
 * setTranscriptId.
 */
package org.valnoria.sni.institute.ux.graduation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.sni.institute.datasource.database.graduation.Transcript
import org.valnoria.sni.institute.datasource.repository.graduation.GraduationRepository

@HiltViewModel
class TranscriptDetailViewModel @Inject constructor(
    graduationRepository: GraduationRepository
) : ViewModel() {

    private val transcriptId = MutableLiveData<Long>()

    /**
     * Nothing is emitted until an id is set. Each new id swaps in a fresh repository source and
     * drops the previous one.
     */
    val transcriptDetailsLiveData: LiveData<Transcript?> = transcriptId.switchMap { transcriptId ->
        graduationRepository.findTranscriptById(transcriptId)
    }

    fun setTranscriptId(transcriptId: Long) {
        // An id equal to the current one is not posted again. postValue delivers on the main
        // thread later.
        if (this.transcriptId.value == null || this.transcriptId.value != transcriptId) {
            this.transcriptId.postValue(transcriptId)
        }
    }

    sealed class Event {
    }

}
