package org.valnoria.mobile.about.ux.about

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.data.PrivacyTerms
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.remoteconfig.legal.LegalRemoteConfigSync
import org.valnoria.mobile.about.ux.about.AboutFragment.Companion.ARG_COPYRIGHT
import org.valnoria.mobile.about.ux.about.AboutFragment.Companion.ARG_LICENSE_HTML_ASSET_FILENAME
import org.valnoria.mobile.about.ux.about.AboutFragment.Companion.ARG_PRIVACY_TERMS
import org.valnoria.mobile.coroutine.channel.ViewModelChannel

/**
 * The about list of [AboutFragment]: terms, privacy notice and acknowledgements, from the
 * fragment's arguments or else the legal remote configuration, and the copyright notice.
 */
class AboutViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    /** A row of the list: tapping it runs [onClick]. */
    class AboutItem(val title: String, val subtitle: String?, val onClick: () -> Unit)

    /**
     * Terms and privacy taps send different event types, even though both carry a URL.
     */
    sealed class Event
    class OpenUrlEvent(val url: String) : Event()
    class PrivacyEvent(val url: String) : Event()
    class AcknowledgmentsEvent(val licenseHtmlAssetFilename: String) : Event()

    /**
     * These fields must be set before the flows below, because the initializer of
     * _aboutAdapterItemsFlow calls buildItems, which reads them.
     */
    private val prefs = AboutRemoteConfigPrefs(application)
    private val licenseHtmlAssetFilename: String? = savedStateHandle[ARG_LICENSE_HTML_ASSET_FILENAME]
    private val privacyTerms: PrivacyTerms? = savedStateHandle[ARG_PRIVACY_TERMS]

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * The year comes from the stored configuration (null when 0 is stored), and the custom text
     * comes from the fragment's arguments.
     */
    private val _copyrightFlow = MutableStateFlow(Copyright(prefs.getCopyrightYear(), savedStateHandle[ARG_COPYRIGHT]))
    val copyrightFlow: StateFlow<Copyright> = _copyrightFlow

    private val _aboutAdapterItemsFlow = MutableStateFlow(buildItems())
    val aboutAdapterItemsFlow: StateFlow<List<AboutItem>> = _aboutAdapterItemsFlow

    init {
        // When PrivacyTerms is passed in, the links come from the arguments, so no sync is
        // started.
        if (privacyTerms == null) {
            viewModelScope.launch(Dispatchers.IO) {
                // syncLegalIfExpired blocks on the network, hence the IO dispatcher; the list and
                // the year are rebuilt afterwards even when nothing changed.
                LegalRemoteConfigSync(application).syncLegalIfExpired()
                _aboutAdapterItemsFlow.value = buildItems()
                _copyrightFlow.value = _copyrightFlow.value.copy(year = prefs.getCopyrightYear())
            }
        }
    }

    private fun buildItems(): List<AboutItem> {
        val app = getApplication<Application>()
        // For an English locale this appends ?lang=eng; it is added only to stored URLs, not to
        // ones from PrivacyTerms.
        val lang = "?lang=" + Locale.getDefault().isO3Language
        val termsUrl = privacyTerms?.terms?.url ?: (prefs.getTermsUseUrl() + lang)
        val termsUpdated = privacyTerms?.terms?.updated ?: prefs.getTermsUpdated()
        val privacyUrl = privacyTerms?.privacy?.url ?: (prefs.getPrivacyPolicyUrl() + lang)
        val privacyUpdated = privacyTerms?.privacy?.updated ?: prefs.getPrivacyUpdated()
        // A blank date gives no subtitle rather than an empty updated line.
        fun updated(date: String) = date.takeIf { it.isNotBlank() }?.let { app.getString(R.string.about_updated, it) }
        // listOfNotNull drops the acknowledgements row when no asset file name was passed.
        return listOfNotNull(
            AboutItem(app.getString(R.string.about_terms), updated(termsUpdated)) { _eventChannel.sendAsync(OpenUrlEvent(termsUrl)) },
            AboutItem(app.getString(R.string.about_privacy_notice), updated(privacyUpdated)) { _eventChannel.sendAsync(PrivacyEvent(privacyUrl)) },
            licenseHtmlAssetFilename?.let { file ->
                AboutItem(app.getString(R.string.about_acknowledgements), null) { _eventChannel.sendAsync(AcknowledgmentsEvent(file)) }
            },
        )
    }
}
