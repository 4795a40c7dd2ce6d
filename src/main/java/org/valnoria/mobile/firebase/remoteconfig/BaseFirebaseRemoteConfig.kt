package org.valnoria.mobile.firebase.remoteconfig

import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * The app's remote configuration: values fetched from Firebase Remote Config and used once
 * activated; until then the defaults from [getDefaults] apply.
 */
abstract class BaseFirebaseRemoteConfig {

    /** The XML resource with the default values. */
    @XmlRes
    abstract fun getDefaults(): Int

    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(getDefaults()) }
    }

    fun getString(key: String): String = remoteConfig.getString(key)
    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)
    fun getLong(key: String): Long = remoteConfig.getLong(key)

    /** Fetches new values; they are used after the next [activate]. False when the fetch failed. */
    suspend fun fetch(): Boolean = remoteConfig.fetch().awaitSuccess()

    /** Makes the fetched values the ones in use. */
    suspend fun activate(): Boolean = remoteConfig.activate().awaitSuccess()

    /** Fetches and activates at once; true when both succeeded. */
    suspend fun fetchAndActivateNow(): Boolean = fetch() && activate()

    /** Waits for the task without needing the main thread (callers may block it). */
    private suspend fun Task<*>.awaitSuccess(): Boolean = suspendCancellableCoroutine { cont ->
        addOnCompleteListener({ it.run() }) { task ->
            if (!task.isSuccessful) Timber.w(task.exception, "Remote config task failed")
            cont.resume(task.isSuccessful)
        }
    }
}
