/*
 * Forwards events and screens to LDSAnalytics, which dispatches to whichever Adobe and Firebase
 * strategies RemoteConfig enables at construction. Construction registers the strategies, sets the
 * log level and pushes the first dimensions. Before each post, weekday, SDK level and install
 * source are refreshed on the first call and afterwards only once more than an hour has passed.
 * Firebase receives these as user properties, and the first registered AdobeStrategy receives them
 * as a dimensions map.
 */
package org.valnoria.sni.core.analytics

import android.app.Application
import android.os.Build
import com.adobe.marketing.mobile.LoggingMode
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicBoolean
import org.valnoria.mobile.analytics.LDSAnalytics
import org.valnoria.mobile.analytics.adobe.AdobeStrategy
import org.valnoria.mobile.analytics.google.FirebaseStrategy
import org.valnoria.mobile.util.LdsDeviceUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import timber.log.Timber

class DefaultAnalytics(
  private val application: Application,
  private val ldsDeviceUtil: LdsDeviceUtil,
  private val remoteConfig: RemoteConfig,
) : Analytics {

  /**
   * Stays null unless Firebase is enabled, and updateFirebaseUserProperties does nothing while it
   * is null.
   */
  private var firebaseAnalytics: FirebaseAnalytics? = null
  /**
   * The MIN start value is never compared, because the first updateDimensions call short-circuits
   * on dimensionsInitialized.
   */
  private var lastDimensionUpdate = LocalDateTime.MIN
  /**
   * Flips to true on the first updateDimensions call, which configure makes during construction.
   */
  private val dimensionsInitialized = AtomicBoolean(false)

  /**
   * Running configure here means strategies are registered before any post method can be called.
   */
  init {
    configure()
  }

  private fun configure() {
    if (remoteConfig.enableAdobeAnalytics) {
      Timber.d("Registering Adobe Analytics Strategy")
      LDSAnalytics.register(
        AdobeStrategy(
          application,
          application.getString(R.string.adobe_analytics_key),
          LoggingMode.ERROR
        )
      )
      AdobeStrategy.sendEventsNow()
    }

    if (remoteConfig.enableFirebaseAnalytics) {
      Timber.d("Registering Firebase Analytics Strategy")
      firebaseAnalytics = FirebaseAnalytics.getInstance(application)
      // Properties are set before the Firebase strategy is registered; the updateDimensions call
      // below writes them a second time.
      updateFirebaseUserProperties()
      LDSAnalytics.register(FirebaseStrategy(firebaseAnalytics!!))
    }

    LDSAnalytics.setLogLevel(LDSAnalytics.LogLevel.UPLOAD)

    // This is always the first updateDimensions call, so it refreshes both Firebase properties and
    // the Adobe map.
    updateDimensions()
  }

  override fun upload() {
  }

  override fun postEvent(eventId: String, attributes: Map<String, String>) {
    updateDimensions()
    LDSAnalytics.logEvent(eventId, attributes)
  }

  override fun postEvent(eventId: String) {
    updateDimensions()
    LDSAnalytics.logEvent(eventId)
  }

  override fun postScreen(screen: String) {
    updateDimensions()
    LDSAnalytics.logScreen(screen)
  }

  // Refreshes the dimensions on first use and then at most once per hour
  private fun updateDimensions() {
    // Example: a refresh at 10:00 is skipped for a post at 10:30 and at exactly 11:00, and happens
    // for a post at 11:01.
    if (dimensionsInitialized.compareAndSet(false, true) || LocalDateTime.now().isAfter(lastDimensionUpdate.plusHours(1))) {
      lastDimensionUpdate = LocalDateTime.now()

      updateFirebaseUserProperties()
      updateAdobeDimensions()
    }
  }

  private fun updateAdobeDimensions() {
    val dimensionsMap = mutableMapOf<String, String>()
    // LocalDateTime.now() uses the device's default time zone, so the weekday follows local time.
    if (LocalDateTime.now().dayOfWeek == DayOfWeek.SUNDAY) {
      dimensionsMap["weekday"] = Analytics.Dimension.WEEK_DAY_SUNDAY
    } else {
      dimensionsMap["weekday"] = Analytics.Dimension.WEEK_DAY_MON_SAT
    }

    dimensionsMap["android_sdk"] = Build.VERSION.SDK_INT.toString()
    dimensionsMap["install_source"] = ldsDeviceUtil.getInstallSource()

    // Does nothing when Adobe is disabled, because no AdobeStrategy is then registered.
    getAdobeStrategy()?.setDimensionsMap(dimensionsMap)
  }

  private fun updateFirebaseUserProperties() {
    firebaseAnalytics?.apply {
      if (LocalDateTime.now().dayOfWeek == DayOfWeek.SUNDAY) {
        setUserProperty("weekday", Analytics.Dimension.WEEK_DAY_SUNDAY)
      } else {
        setUserProperty("weekday", Analytics.Dimension.WEEK_DAY_MON_SAT)
      }

      setUserProperty("android_sdk", Build.VERSION.SDK_INT.toString())
      setUserProperty("install_source", ldsDeviceUtil.getInstallSource())
    }
  }

  private fun getAdobeStrategy(): AdobeStrategy? {
    // Takes the first AdobeStrategy among the registered strategies, or null if none is
    // registered.
    val adobeStrategies = LDSAnalytics.getRegistered().filterIsInstance<AdobeStrategy>()
    return if (adobeStrategies.isNotEmpty()) {
      adobeStrategies[0]
    } else {
      null
    }
  }
}
