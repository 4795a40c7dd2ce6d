package org.valnoria.sni.institute.ux

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val driver = AppDriver()

    @Test
    fun profileTabShowsTheStudentsNameAndContacts() {
        driver.enterInstituteArea()
        val shown = listOf("Ian Irving", "ian.irving@mail.example", "555-0301")
        driver.openTab(3, shown).let { assertTrue(driver.texts().toString(), it) }
    }
}
