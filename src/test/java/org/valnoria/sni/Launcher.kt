package org.valnoria.sni

import android.content.Intent
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric (README): boots App from the manifest against the local backend, starts the
 * launcher activity (or -Dactivity=<class>), follows the activities it opens, prints the texts on screen and
 * writes a screenshot (-Dscreenshot=<file>, default target/screenshot.png). Not a test: surefire runs it only
 * when named (-Dtest=Launcher).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi")
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("activity")
        val intent = if (name.isNullOrBlank()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, name)
        val driver = AppDriver()
        driver.start(intent)
        driver.idle(1000)
        val shot = File(System.getProperty("screenshot") ?: "target/screenshot.png")
        driver.screenshot(shot)
        println("== ${driver.activity.javaClass.name}")
        driver.texts().forEach { println(it) }
        println("== screenshot: ${shot.absolutePath}")
    }
}
