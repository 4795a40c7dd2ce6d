/*
 * Checks a ward leader's way in and the ward's youth list. The last three visited activities must
 * be the seminary start, the student screen and LeaderActivity, in that order. The expected names
 * and count lines come from the backend's ward data rather than fixed strings.
 */
package org.valnoria.sni.seminary.ux.leader

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.valnoria.sni.AppDriver
import org.valnoria.sni.seminary.ux.seminary.SeminaryStartupActivity
import org.valnoria.sni.seminary.ux.student.SeminaryStudentActivity

/** A ward leader's way in (Welcome, the seminary screen, its drawer's Leader item) and the ward's youth: search, filters, the ward's counts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WardLeaderTest {
    private val area = LeaderArea(AppDriver())

    @After
    fun frames() = ShadowChoreographer.setPaused(false)

    @Test
    fun wardLeaderSearchesAndFiltersTheYouthOfTheWard() = with(area) {
        open("wes.wardleader", "Leader#1")
        assertEquals(listOf(SeminaryStartupActivity::class.java, SeminaryStudentActivity::class.java, LeaderActivity::class.java), driver.visited.takeLast(3))
        tap("Maple Ward")
        val ward = backendWard()
        shows(*youth(ward).map { it.getString("name") }.toTypedArray())
        tap("Filter Classes", 1) // the info button (it has the filter's description too)
        shows("Ward Information", *countLines(ward))
        tap("OK")

        // ri matches Riley Rivera but not Sam Student. Typing an empty string afterwards restores
        // the full list before the filters are tried.
        type(nodes { SemanticsActions.SetText in it.config }.single(), "ri")
        assertTrue(waitFor { driver.texts().let { "Riley Rivera" in it && "Sam Student" !in it } })
        type(nodes { SemanticsActions.SetText in it.config }.single(), "")
        tap("Filter Classes", 0)
        shows("Filter", "Missing Credit", "2029")
        tap("Missing Credit") // only youth missing graduation credit stay
        // Passing the shown texts as the message makes a failure print what was on screen.
        assertTrue(driver.texts().toString(), waitFor { driver.texts().let { "Riley Rivera" in it && "Jordan Jones" !in it } })
        // The second tap turns Missing Credit off again, so the next check runs with only the year
        // filter: Jordan Jones is in 2029 and Riley Rivera is not.
        tap("Missing Credit")
        tap("2029")
        assertTrue(driver.texts().toString(), waitFor { driver.texts().let { "Jordan Jones" in it && "Riley Rivera" !in it } })
    }
}
