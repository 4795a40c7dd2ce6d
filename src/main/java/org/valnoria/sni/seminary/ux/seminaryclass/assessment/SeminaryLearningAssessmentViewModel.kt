/*
 * Turns a tap on the assessment entry into a one-off event that carries the assessment base URL;
 * the screen reads these events from eventChannel.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.assessment

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.sni.core.model.config.RemoteConfig

@HiltViewModel
class SeminaryLearningAssessmentViewModel @Inject constructor(
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    fun gotoAssessmentClicked() {
        // The URL is read from remote config on each tap, not once when the view model is built.
        _eventChannel.sendAsync(Event.GoToAssessmentClicked(remoteConfig.seminaryAssessmentBaseUrl))
    }

    sealed class Event {
        data class GoToAssessmentClicked(val baseUrl: String) : Event()
    }
}
