package org.valnoria.mobile.about.ux.compose.about

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

import java.util.Locale

import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.remoteconfig.legal.LegalRemoteConfigSync
import org.valnoria.mobile.about.util.AboutUtil
import org.valnoria.mobile.about.ux.about.Copyright
import org.valnoria.mobile.ext.stateInDefault

class AboutViewModel(
    application: Application,
) : AndroidViewModel(application) {

    private val legalRemoteConfigSync = LegalRemoteConfigSync(application)
    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(application)
    private val aboutUtil = AboutUtil(application)

    private val aboutPrefs: AboutPrefs by lazy { AboutPrefs(application) }
    /**
     * Three-letter language code of the default locale, for example "eng" for English, so a URL
     * "u" becomes "u?lang=eng".
     */
    private val iso3Lang: String by lazy { Locale.getDefault().isO3Language }

    /**
     * Read once at construction; copyAppInstanceId reads the prefs again instead of using this
     * value.
     */
    val appInstanceId = aboutPrefs.appInstanceId

    private val copyrightFlow = MutableStateFlow(Copyright(year = aboutRemoteConfigPrefs.getCopyrightYear(), customCopyright = null))

    private val _privacyFlow = MutableStateFlow(Privacy(aboutRemoteConfigPrefs.getPrivacyUpdated(), aboutRemoteConfigPrefs.getPrivacyPolicyUrl() + "?lang=" + iso3Lang))
    val privacyFlow: StateFlow<Privacy> = _privacyFlow

    private val _termsFlow = MutableStateFlow(Terms(aboutRemoteConfigPrefs.getTermsUpdated(), aboutRemoteConfigPrefs.getTermsUseUrl() + "?lang=" + iso3Lang))
    val termsFlow: StateFlow<Terms> = _termsFlow

    private var hasCustomTerms = false
    private var hasCustomPrivacy = false


    val copyrightNoticeFlow = copyrightFlow.mapLatest { copyright ->
        when {
            copyright.customCopyright != null -> copyright.customCopyright
            copyright.year != null -> application.getString(R.string.about_iri_copyright, copyright.year.toString())
            else -> ""
        }
    }.stateInDefault(viewModelScope, "")

    private val _acknowledgementsIsVisibleFlow = MutableStateFlow(false)
    val acknowledgementsIsVisibleFlow: StateFlow<Boolean> = _acknowledgementsIsVisibleFlow

    private val _htmlAcknowledgementsFlow = MutableStateFlow("")
    val htmlAcknowledgementsFlow: StateFlow<String> = _htmlAcknowledgementsFlow

    fun initialize(licenseAssetHtmlFilename: String, customCopyright: String? = null, customTerms: Terms? = null, customPrivacy: Privacy? = null) {
        // Set before syncLegal is launched so the coroutine knows which flows to leave untouched.
        hasCustomTerms = customTerms != null
        hasCustomPrivacy = customPrivacy != null
        customTerms?.let { _termsFlow.value = it }
        customPrivacy?.let { _privacyFlow.value = it }
        customCopyright?.let {  copyrightFlow.value = Copyright(year=null, customCopyright=it) }
        // For example, with custom terms but no custom privacy the sync still runs and rewrites
        // only the privacy flow.
        if (customTerms == null || customPrivacy == null || customCopyright == null) {
            syncLegal()
        }
        // Runs on every initialize call on the caller's thread, whether or not a sync was
        // launched.
        _htmlAcknowledgementsFlow.value = aboutUtil.getAcknowledgementsHtml(licenseAssetHtmlFilename)
    }

    fun copyAppInstanceId() {
        aboutUtil.copyAppInstanceId(aboutPrefs.appInstanceId)
    }

    fun showAcknowledgements() {
        _acknowledgementsIsVisibleFlow.value = true
    }

    fun hideAcknowledgements() {
        _acknowledgementsIsVisibleFlow.value = false
    }

    private fun syncLegal() =
        viewModelScope.launch(Dispatchers.IO) {
            // Prefs are reread only after the sync call returns, so the flows without custom
            // values carry whatever remote config stored.
            legalRemoteConfigSync.syncLegalIfExpired()
            if (!hasCustomPrivacy) _privacyFlow.value = Privacy(aboutRemoteConfigPrefs.getPrivacyUpdated(), aboutRemoteConfigPrefs.getPrivacyPolicyUrl() + "?lang=" + iso3Lang)
            if (!hasCustomTerms) _termsFlow.value = Terms(aboutRemoteConfigPrefs.getTermsUpdated(), aboutRemoteConfigPrefs.getTermsUseUrl() + "?lang=" + iso3Lang)
        }

}
