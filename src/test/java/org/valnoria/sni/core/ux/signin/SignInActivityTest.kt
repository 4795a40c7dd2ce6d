package org.valnoria.sni.core.ux.signin

import android.util.TypedValue
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.ldsaccount.R
import org.valnoria.sni.AppDriver
import org.valnoria.sni.core.ux.welcome.WelcomeActivity

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    private val driver = AppDriver()

    /** Types into the current step's field and presses Next, once that step shows [title]. */
    private fun step(title: String, text: String) {
        assertTrue(title + " / " + driver.texts(), driver.waitFor { driver.view<TextView>(R.id.signInTitleTextView)?.text?.toString() == title })
        driver.view<EditText>(R.id.signInEditText).setText(text)
        driver.view<Button>(R.id.signInNextButton).performClick()
    }

    @Test
    fun userOfTheBackendSignsInAndReachesTheRedirect() {
        driver.signIn("sam.student", "Seminary#1")
        assertTrue(driver.visited.contains(SignInRedirectActivity::class.java))
        assertEquals(WelcomeActivity::class.java, driver.activity.javaClass)
    }

    @Test
    fun wrongPasswordShowsTheSignInError() {
        val app = RuntimeEnvironment.getApplication()
        driver.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        step(driver.activity.getString(R.string.signin_username_title), "sam.student")
        step(driver.activity.getString(R.string.signin_password_title), "not-the-password")
        assertTrue(driver.waitFor { driver.view<TextView>(R.id.signInErrorTextView).run { isShown && text.isNotBlank() } })
        assertEquals(SignInActivity::class.java, driver.activity.javaClass)
        // the borderless "Forgot password?" and Cancel show their text on the window's background, not in its colour
        val background = TypedValue().also { driver.activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        listOf(R.id.signInSecondaryButton, R.id.signInCancelButton).forEach { assertNotEquals(background, driver.view<Button>(it).currentTextColor) }
    }
}
