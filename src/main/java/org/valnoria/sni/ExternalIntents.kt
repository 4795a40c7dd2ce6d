/*
 * Hands work to other apps: map search, Maps navigation, dialer, SMS, email, calendar entries, and
 * web pages whose addresses are built from remote-configuration base URLs. Each method builds an
 * intent, then starts it only if the package manager resolves an activity for it, so the call does
 * nothing when no suitable app is installed. The URL helpers join a RemoteConfig field to a fixed
 * path and pass the Uri to goToUrl, which applies that check. The class keeps no state beyond two
 * constant URI prefixes.
 */
package org.valnoria.sni

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.converter.SIDateTimeFormatter
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.institute.datasource.database.event.EventDetail

/*
 * This is where the generic/stable part of the intent calls to external apps will live.
 * This is where the actual android sdk code for the intent calls will be.
 */
@Singleton
class ExternalIntents @Inject constructor() {

    companion object {
        /**
         * The address is appended as the query parameter, so callers' text must be URI-encoded
         * first, as goToMap does.
         */
        private const val MAPS_SEARCH_URI = "https://www.google.com/maps/search/?api=1&query="
        /**
         * This scheme is used only together with setPackage in goToNavigation.
         */
        private const val NAVIGATION_URI =  "google.navigation:q="
    }

    /*
     *********  Maps/GPS
     */

    fun goToMap(context: Context, address: String) {
        // Newlines become spaces before encoding, so "12 Main St\nSpringfield" becomes the query
        // "12%20Main%20St%20Springfield" instead of carrying an encoded line break.
        var uri = Uri.parse(MAPS_SEARCH_URI + Uri.encode(address.replace('\n', ' ')))
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // resolveActivity returns null when nothing handles the intent, and startActivity would
        // then throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun goToNavigation(context: Context, address: String) {
        val uri = Uri.parse(NAVIGATION_URI + Uri.encode(address.replace('\n', ' ')))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The intent is pinned to the Maps package, so without that app resolveActivity is null
        // and nothing happens; there is no fallback to goToMap.
        intent.setPackage("com.google.android.apps.maps")

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /*
     *********  Other
     */

    @Suppress("unused")
    fun makeCall(context: Context, phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun goToUrl(context: Context, url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, url)
        if (intent.resolveActivity(context.packageManager) != null)
            context.startActivity(intent)
    }

    fun sendTextMessage(context: Context, phone: String) {
        // fromParts puts the number in the scheme-specific part, giving a Uri of the form
        // sms:<phone>.
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phone, null))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun sendEmail(context: Context, email: String, subject: String? = null) {
        val intent = Intent(Intent.ACTION_SENDTO)
            .apply {
                // A bare mailto: with ACTION_SENDTO limits handlers to email apps; the recipient
                // goes in EXTRA_EMAIL, which takes an array.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                // When subject is null, no subject extra is added.
                if (subject != null)
                    putExtra(Intent.EXTRA_SUBJECT, subject)
            }

        if (intent.resolveActivity(context.packageManager) != null)
            context.startActivity(intent)
    }

    fun createCalendarEvent(context: Context, eventDetail: EventDetail) {
        val intent = Intent(Intent.ACTION_EDIT).apply {
            // With this item MIME type, ACTION_EDIT opens a calendar editor prefilled from the
            // extras below; the string keys match the CalendarContract event columns and the
            // begin-time and all-day extras.
            setType("vnd.android.cursor.item/event")
            putExtra("title", eventDetail.eventName)
            // beginTime is read as a long, so the date is converted through the shared formatter;
            // no end time is supplied.
            putExtra("beginTime", SIDateTimeFormatter.localDateTimeToLong(eventDetail.calendarDate))
            putExtra("allDay", false)
            putExtra("eventLocation", eventDetail.directionsValue)
            putExtra("organizer", eventDetail.eventSponsor)
        }

        // make sure a compatible Calendar app is installed
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun goToInstituteClassDocument(context: Context, remoteConfig: RemoteConfig, documentId: String) {
        // No separator is added, so instituteBaseUrl must end with "/"; base B and id 42 give B +
        // "api/v1/documents/42".
        val instituteDocumentUri = Uri.parse("${remoteConfig.instituteBaseUrl}api/v1/documents/$documentId")

        goToUrl(context, instituteDocumentUri)
    }

    fun goToSeminaryAgreement(context: Context, remoteConfig: RemoteConfig, documentId: String) {
        // As above, seminaryBaseUrl needs a trailing slash for the joined path to be valid.
        val seminaryAgreementUri = Uri.parse("${remoteConfig.seminaryBaseUrl}api/v1/agreementdoc/$documentId")

        goToUrl(context, seminaryAgreementUri)
    }

    fun goToFindOtherInstitutes(context: Context, remoteConfig: RemoteConfig) {
        // This base URL is opened as is, with no path appended.
        val findOtherInstitutesUri = Uri.parse(remoteConfig.iclBaseUrl)

        goToUrl(context, findOtherInstitutesUri)
    }

    fun goToInstituteLearningExperiences(context: Context, remoteConfig: RemoteConfig) {
        // This base URL is shared by the next two methods, and each appends a relative path, so it
        // too must end with "/".
        val learningExperiencesUri = Uri.parse("${remoteConfig.seminaryInstituteInfoBaseUrl}institute/learning-experiences")

        goToUrl(context, learningExperiencesUri)
    }

    fun goToInstituteGraduationUrl(context: Context, remoteConfig: RemoteConfig) {
        val instituteGraduationUri = Uri.parse("${remoteConfig.seminaryInstituteInfoBaseUrl}institute/about/institute-graduation")

        goToUrl(context, instituteGraduationUri)
    }

    fun goToSeminaryGraduation(context: Context, remoteConfig: RemoteConfig) {
        val seminaryGraduationUri = Uri.parse("${remoteConfig.seminaryInstituteInfoBaseUrl}seminary/about/seminary-graduation")

        goToUrl(context, seminaryGraduationUri)
    }
}
