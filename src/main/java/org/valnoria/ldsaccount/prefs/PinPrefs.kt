/*
 * Holds the app PIN, a saved previous PIN, try and fail counters and an unlock instant in a
 * private SharedPreferences file. Each value is stored as a string passed through EncryptUtil and
 * is decoded again on every read. The public mutators hold one shared lock, so read-modify-write
 * steps do not interleave. The unlock time is also mirrored into a StateFlow, which is seeded from
 * storage at construction.
 */
package org.valnoria.ldsaccount.prefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.util.EncryptUtil

class PinPrefs(application: Application) {
    private val preferences = application.getSharedPreferences(PREFS_FILENAME, MODE_PRIVATE)
    private val encryptUtil = EncryptUtil()

    /**
     * EPOCH lasts only until init loads the stored instant. EPOCH is also the stored default, so
     * an unset unlock time and a reset one look the same.
     */
    private val _unlockTimeFlow = MutableStateFlow(Instant.EPOCH)
    val unlockTimeFlow: StateFlow<Instant> = _unlockTimeFlow

    init {
        _unlockTimeFlow.value = unlockTime
    }

    var pin: String
        get() = encryptUtil.decrypt(preferences.getString(PREF_APP_PIN, "")) ?: ""
        private set(pin) = preferences.edit {
            putString(PREF_APP_PIN, encryptUtil.encrypt(pin))
        }
    var oldPin: String
        get() = encryptUtil.decrypt(preferences.getString(PREF_OLD_PIN, "")) ?: ""
        private set(pin) = preferences.edit {
            putString(PREF_OLD_PIN, encryptUtil.encrypt(pin))
        }
    var tryCount: Int
        get() = encryptUtil.decrypt(preferences.getString(PREF_PIN_TRY_COUNT, null))?.toIntOrNull() ?: 0
        private set(value) = preferences.edit {
            putString(PREF_PIN_TRY_COUNT, encryptUtil.encrypt(value.toString()))
        }
    var failCount: Int
        get() = encryptUtil.decrypt(preferences.getString(PREF_FAIL_COUNT, null))?.toIntOrNull() ?: 0
        private set(value) = preferences.edit {
            putString(PREF_FAIL_COUNT, encryptUtil.encrypt(value.toString()))
        }
    var unlockTime: Instant
        get() =
            encryptUtil.decrypt(preferences.getString(PREF_UNLOCK_TIME, null))?.toLongOrNull()
                ?.let(Instant::ofEpochMilli)
                ?: Instant.EPOCH
        set(instant) = instant.toEpochMilli().toString().let { millis ->
            preferences.edit {
                // The flow is updated inside the edit block, so collectors can see the new instant
                // before the preference write is applied.
                _unlockTimeFlow.value = instant
                putString(PREF_UNLOCK_TIME, encryptUtil.encrypt(millis))
            }
        }

    fun resetTryCount() = synchronized(PIN_LOCK) { tryCount = 0 }
    fun resetFailCount() = synchronized(PIN_LOCK) { failCount = 0 }
    fun resetUnlockTime() = synchronized(PIN_LOCK) { unlockTime = Instant.EPOCH }

    /**
     * The increment reads and writes storage, and the return value is read again. Holding the lock
     * keeps another increment out between these steps, so a stored 2 returns 3.
     */
    fun incrementTryCount() = synchronized(PIN_LOCK) {
        tryCount++
        tryCount
    }
    fun incrementFailCount() = synchronized(PIN_LOCK) {
        failCount++
        failCount
    }

    /**
     * Leaves oldPin untouched, so revertPin can still restore it afterwards.
     */
    fun setAppPin(pin: String) = synchronized(PIN_LOCK) {
        this.pin = pin
        tryCount = 0
        failCount = 0
        unlockTime = Instant.EPOCH
    }
    /**
     * Calling this twice without revertPin copies the already empty PIN into oldPin.
     */
    fun removePin() = synchronized(PIN_LOCK) {
        oldPin = pin
        pin = ""
    }
    fun revertPin() = synchronized(PIN_LOCK) {
        pin = oldPin
        oldPin = ""
    }
    fun clearAll() = synchronized(PIN_LOCK) {
        pin = ""
        oldPin = ""
        tryCount = 0
        failCount = 0
        unlockTime = Instant.EPOCH
    }

    companion object {
        private const val PREFS_FILENAME = "Pin"
        private const val PREF_APP_PIN = "appPin"
        private const val PREF_OLD_PIN = "oldPin"
        private const val PREF_PIN_TRY_COUNT = "pinTryCount"
        private const val PREF_FAIL_COUNT = "failCount"
        private const val PREF_UNLOCK_TIME = "unlockTime"

        /**
         * This is a single constant object, so every PinPrefs instance synchronizes on the same
         * monitor.
         */
        private const val PIN_LOCK = "PIN_LOCK"
    }
}
