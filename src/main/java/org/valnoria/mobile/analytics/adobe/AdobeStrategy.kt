package org.valnoria.mobile.analytics.adobe

import android.app.Application
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import org.valnoria.mobile.analytics.LDSAnalytics

/** Sends analytics to Adobe, with the current dimensions added to every event and screen. */
class AdobeStrategy(application: Application, appId: String, loggingMode: LoggingMode) : LDSAnalytics.Strategy {

    private var dimensions: Map<String, String> = emptyMap()

    init {
        MobileCore.setApplication(application)
        MobileCore.setLogLevel(loggingMode)
        MobileCore.configureWithAppID(appId)
    }

    fun setDimensionsMap(dimensionsMap: Map<String, String>) {
        dimensions = dimensionsMap.toMap()
    }

    override fun logEvent(eventId: String, attributes: Map<String, String>) {
        MobileCore.trackAction(eventId, dimensions + attributes)
    }

    override fun logScreen(screen: String) {
        MobileCore.trackState(screen, dimensions)
    }

    companion object {
        /** Sends the queued hits now instead of waiting for the next batch. */
        fun sendEventsNow() {
            Analytics.sendQueuedHits()
        }
    }
}
