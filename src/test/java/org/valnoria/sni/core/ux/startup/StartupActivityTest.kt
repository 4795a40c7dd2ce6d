/*
 * Robolectric tests of where a launch of the app ends up, and of which area the saved tokens
 * prefer. The launcher intent is read from the package manager each time it is used. Each
 * AppDriver drives its own run of the app. The second test relies on the sign-in made by one
 * driver still being in place when a later driver starts from the launcher.
 */
package org.valnoria.sni.core.ux.startup

import android.view.View
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.AuthToken
import org.valnoria.sni.core.model.datastore.AuthTokenPreferenceDataSource
import org.valnoria.sni.core.ux.signin.SignInActivity
import org.valnoria.sni.institute.ux.institute.InstituteActivity

@RunWith(RobolectricTestRunner::class)
class StartupActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so a fresh launch intent is fetched on each access. The !! fails the test
     * at once if the package declares no launcher activity.
     */
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun launcherWithNobodySignedInEndsOnSignIn() {
        val driver = AppDriver()
        driver.start(launcher)
        // With no token saved, the launch must end on the sign-in screen.
        assertEquals(SignInActivity::class.java, driver.activity.javaClass)
    }

    @Test
    fun laterLaunchOfASignedInUserWithoutPinGoesStraightToTheirArea() {
        val first = AppDriver()
        first.signIn("ian.institute", "Institute#1")
        first.view<View>(R.id.getStartedButton).performClick()
        first.follow()
        assertEquals(InstituteActivity::class.java, first.activity.javaClass)

        // The later launch must visit exactly the startup screen and then the institute area, so
        // no sign-in or PIN screen may come between them.
        val later = AppDriver()
        later.start(launcher)
        assertEquals(listOf(StartupActivity::class.java, InstituteActivity::class.java), later.visited)
    }

    @Test
    fun seminaryStaysThePreferredAreaAfterAnInstituteTokenIsSaved() = runBlocking {
        val tokens = AuthTokenPreferenceDataSource(app)
        // The seminary token is saved first, with requestPreferredDefault set. The institute token
        // saved after it has no such flag. The preferred flow must still be seminary, so a later
        // save does not take over the preference just by coming last.
        tokens.saveSeminaryToken(AuthToken("SeminaryAuth", "s-token", 0, requestPreferredDefault = true))
        tokens.saveInstituteToken(AuthToken("InstituteAuth", "i-token", 0))
        assertEquals(SIApp.SEMINARY, tokens.getPreferredApplicationFlow().first())
    }
}
