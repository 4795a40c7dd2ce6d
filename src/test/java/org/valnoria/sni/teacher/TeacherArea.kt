package org.valnoria.sni.teacher

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.teacher.datasource.database.navigation.Navigation
import org.valnoria.sni.teacher.ui.widget.TeacherSessionLineItem
import org.valnoria.sni.teacher.ux.navigation.NavigationActivity
import org.valnoria.sni.teacher.ux.session.AttendanceAdapter

/** tina.teacher (stubs/backend/data.json) teaches class 301, "Period 2 New Testament", with Riley Rivera (802) and Sam Student (801). */
const val CLASS_ID = 301L

/** Signs tina.teacher in from the launcher and follows the app on: Welcome -> Get Started -> PIN create + confirm -> the teacher area. */
fun AppDriver.enterTeacherArea(user: String = "tina.teacher", password: String = "Teacher#1"): NavigationActivity =
    enterArea(user, password, pin = "1234") as NavigationActivity

/** Enters the teacher area as [user] and shows the class there ([showClass]). */
fun AppDriver.openClass(
    user: String = "tina.teacher", password: String = "Teacher#1", classId: Long = CLASS_ID, name: String = "Period 2 New Testament"
): NavigationActivity {
    enterTeacherArea(user, password)
    return showClass(classId, name)
}

/** Stores the class as the navigation (as the activity does on a pick) and restarts the area's activity, which then shows its session. */
fun AppDriver.showClass(classId: Long = CLASS_ID, name: String = "Period 2 New Testament"): NavigationActivity {
    val area = activity as NavigationActivity
    area.setNavigationTrailItem(Navigation().apply { navigationId = classId.toString(); level = "cls"; seminary = true; display = name })
    NavigationActivity.startActivity(area)
    follow()
    check(waitFor { lineItems().isNotEmpty() }) { "no students: ${texts()}" }
    return activity as NavigationActivity
}

/** The rows of the attendance tab. */
fun AppDriver.lineItems(): List<TeacherSessionLineItem> =
    views<RecyclerView>().filter { it.adapter is AttendanceAdapter }.flatMap { allViews(it) }.filterIsInstance<TeacherSessionLineItem>()

/** The views of type [T] in the activity's window, shown or not (pages that a pager keeps off screen too). */
inline fun <reified T : View> AppDriver.views(): List<T> = allViews(activity.window.decorView).filterIsInstance<T>()

fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

/** Clicks the shown view (any window) that shows [text], or its nearest parent that takes clicks. */
fun AppDriver.tapText(text: String) {
    fun find() = roots().flatMap { allViews(it) }.lastOrNull { it is TextView && it.isShown && it.text.toString() == text }
    check(waitFor { find() != null }) { "no \"$text\" on screen: ${texts()}" }
    generateSequence(find()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    idle(300)
}

/** Runs the activity that the current one started for a result: [pick] chooses on it, and its result goes back. */
fun AppDriver.pickForResult(pick: AppDriver.() -> Unit) {
    val host = controller!!
    lateinit var started: Intent
    check(waitFor { shadowOf(host.get()).nextStartedActivityForResult?.also { started = it.intent } != null }) { "nothing started: ${texts()}" }
    shadowOf(host.get()).nextStartedActivity // the same start, so that follow() doesn't open it twice
    start(started)
    pick()
    check(waitFor { activity.isFinishing }) { "${activity.javaClass.simpleName} stays open: ${texts()}" }
    val picker = shadowOf(activity)
    controller = host
    shadowOf(host.get()).receiveResult(started, picker.resultCode, picker.resultIntent)
    idle()
}

/** GET on the backend's MyClass service with the app's own stored token. */
fun backendGet(tokens: SIAppTokenManager, path: String): JSONObject {
    val (key, value) = runBlocking { tokens.getImpersonatableHeader(SIApp.TEACHER) }!!
    val connection = URL("${System.getProperty("sni.backend.url")}/myclass/$path").openConnection() as HttpURLConnection
    connection.setRequestProperty(key, value)
    return JSONObject(connection.inputStream.bufferedReader().readText())
}
