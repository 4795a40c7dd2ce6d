/*
 * Checks that the teacher area, entered through PIN setup, shows only a redirect notice: the
 * unsupported message and the teacher site's address, held by a RedirectFragment. Clicking the
 * address must start a VIEW intent for exactly that URI, and Back must finish the activity.
 */
package org.valnoria.sni.teacher.ux.navigation

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.core.ux.access.SIPinActivity
import org.valnoria.sni.teacher.enterTeacherArea
import org.valnoria.sni.teacher.ux.wise.RedirectFragment

@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    private val driver = AppDriver()

    @Test
    fun teacherAreaShowsTheRedirectNoticeAndItsLinkOpensTheTeacherSite() {
        val area = driver.enterTeacherArea()
        assertTrue(driver.visited.contains(SIPinActivity::class.java))
        val url = area.getString(R.string.teacher_wise2_url)
        // The texts on screen go into the failure message, so a missing notice shows what was
        // there instead.
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf(area.getString(R.string.teacher_unsupported_message), url)) })
        assertTrue(area.supportFragmentManager.fragments.any { it is RedirectFragment })

        driver.clickText(url)
        // The shadow records started activities without opening them, so the intent's action and
        // data can be checked directly.
        val opened = shadowOf(area).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(url), opened.data)

        // No navigation list stands behind this screen: Back leaves the area.
        area.onBackPressed()
        assertTrue(area.isFinishing)
    }
}
