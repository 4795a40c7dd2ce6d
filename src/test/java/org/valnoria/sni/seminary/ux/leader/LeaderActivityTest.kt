package org.valnoria.sni.seminary.ux.leader

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.sni.AppDriver

/** The leader area as the drawer's Leader item opens it (CoreIntents.showLeaderActivity), for a signed-in leader. */
@RunWith(RobolectricTestRunner::class)
class LeaderActivityTest {
    private val driver = AppDriver()

    private fun openLeaderArea(username: String, password: String) {
        driver.signIn(username, password)
        driver.start(LeaderActivity::class.java)
    }

    @Test
    fun stakeLeaderSeesTheWardsOfTheStake() {
        openLeaderArea("stella.stakeleader", "Leader#2")
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf("Maple Ward", "Cedar Ward")) })
    }
}
