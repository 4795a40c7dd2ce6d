package org.valnoria.sni.seminary.ux.student

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.json.JSONTokener
import org.junit.Assert.assertTrue
import org.valnoria.sni.AppDriver
import org.valnoria.sni.SIApp
import org.valnoria.sni.appBackend
import org.valnoria.sni.seminary.ux.seminary.SeminaryStartupActivity

/** Signs [user] in from the launcher and taps Welcome's Get Started, which opens the seminary area (SeminaryStartupActivity). */
fun AppDriver.openSeminary(user: String, password: String, code: String? = null) {
    enterArea(user, password, code)
    check(SeminaryStartupActivity::class.java in visited) { "no seminary start: ${visited.map { it.simpleName }}" }
}

/** Waits until each of [texts] is on screen (as part of a shown text). */
fun AppDriver.shows(vararg texts: String) = texts.forEach { t ->
    assertTrue("\"$t\" in ${texts()}", waitFor { texts().any { it.contains(t) } })
}

/** The shown list row (a RecyclerView's child) under [v] that shows [text]. */
fun rowShowing(v: View, text: String): View? {
    if (v.parent is androidx.recyclerview.widget.RecyclerView && v.isShown && textsIn(v).any { it.contains(text) }) return v
    return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rowShowing(g.getChildAt(it), text) } }
}

/** The clickable view (or the text itself) that shows exactly [text], in any shown window of the driver. */
fun AppDriver.clickable(text: String): View? {
    fun find(v: View): View? {
        if (v is TextView && v.isShown && v.text.toString() == text) return generateSequence(v as View) { it.parent as? View }.firstOrNull { it.isClickable } ?: v
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    }
    return roots().reversed().firstNotNullOfOrNull { find(it) }
}

/** Clicks the view showing [text] once it is on screen, then follows any activity it starts. */
fun AppDriver.tap(text: String, followMs: Long = 2000) {
    check(waitFor { clickable(text) != null }) { "nothing shows \"$text\": ${texts()}" }
    clickable(text)!!.performClick()
    follow(followMs)
}

fun textsIn(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
    else -> emptyList()
}

/** A call on the backend's seminary service with the seminary token the app stored. */
fun seminaryBackend(path: String, method: String = "GET", body: String? = null): Any =
    JSONTokener(appBackend(SIApp.SEMINARY, "seminary", path, method, body).ifBlank { "null" }).nextValue()
