/*
 * Opens one youth as a ward leader and checks three views in turn: the class percentages shown
 * first, the Graduation tab's course list, and the Profile tab with its Family Contact sub-tab.
 * Each shows call waits for its texts, so each tab's content must load before the next tap.
 */
package org.valnoria.sni.seminary.ux.leader

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.valnoria.sni.AppDriver

/** One youth's classes, graduation and profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderYouthTest {
    private val area = LeaderArea(AppDriver())

    @After
    fun frames() = ShadowChoreographer.setPaused(false)

    @Test
    fun leaderOpensAYouthsClassesGraduationAndProfile() = with(area) {
        open("wes.wardleader", "Leader#1")
        tap("Maple Ward")
        tap("Riley Rivera")
        shows("40%", "Attendance", "20%", "Readings", "60%", "Assessment")
        tap("Graduation")
        shows("SEMINARY COURSES", "New Testament", "2026-2027")
        tap("Profile")
        shows("Seminary", "Family Contact", "Riverside Seminary", "Paul Porter", "Tina Taylor")
        tap("Family Contact")
        shows("Pat Student", "Mobile: 555-0143")
    }
}
