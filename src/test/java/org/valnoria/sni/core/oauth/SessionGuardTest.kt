/*
 * Checks that a signed-in user whose refresh token has expired is sent back to sign-in when the
 * next activity starts. The test signs in, backdates the stored expiry in the OauthConfig
 * preferences and clears the helper's static check time by reflection. It then follows the
 * navigation from Welcome's button and asserts where the user lands, the toast text and the
 * username handed back to sign-in.
 */
package org.valnoria.sni.core.oauth

import android.view.View
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.core.ux.signin.SignInActivity
import org.valnoria.sni.institute.ux.institute.InstituteActivity

@RunWith(RobolectricTestRunner::class)
class SessionGuardTest {
    @Test
    fun activityStartedAfterTheSessionExpiredGoesBackToSignIn() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver()
        driver.signIn("ian.institute", "Institute#1")
        // The session ends: the refresh token's lifetime is over. The helper checks at most every 30 s (per process).
        app.getSharedPreferences("OauthConfig", 0).edit()
            .putString("refreshTokenExpiration", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now().minusMinutes(1)))
            .commit()
        // Setting the static field to the epoch makes the next check due at once, so the expiry
        // written above is examined when the next activity starts.
        OAuthRefreshRedirectHelper::class.java.getDeclaredField("nextRefreshTokenCheck").apply { isAccessible = true }.set(null, Instant.EPOCH)

        driver.view<View>(R.id.getStartedButton).performClick()
        driver.follow()
        // InstituteActivity must be reached before the redirect, so the guard acts when that
        // activity starts and not on the button press; on failure the message lists the visited
        // activities.
        assertTrue(driver.visited.toString(), driver.visited.contains(InstituteActivity::class.java))
        assertEquals(SignInActivity::class.java, driver.activity.javaClass)
        assertEquals(app.getString(R.string.authentication_failed), ShadowToast.getTextOfLatestToast())
        assertEquals("ian.institute", driver.activity.intent.getStringExtra("EXTRA_USERNAME"))
    }
}
