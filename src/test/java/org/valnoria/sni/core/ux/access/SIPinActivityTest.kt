/*
 * Drives the PIN screen that a teacher must create after Welcome and must enter on later launches,
 * and checks the lockout rule on PinUtil directly. teacherWithPin signs in and creates the PIN.
 * relaunch starts a new AppDriver from the launcher intent, with the sign-in and the PIN still
 * stored. The extension helpers type a PIN and read the screen's message line.
 */
package org.valnoria.sni.core.ux.access

import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.sni.AppDriver
import org.valnoria.sni.core.ux.startup.StartupActivity
import org.valnoria.sni.core.ux.welcome.WelcomeActivity
import org.valnoria.sni.teacher.ux.navigation.NavigationActivity

@RunWith(RobolectricTestRunner::class)
class SIPinActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun AppDriver.message() = view<TextView>(R.id.pinMessageTextView).text.toString()

    private fun AppDriver.enter(pin: String) {
        view<EditText>(R.id.pinEditText).setText(pin)
        view<View>(R.id.pinOkButton).performClick()
        // The short idle lets the click's handling finish before the message is read.
        idle(200)
    }

    /** tina.teacher signs in and is taken from Welcome to the PIN she must create, then to the teacher area. */
    private fun teacherWithPin(pin: String): AppDriver = AppDriver().apply {
        signIn("tina.teacher", "Teacher#1")
        assertEquals(WelcomeActivity::class.java, activity.javaClass)
        view<View>(org.valnoria.sni.R.id.getStartedButton).performClick()
        follow()
        assertEquals(SIPinActivity::class.java, activity.javaClass)
        // Resolves the theme's window background, so the sign-out button's text colour can be
        // compared against it.
        val background = TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        assertNotEquals("Sign out in the window's colour", background, view<Button>(R.id.pinSignOutButton).currentTextColor)
        assertEquals(app.getString(R.string.pin_create, 4), message())
        enter("12")
        assertEquals(app.getString(R.string.pin_too_short, 4), message())
        enter(pin)
        assertEquals(app.getString(R.string.pin_confirm), message())
        enter(pin)
        follow()
        assertEquals(NavigationActivity::class.java, activity.javaClass)
    }

    /** A later launch of the app, with the user still signed in. */
    private fun relaunch(): AppDriver = AppDriver().apply {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Test
    fun teacherCreatesAPinAfterWelcomeAndEntersItOnTheNextLaunch() {
        teacherWithPin("1357")
        assertTrue(PinUtil(app).hasPinSet())

        val later = relaunch()
        // The later launch passes only through startup to the PIN screen, never through sign-in or
        // Welcome.
        assertEquals(listOf(StartupActivity::class.java, SIPinActivity::class.java), later.visited)
        assertEquals(app.getString(R.string.pin_enter), later.message())
        later.enter("0000")
        // One wrong entry leaves 4 tries: the lock count is 5 in the remote config, and 5 − 1 = 4.
        assertEquals(app.getString(R.string.pin_wrong, 4), later.message())
        later.enter("1357")
        later.follow()
        assertEquals(NavigationActivity::class.java, later.activity.javaClass)
    }

    @Test
    fun wrongEntriesUpToTheRemoteLockCountLockThePinForTheFirstRemoteTimeout() {
        teacherWithPin("2468")
        val later = relaunch()
        // remote config (stubs/backend/data.json): pinLockCount 5, pinLockTimeoutSeconds [30, 60, ...]
        repeat(4) { later.enter("1111") }
        assertEquals(app.getString(R.string.pin_wrong, 1), later.message())
        later.enter("1111")
        // Seconds until unlock after the fifth wrong entry. The range 28..30 against the first
        // timeout of 30 allows for time passing since the lock and for truncation to whole
        // seconds.
        val unlock = PinUtil(app).unlockTime.epochSecond - Instant.now().epochSecond
        assertTrue("locked for $unlock s", unlock in 28..30)
        assertFalse(later.view<Button>(R.id.pinOkButton).isEnabled)
        // The locked string is formatted with a marker and cut there, so only its fixed prefix is
        // compared and the variable part is left out.
        assertTrue(later.message().startsWith(app.getString(R.string.pin_locked, "|").substringBefore("|")))
        assertEquals(SIPinActivity::class.java, later.activity.javaClass)
    }

    /** The rule itself: every pinLockCount-th wrong entry in a row locks for the next timeout; a right entry starts over. */
    @Test
    fun lockoutTakesTheNextTimeoutEachTimeAndRefusesEntriesWhileLocked() {
        val pins = PinUtil(app)
        // Timeouts for each lock in turn: the first lock lasts 0 s and the second 60 s.
        val timeouts = listOf(0L, 60L)
        pins.setPin("4321")
        // Two wrong entries followed by a right one: the right one starts the run over, so all 3
        // tries are back.
        repeat(2) { pins.checkPin("9999", 3, timeouts) }
        assertTrue(pins.checkPin("4321", 3, timeouts))
        assertEquals(3, pins.triesLeft(3))
        // Three wrong entries in a row reach the count and lock for the first timeout of 0 s, so
        // the PIN is not locked afterwards and the tries start again at 3.
        repeat(3) { assertFalse(pins.checkPin("9999", 3, timeouts)) }
        assertFalse(pins.isLocked())
        assertEquals(3, pins.triesLeft(3))
        repeat(3) { pins.checkPin("9999", 3, timeouts) }
        // The next three wrong entries lock for the second timeout of 60 s, so the lock still
        // holds 55 s from now and even the right PIN is refused.
        assertTrue(pins.isLocked(Instant.now().plusSeconds(55)))
        assertFalse(pins.checkPin("4321", 3, timeouts))
    }
}
