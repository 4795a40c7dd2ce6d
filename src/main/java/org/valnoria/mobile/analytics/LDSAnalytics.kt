package org.valnoria.mobile.analytics

import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

/** Hands the app's analytics events and screens to every registered [Strategy] (e.g. Adobe, Firebase). */
object LDSAnalytics {

    /** DEBUG only logs events; UPLOAD also hands them to the strategies. */
    enum class LogLevel { DEBUG, UPLOAD }

    /** One analytics service. */
    interface Strategy {
        fun logEvent(eventId: String, attributes: Map<String, String>)
        fun logScreen(screen: String)
    }

    private val strategies = CopyOnWriteArrayList<Strategy>()
    private var logLevel = LogLevel.DEBUG

    fun register(strategy: Strategy) {
        strategies += strategy
    }

    fun getRegistered(): List<Strategy> = strategies.toList()

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    fun logEvent(eventId: String, attributes: Map<String, String> = emptyMap()) {
        Timber.d("Analytics event %s %s", eventId, attributes)
        if (logLevel == LogLevel.UPLOAD) strategies.forEach { it.logEvent(eventId, attributes) }
    }

    fun logScreen(screen: String) {
        Timber.d("Analytics screen %s", screen)
        if (logLevel == LogLevel.UPLOAD) strategies.forEach { it.logScreen(screen) }
    }
}
