package org.valnoria.ldsaccount.prefs

import android.app.Application
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's PIN: whether one is set, checking an entry, and the lockout after too many wrong
 * entries. The PIN and counters are kept encrypted in [PinPrefs].
 */
@Singleton
class PinUtil @Inject constructor(application: Application) {

    private val pinPrefs = PinPrefs(application)

    fun hasPinSet(): Boolean = pinPrefs.pin.isNotEmpty()

    fun setPin(pin: String) = pinPrefs.setAppPin(pin)

    /** Removes the PIN, keeping it so [revertPin] can restore it. */
    fun removePin() = pinPrefs.removePin()

    fun revertPin() = pinPrefs.revertPin()

    fun clearPin() = pinPrefs.clearAll()

    /** Until when entries are refused; a time in the past when not locked. */
    val unlockTime: Instant get() = pinPrefs.unlockTime

    fun isLocked(now: Instant = Instant.now()): Boolean = now.isBefore(pinPrefs.unlockTime)

    /**
     * Checks [entry] against the PIN. A match clears the counters. A wrong entry is counted; the
     * [pinLockCount]-th wrong entry in a row locks the PIN for the next of [lockTimeoutSeconds]
     * (the last one repeating), and the count starts again.
     */
    fun checkPin(entry: String, pinLockCount: Int, lockTimeoutSeconds: List<Long>): Boolean {
        if (isLocked()) return false
        if (hasPinSet() && entry == pinPrefs.pin) {
            pinPrefs.resetTryCount()
            pinPrefs.resetFailCount()
            pinPrefs.resetUnlockTime()
            return true
        }
        if (pinPrefs.incrementTryCount() >= pinLockCount.coerceAtLeast(1)) {
            pinPrefs.resetTryCount()
            val fails = pinPrefs.incrementFailCount()
            val seconds = lockTimeoutSeconds.getOrNull(fails - 1) ?: lockTimeoutSeconds.lastOrNull() ?: 0L
            pinPrefs.unlockTime = Instant.now().plusSeconds(seconds)
        }
        return false
    }

    /** Wrong entries left before the PIN locks. */
    fun triesLeft(pinLockCount: Int): Int = (pinLockCount - pinPrefs.tryCount).coerceAtLeast(0)
}
