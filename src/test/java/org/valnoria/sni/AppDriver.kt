package org.valnoria.sni

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Runs activities as the device would: starts one, follows the activities it starts, reads and draws the screen. */
class AppDriver {
    var controller: ActivityController<out Activity>? = null
    val activity: Activity get() = controller!!.get()
    /** Every activity started so far, in order. */
    val visited = mutableListOf<Class<*>>()

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        visited += type
        controller = Robolectric.buildActivity(type, intent).setup()
        return follow()
    }

    fun start(type: Class<out Activity>): Activity = start(Intent(RuntimeEnvironment.getApplication(), type))

    /** Taps the app's icon: starts the launcher activity and follows the app on. */
    fun launch(): Activity = RuntimeEnvironment.getApplication().let { start(it.packageManager.getLaunchIntentForPackage(it.packageName)!!) }

    private var hops = 0

    /** Lets the main looper and background work run; opens each activity that gets started, until none is for [quietMs]. */
    fun follow(quietMs: Long = 1500): Activity {
        val next = waitForStart(quietMs) ?: return activity
        check(++hops < 10) { "activities keep starting each other: ${next.component}" }
        return start(next)
    }

    private fun waitForStart(quietMs: Long): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitFor(quietMs) {
            next = controller?.let { shadowOf(it.get()).nextStartedActivity } ?: app.nextStartedActivity
            next != null
        }
        return next
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * Signs a backend user in from the launcher through the sign-in screens (username, password, and the second
     * factor's [code] when the user has one) and follows the app to where it goes next (Welcome on a first run).
     */
    fun signIn(username: String, password: String, code: String? = null): Activity {
        launch()
        listOfNotNull(username, password, code).forEach { text -> // the launcher may hand on to sign-in late (a busy machine)
            check(waitFor { follow(30); activity.findViewById<EditText?>(org.valnoria.ldsaccount.R.id.signInEditText)?.run { isShown && this.text.isEmpty() } == true }) {
                "no empty sign-in field for $text: ${texts()}"
            }
            view<EditText>(org.valnoria.ldsaccount.R.id.signInEditText).setText(text)
            view<View>(org.valnoria.ldsaccount.R.id.signInNextButton).performClick()
        }
        return follow(5000)
    }

    /**
     * Signs the user in ([signIn]), taps Welcome's Get Started and follows the app into the user's area; a user who is
     * asked for a PIN (a teacher without one) creates and confirms [pin].
     */
    fun enterArea(username: String, password: String, code: String? = null, pin: String? = null): Activity {
        signIn(username, password, code)
        view<View>(R.id.getStartedButton).performClick()
        if (pin == null) return follow()
        repeat(2) { enterPin(pin) }
        return follow(4000)
    }

    /** Waits for the PIN screen (following the app on), enters [pin] and taps OK. */
    fun enterPin(pin: String) {
        check(waitFor { follow(30); activity.findViewById<EditText?>(R.id.pinEditText)?.isShown == true }) { "no PIN step: ${visited.map { it.simpleName }} ${texts()}" }
        view<EditText>(R.id.pinEditText).setText(pin)
        view<View>(R.id.pinOkButton).performClick()
        idle(800)
    }

    /** Opens the drawer and taps its shown item [itemId]; the drawer closes at once (Robolectric draws no frames for its slide). */
    fun pickInDrawer(itemId: Int) {
        val drawer = view<DrawerLayout>(R.id.drawerLayout)
        drawer.openDrawer(GravityCompat.START, false)
        idle(100)
        val title = view<NavigationView>(R.id.navView).menu.findItem(itemId).title.toString()
        val item = descendants(view(R.id.navView)).firstOrNull { it is TextView && it.isShown && it.text.toString() == title }
        checkNotNull(item) { "no \"$title\" in the drawer: ${texts()}" }
        generateSequence(item) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        drawer.closeDrawer(GravityCompat.START, false)
        idle()
    }

    /** The titles of the drawer menu's shown items. */
    fun drawerItems(): List<String> = view<NavigationView>(R.id.navView).menu.let { m -> (0 until m.size()).map(m::getItem) }
        .filter { it.isVisible }.map { it.title.toString() }

    /** Waits until the drawer shows just the items titled [titles] (DrawerMenu sets them after the screen opens). */
    fun drawerShows(vararg titles: Int) {
        val expected = titles.map(activity::getString)
        check(waitFor { drawerItems() == expected }) { "the drawer shows ${drawerItems()}, not $expected" }
    }

    /** Runs the main looper until [condition] holds, for [ms] at most; false if it never did. */
    fun waitFor(ms: Long = 20000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    fun idle(ms: Long = 500) {
        waitFor(ms) { false }
    }

    /** The texts on screen: shown TextViews (text or hint) and Compose semantics texts. */
    fun texts(): List<String> = mutableListOf<String>().also { out -> roots().forEach { collect(it, out) } }

    /** The shown windows' root views: the activity's, then its dialogs and popups. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return (listOf(activity.window.decorView) + views.filterIsInstance<View>()
            .filter { (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION })
            .distinct().filter { it.isShown }
    }

    /** The merged Compose node (in any window) that shows [text] (or has it as content description) and has [action]. */
    fun <T> composeNode(text: String, action: SemanticsPropertyKey<T>): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? {
            val shows = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            if (shows && action in node.config) return node
            return node.children.firstNotNullOfOrNull { find(it) }
        }
        fun walk(view: View): SemanticsNode? = (view as? ViewRootForTest)?.let { find(it.semanticsOwner.rootSemanticsNode) }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return roots().reversed().firstNotNullOfOrNull { walk(it) }
    }

    /** Clicks the Compose node that shows [text], once it is on screen. */
    fun clickText(text: String) {
        check(waitFor { composeNode(text, SemanticsActions.OnClick) != null }) { "nothing to click shows \"$text\": ${texts()}" }
        composeNode(text, SemanticsActions.OnClick)!!.config[SemanticsActions.OnClick].action!!()
        idle(300)
    }

    /** Types [value] into the Compose text field labelled [label]. */
    fun typeInto(label: String, value: String) {
        check(waitFor { composeNode(label, SemanticsActions.SetText) != null }) { "no field \"$label\": ${texts()}" }
        composeNode(label, SemanticsActions.SetText)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle(100)
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is ViewRootForTest) composeTexts(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is TextView) (view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())?.let { out += it }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun composeTexts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) out += it.text }
        node.children.forEach { composeTexts(it, out) }
    }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The views under [view], shown or not. */
fun descendants(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

/**
 * Makes the device report a validated network and tells the app's network callbacks of it: the feedback form and its
 * worker (WorkManager's CONNECTED constraint) need one, and another test may have left it off.
 */
fun reportValidatedNetwork() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    val network = connectivity.activeNetwork!!
    val capabilities = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
    shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
}
