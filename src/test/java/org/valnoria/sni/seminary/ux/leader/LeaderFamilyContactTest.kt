/*
 * Drives the leader area as a stake leader down to one youth's Family Contact tab and waits for
 * the empty-contact message. Each test instance builds its own area around a fresh AppDriver.
 */
package org.valnoria.sni.seminary.ux.leader

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.valnoria.sni.AppDriver

/** A youth with no guardian contacts (stubs/backend/data.json: Casey Clark, Cedar Ward) shows the empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderFamilyContactTest {
    private val area = LeaderArea(AppDriver())

    /**
     * Robolectric keeps the choreographer's paused flag in static state, so it is reset after
     * every test whatever the test left set.
     */
    @After
    fun frames() = ShadowChoreographer.setPaused(false)

    @Test
    fun aYouthWithNoGuardianContactsShowsMissingContactInformation() = with(area) {
        open("stella.stakeleader", "Leader#2")
        tap("Cedar Ward")
        tap("Casey Clark")
        tap("Profile")
        tap("Family Contact")
        shows("Missing Contact Information")
    }
}
