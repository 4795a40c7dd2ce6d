package org.valnoria.sni.institute.ux

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.appBackend
import org.valnoria.sni.descendants

/** A call ([method], GET unless told) on the backend's institute service with the institute token the app stored. */
fun instituteBackendGet(path: String, method: String = "GET"): String = appBackend(SIApp.INSTITUTE, "institute", path, method)

/** Picks the item [id] of the options menu on the screen's main toolbar, as a tap on it does. */
fun AppDriver.pickMenuItem(id: Int) {
    check(waitFor { activity.findViewById<Toolbar?>(R.id.mainToolbar)?.menu?.findItem(id) != null }) { "no menu item $id: ${texts()}" }
    view<Toolbar>(R.id.mainToolbar).menu.performIdentifierAction(id, 0)
    idle(300)
}

/** The views of type [T] in the activity's window, shown or not. */
inline fun <reified T : View> AppDriver.allOf(): List<T> = descendants(activity.window.decorView).filterIsInstance<T>()

/** Installs a device app (package [pkg]) that handles [action] on [scheme] or [type], so the app's resolveActivity checks find one. */
fun installHandler(action: String, scheme: String? = null, type: String? = null, pkg: String = "org.example.$action") {
    val component = android.content.ComponentName(pkg, "$pkg.Handler")
    org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
        addActivityIfNotPresent(component)
        addIntentFilterForActivity(component, android.content.IntentFilter(action).apply {
            addCategory(android.content.Intent.CATEGORY_DEFAULT)
            scheme?.let { addDataScheme(it) }
            type?.let { addDataType(it) }
        })
    }
}
