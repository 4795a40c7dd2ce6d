/*
 * Exercises sign-in against the local backend in three ways: a full sign-in that reaches Welcome
 * through the redirect activity, a wrong password shown on the sign-in screen, and the two-step
 * flow stepped back by AuthenticationManager.previous. The last test takes the manager from the
 * Hilt component by reflection. It then asks the backend's authn endpoint directly for the
 * transaction's state.
 */
package org.valnoria.sni.core.ux.signin

import android.util.TypedValue
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import org.valnoria.sni.AppDriver
import org.valnoria.sni.core.ux.welcome.WelcomeActivity

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    private val driver = AppDriver()

    /** Types into the current step's field and presses Next, once that step shows [title]. */
    private fun step(title: String, text: String) {
        // Waiting for the title keeps the text from being typed into the previous step's field; on
        // failure, the message shows the expected title and the visible texts.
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
        // Starts from the launcher intent rather than signIn, so the password step can be given a
        // wrong value.
        driver.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        step(driver.activity.getString(R.string.signin_username_title), "sam.student")
        step(driver.activity.getString(R.string.signin_password_title), "not-the-password")
        assertTrue(driver.waitFor { driver.view<TextView>(R.id.signInErrorTextView).run { isShown && text.isNotBlank() } })
        assertEquals(SignInActivity::class.java, driver.activity.javaClass)
        // the borderless "Forgot password?" and Cancel show their text on the window's background, not in its colour
        val background = TypedValue().also { driver.activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        listOf(R.id.signInSecondaryButton, R.id.signInCancelButton).forEach { assertNotEquals(background, driver.view<Button>(it).currentTextColor) }
    }

    /** "Try another way" after a code was sent asks the sign-in service to step the transaction back to the choice of factor. */
    @Test
    fun previousStepsTheTwoStepSignInBack() {
        val component = (RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        val provider = component.javaClass.getDeclaredField("provideAuthenticationManagerProvider").apply { isAccessible = true }.get(component)
        val auth = (provider as javax.inject.Provider<*>).get() as AuthenticationManager
        val stateToken = runBlocking {
            val primary = auth.signIn("pat.parent", "Parent#1")
            val stateToken = primary.stateToken!!
            // pat.parent has exactly one factor, and sending its challenge moves the transaction
            // to MFA_CHALLENGE.
            assertEquals(OktaAuthNStatusType.MFA_CHALLENGE, auth.sendFactorChallenge(primary.factors!!.single().id, stateToken).status)
            // previous must report that the service accepted the step back.
            assertTrue(auth.previous(stateToken))
            stateToken
        }
        // The transaction's state as the service now holds it.
        val connection = URL("${System.getProperty("sni.backend.url")}/okta/api/v1/authn").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Posting only the state token to authn returns the transaction's status, which must be
        // MFA_REQUIRED: the choice of factor that comes before a challenge.
        connection.outputStream.use { it.write(JSONObject().put("stateToken", stateToken).toString().toByteArray()) }
        assertEquals("MFA_REQUIRED", JSONObject(connection.inputStream.bufferedReader().readText()).getString("status"))
    }
}
