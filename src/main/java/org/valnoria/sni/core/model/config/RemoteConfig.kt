/*
 * Serves app settings such as base URLs, feedback details, PIN rules and analytics flags, choosing
 * a source per read. When the selected network lane is PROD, each getter reads a key through the
 * inherited remote-config getters; otherwise it returns the fixed value carried by the current
 * lane. The lane lives in a Compose state kept in step with the stored user preference, and
 * getters recompute on every read, so a lane change takes effect on the next access.
 */
package org.valnoria.sni.core.model.config

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.json.Json
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.firebase.remoteconfig.BaseFirebaseRemoteConfig
import org.valnoria.sni.R
import org.valnoria.sni.core.model.NetworkLane
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import timber.log.Timber

@Singleton
class RemoteConfig @Inject constructor(
    private val prefs: UserPreferenceDataSource,
    private val json: Json,
) : BaseFirebaseRemoteConfig() {

    /**
     * Starts as PROD, so reads made before the preference flow first emits use remote values;
     * being Compose state, composables that read a getter recompose when the lane changes.
     */
    private val networkLane: MutableState<NetworkLane> = mutableStateOf(NetworkLane.PROD)

    init {
        // Keep the selected network lane in sync with the stored preference
        processScope.launch {
            // collect suspends for as long as the flow stays active, so this coroutine lives in
            // processScope rather than ending with construction.
            prefs.networkLaneFlow
                .collect { networkLane.value = it }
        }
    }

    private val isProductionNetworkLane: Boolean
        get() = networkLane.value == NetworkLane.PROD

    val siNativeApiBaseUrl: String
        get() = if (isProductionNetworkLane) getString("siNativeApiBaseUrl")
        else networkLane.value.siNativeApiBaseUrl

    val seminaryInstituteInfoBaseUrl: String
        get() = if (isProductionNetworkLane) getString("seminaryInstituteInfoBaseUrl")
        else networkLane.value.seminaryInstituteInfoBaseUrl

    val iclBaseUrl: String
        get() = if (isProductionNetworkLane) getString("iclBaseUrl")
        else networkLane.value.iclBaseUrl

    val instituteBaseUrl: String
        get() = if (isProductionNetworkLane) getString("instituteBaseUrl")
        else networkLane.value.instituteBaseUrl

    val seminaryBaseUrl: String
        get() = if (isProductionNetworkLane) getString("seminaryBaseUrl")
        else networkLane.value.seminaryBaseUrl

    val myClassBaseUrl: String
        get() = if (isProductionNetworkLane) getString("myClassBaseUrl")
        else networkLane.value.myClassBaseUrl

    val seminaryAssessmentBaseUrl: String
        get() = if (isProductionNetworkLane) getString("seminaryAssessmentBaseUrl")
        else networkLane.value.seminaryAssessmentBaseUrl

    val feedbackEmail: String
        get() = if (isProductionNetworkLane) getString("feedbackEmail")
        else networkLane.value.feedbackEmail

    /**
     * The remote keys for these two values differ from the property names, while the non-PROD
     * fallback reads the lane's feedbackUsername and feedbackPassword.
     */
    val encryptedFeedbackUsername: String
        get() = if (isProductionNetworkLane) getString("maintenanceId3")
        else networkLane.value.feedbackUsername

    val encryptedFeedbackPassword: String
        get() = if (isProductionNetworkLane) getString("maintenanceId4")
        else networkLane.value.feedbackPassword

    val isMaintenanceMode: Boolean
        get() = if (isProductionNetworkLane) getBoolean("isMaintenanceMode")
        else networkLane.value.isMaintenanceMode

    /**
     * getLong is narrowed with toInt, so a remote value outside the Int range keeps only its low
     * 32 bits.
     */
    val minPinLength: Int
        get() = if (isProductionNetworkLane) getLong("minPinLength").toInt()
        else networkLane.value.minPinLength

    val pinLockCount: Int
        get() = if (isProductionNetworkLane) getLong("pinLockCount").toInt()
        else networkLane.value.pinLockCount

    val pinLockTimeoutSeconds: List<Long>
        get() {
            return if (isProductionNetworkLane) {
                try {
                    // The remote string must be a JSON array of integers; for example
                    // "[30,60,300]" decodes to a LongArray and becomes listOf(30L, 60L, 300L).
                    json.decodeFromString(LongArraySerializer(), getString("pinLockTimeoutSeconds")).toList()
                } catch (ex: Exception) {
                    // This branch runs only on the PROD lane, so malformed JSON is logged and
                    // PROD's built-in timeout list is returned instead.
                    Timber.e(ex, "Failed to parse pin timeouts from remote config")
                    networkLane.value.pinLockTimeoutSeconds
                }
            } else {
                networkLane.value.pinLockTimeoutSeconds
            }
        }

    val enableAdobeAnalytics: Boolean
        get() = if (isProductionNetworkLane) getBoolean("enableAdobeAnalytics")
        else networkLane.value.enableAdobeAnalytics

    val enableFirebaseAnalytics: Boolean
        get() = if (isProductionNetworkLane) getBoolean("enableFirebaseAnalytics")
        else networkLane.value.enableFirebaseAnalytics

    /**
     * Supplies the resource id of the XML file holding default values for the remote keys.
     */
    override fun getDefaults(): Int = R.xml.remote_config_defaults
}
