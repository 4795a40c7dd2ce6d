/*
 * Adapts analytics to Firebase: event ids and attribute keys are rewritten to allowed characters,
 * and screens are logged as screen_view events.
 */
package org.valnoria.mobile.analytics.google

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import org.valnoria.mobile.analytics.LDSAnalytics

/** Sends analytics to Firebase; event names are made to fit its rules (letters, digits, underscores). */
class FirebaseStrategy(private val firebaseAnalytics: FirebaseAnalytics) : LDSAnalytics.Strategy {

    override fun logEvent(eventId: String, attributes: Map<String, String>) {
        firebaseAnalytics.logEvent(name(eventId), bundleOf(*attributes.map { name(it.key) to it.value }.toTypedArray()))
    }

    override fun logScreen(screen: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screen))
    }

    /**
     * For example, "Video Played!" becomes "Video_Played_"; ids that differ only in replaced
     * characters end up with the same name.
     */
    private fun name(value: String) = value.replace(Regex("[^A-Za-z0-9_]"), "_").take(40)
}
