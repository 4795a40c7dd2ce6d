/*
 * Fetches update dates for the terms of use and privacy policy and builds the sign-in legal notice
 * as HTML. readLegalDates returns a default LegalData on every handled failure, so
 * createLegalDatesText only has to deal with blank fields.
 */
package org.valnoria.ldsaccount.util

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.ldsaccount.R
import timber.log.Timber

object LegalUtil {

    fun readLegalDates(): LegalData {
        val request = Request.Builder()
            .url("https://cdn.example/mobile/config/legal/dates.json")
            .build()
        // A new client with basic request logging is built on every call.
        val okHttpClient = OkHttpClient.Builder().apply {
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        }.build()

        try {
            // execute blocks the calling thread until the response arrives, and use closes the
            // response on every return path.
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).use { response ->
                if (!response.isSuccessful) return LegalData()

                return response.body?.string()?.let { AccountJson.json.decodeFromString(LegalData.serializer(), it) }
                    ?: LegalData()
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to get legal dates")
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Failed to parse legal dates")
        }
        return LegalData()
    }

    fun createLegalDatesText(context: Context, legalData: LegalData): String {
        // isO3Language gives a three-letter code, for example "eng" for English.
        val termsLink = "https://platform.example/services/platform/v3/resources/terms-of-use?lang=${Locale.getDefault().isO3Language}"
        // When the date is blank, termsText is just the terms_of_use label. Otherwise the date is
        // formatted through signin_legal_notice_updated and then joined to the label by
        // signin_update_with_date.
        val updatedTerms = if (legalData.terms.isNotBlank()) {
            context.getString(R.string.signin_legal_notice_updated, legalData.terms)
        } else ""
        val termsText = if (updatedTerms.isNotBlank()) {
            context.getString(
                R.string.signin_update_with_date,
                context.getString(R.string.terms_of_use),
                updatedTerms
            )
        } else context.getString(R.string.terms_of_use)

        val termsVisibleLink = "<a href=\"$termsLink\">$termsText</a>"


        val privacyLink = "https://platform.example/services/platform/v3/resources/privacy-policy?lang=${Locale.getDefault().isO3Language}"
        val updatedPrivacy = if (legalData.privacy.isNotBlank()) {
            context.getString(R.string.signin_legal_notice_updated, legalData.privacy)
        } else ""
        val privacyText = if (updatedPrivacy.isNotBlank()) {
            context.getString(
                R.string.signin_update_with_date,
                context.getString(R.string.privacy_policy),
                updatedPrivacy
            )
        } else context.getString(R.string.privacy_policy)

        val privacyVisibleLink = "<a href=\"$privacyLink\">$privacyText</a>"
        // Both anchors are raw HTML fragments, passed in terms-then-privacy order.
        return context.getString(R.string.signin_legal_notice, termsVisibleLink, privacyVisibleLink)
    }
}
