package org.valnoria.sni.core.ux.startup

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.sni.AppDriver
import org.valnoria.sni.core.ux.signin.SignInActivity

@RunWith(RobolectricTestRunner::class)
class StartupActivityTest {
    @Test
    fun launcherWithNobodySignedInEndsOnSignIn() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver()
        driver.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(SignInActivity::class.java, driver.activity.javaClass)
    }
}
