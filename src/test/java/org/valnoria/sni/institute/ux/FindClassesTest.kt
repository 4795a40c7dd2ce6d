package org.valnoria.sni.institute.ux

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.institute.ux.courses.offered.CoursesOfferedActivity

@RunWith(RobolectricTestRunner::class)
class FindClassesTest {
    private val driver = AppDriver()

    /** The add button of the offered class row that shows [title]. */
    private fun addButton(title: String): View {
        check(driver.waitFor { driver.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 1 }) { "nothing offered: ${driver.texts()}" }
        val list = driver.view<RecyclerView>(R.id.recyclerView)
        return list.rowShowing(driver, title).findViewById(R.id.toggleEnrollmentImageButton)
    }

    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.idle()
    }

    @Test
    fun findClassesRegistersForAnOpenClassAndReportsAConflict() {
        driver.enterInstituteArea()
        driver.view<View>(R.id.btnNewCommand).performClick()
        driver.follow()
        val find = driver.activity
        assertEquals(CoursesOfferedActivity::class.java, find.javaClass)

        val open = "Old Testament Survey"
        addButton(open).performClick()
        confirm()
        assertTrue(driver.texts().toString(), driver.waitFor { !addButton(open).isEnabled })

        val clashing = "The Eternal Family"
        addButton(clashing).performClick()
        confirm()
        val message = find.getString(R.string.registered_class_conflict, clashing)
        assertTrue(driver.texts().toString(), driver.waitFor { message in driver.texts() })
        assertTrue(addButton(clashing).isEnabled)
    }
}
