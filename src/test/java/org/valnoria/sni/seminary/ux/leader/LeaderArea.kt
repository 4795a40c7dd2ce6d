package org.valnoria.sni.seminary.ux.leader

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R

/**
 * The leader area's Compose screens under Robolectric, for a leader of Riverside Stake (stubs/backend/data.json):
 * stella.stakeleader has Maple and Cedar Ward, wes.wardleader Maple Ward. The tests call ShadowChoreographer.setPaused(false)
 * in an @After (see waitFor). Each leader test class holds one test, so each runs in a JVM of its own: in a JVM's later
 * Robolectric tests a screen's navigation argument (savedStateHandle.getLiveData(..).asFlow()) sometimes never arrived
 * (blank ward title, "No Seminary Youth"); the cause was not found.
 */
class LeaderArea(val driver: AppDriver) {

    /**
     * Signs in from the launcher, taps Get Started on Welcome (a leader sets no PIN), and on the seminary screen that
     * follows opens the area with the drawer's Leader item, shown with Help and Settings.
     */
    fun open(username: String, password: String) {
        driver.enterArea(username, password)
        driver.drawerShows(R.string.drawer_leader, R.string.drawer_feedback, R.string.drawer_settings)
        driver.pickInDrawer(R.id.menu_drawer_item_leader)
        ShadowChoreographer.setPaused(true) // see waitFor
        // as after a tap on a device: in touch mode a view that clears its focus (SIDropDownMenu after a pick) gets none back
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        driver.follow()
    }

    /**
     * Runs the app until [condition] holds (20 s at most). Frames run only as the clock is moved on here: a spinner, a
     * popup menu or a blinking cursor asks for the next frame on every frame, which Robolectric's idle() would run without
     * end. Compose lays out on a draw, which Robolectric never makes: measureAndLayoutForTest does it.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            frame()
            driver.roots().flatMap { composeViews(it) }.forEach { it.measureAndLayoutForTest() }
            if (condition()) return true
            Thread.sleep(5)
        }
        return false
    }

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    private fun composeViews(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeViews(g.getChildAt(it)) } } ?: emptyList())

    /** The merged Compose nodes of every window that pass [where]. */
    fun nodes(where: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return driver.roots().flatMap { composeViews(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }.filter(where)
    }

    fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    private fun clickable(text: String) = nodes { it.shows(text) && SemanticsActions.OnClick in it.config }

    fun shows(vararg texts: String) {
        val ok = waitFor { driver.texts().containsAll(texts.toList()) }
        assertTrue("${texts.toList()} in ${driver.texts()}", ok)
    }

    /** Clicks the Compose node that shows [text] or has it as content description ([nth] of several). */
    fun tap(text: String, nth: Int = 0) {
        val ok = waitFor { clickable(text).size > nth }
        assertTrue("\"$text\" in ${driver.texts()}", ok)
        clickable(text)[nth].config[SemanticsActions.OnClick].action!!()
        repeat(20) { frame() }
    }

    fun type(field: SemanticsNode, text: String) {
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /** Touches the Compose node that shows [text] (for a field that acts on a press, not on a click). */
    fun press(text: String) {
        assertTrue(waitFor { nodes { it.shows(text) }.isNotEmpty() })
        val root = driver.roots().first { composeViews(it).isNotEmpty() }
        val center = nodes { it.shows(text) }.first().boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        repeat(10) { frame() }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, center.x, center.y, 0))
    }

    /** Picks [item] in the menu (a popup) of the dropdown field labelled [label], which opens when the field takes focus. */
    fun pick(label: String, item: String) {
        val windows = driver.roots().size
        tap(label)
        tap(item)
        assertTrue(driver.texts().toString(), waitFor { driver.roots().size == windows })
    }

    /** Maple Ward (11) as the backend has it now (the native API, with the app's own sign-in token). */
    fun backendWard(): JSONObject = backend("/native/api/seminaryWard/11")

    fun backend(path: String): JSONObject {
        val token = runBlocking { (driver.activity as LeaderActivity).authManager.getUserToken() }
        val connection = URL("${System.getProperty("sni.backend.url")}$path").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    fun youth(ward: JSONObject): List<JSONObject> = ward.getJSONArray("youth").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    fun youth(ward: JSONObject, name: String): JSONObject = youth(ward).first { it.getString("name") == name }

    /** The lines of an info dialog (InfoDialog) for the backend's counts. */
    fun countLines(info: JSONObject) = arrayOf(
        "Registered: ${info.getInt("registeredPercent")}% (${info.getInt("registered")})",
        "Not registered: ${info.getInt("notRegisteredPercent")}% (${info.getInt("notRegistered")})",
        "Not attending: ${info.getInt("notAttendingPercent")}% (${info.getInt("notAttending")})",
    )
}
