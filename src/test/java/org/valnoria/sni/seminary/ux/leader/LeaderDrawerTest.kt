package org.valnoria.sni.seminary.ux.leader

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.valnoria.sni.AppDriver
import org.valnoria.sni.seminary.ux.seminary.SeminaryStartupActivity
import org.valnoria.sni.seminary.ux.student.SeminaryStudentActivity

/** A ward leader's way in: Welcome leads to the seminary screen, whose drawer opens the leader area on the ward. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderDrawerTest {
    private val area = LeaderArea(AppDriver())

    @After
    fun frames() = ShadowChoreographer.setPaused(false)

    @Test
    fun wardLeaderReachesTheWardFromTheSeminaryScreensDrawer() = with(area) {
        open("wes.wardleader", "Leader#1")
        assertEquals(listOf(SeminaryStartupActivity::class.java, SeminaryStudentActivity::class.java, LeaderActivity::class.java), driver.visited.takeLast(3))
        shows("Maple Ward")
    }
}
