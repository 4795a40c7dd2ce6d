package org.valnoria.sni.teacher

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
fun AppDriver.enterTeacherArea(user: String = "tina.teacher", password: String = "Teacher#1"): NavigationActivity {
    signIn(user, password)
    view<View>(R.id.getStartedButton).performClick()
    follow(4000)
    repeat(2) {
        check(waitFor { activity.findViewById<EditText?>(R.id.pinEditText)?.isShown == true }) { "no PIN step: ${visited.map { it.simpleName }} ${texts()}" }
        view<EditText>(R.id.pinEditText).setText("1234")
        view<View>(R.id.pinOkButton).performClick()
        idle(800)
    }
    follow(4000)
    return activity as NavigationActivity
}

/** Stores the class as the navigation (as the activity does on a pick) and restarts the activity, which then shows its session. */
fun AppDriver.openClass(
    user: String = "tina.teacher", password: String = "Teacher#1", classId: Long = CLASS_ID, name: String = "Period 2 New Testament"
): NavigationActivity {
    val area = enterTeacherArea(user, password)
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

/** GET on the backend's MyClass service with the app's own stored token. */
fun backendGet(tokens: SIAppTokenManager, path: String): JSONObject {
    val (key, value) = runBlocking { tokens.getImpersonatableHeader(SIApp.TEACHER) }!!
    val connection = URL("${System.getProperty("sni.backend.url")}/myclass/$path").openConnection() as HttpURLConnection
    connection.setRequestProperty(key, value)
    return JSONObject(connection.inputStream.bufferedReader().readText())
}
