/*
 * A Robolectric test that a stake leader sees the stake's wards and, under Stake Info, the counts
 * read back from the backend's wardList.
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

/** The stake leader's wards and counts. Each leader test class holds one test: its own JVM (see LeaderArea). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderActivityTest {
    private val area = LeaderArea(AppDriver())

    /**
     * LeaderArea.open pauses the choreographer; this resumes frames after the test.
     */
    @After
    fun frames() = ShadowChoreographer.setPaused(false)

    @Test
    fun stakeLeaderSeesTheWardsOfTheStakeAndItsCounts() = with(area) {
        open("stella.stakeleader", "Leader#2")
        shows("Riverside Stake", "Maple Ward", "Cedar Ward")
        tap("Stake Info")
        // The expected lines come from the backend's current counts, so they follow whatever the
        // stub holds.
        shows("Stake Information", *countLines(backend("/native/api/leader/wardList")))
    }
}
