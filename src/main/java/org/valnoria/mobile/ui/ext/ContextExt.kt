package org.valnoria.mobile.ui.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import kotlin.math.roundToInt

val Context.displayMetrics: DisplayMetrics
    get() = this.resources.displayMetrics

/**
 * Converts a value in dp to px
 */
fun Context.dpToPx(dpValue: Float): Int {
    // Density is the px-per-dp factor. For example, 10dp at density 2.75 is 27.5, which rounds to
    // 28px.
    val scale: Float = this.displayMetrics.density
    return (dpValue * scale).roundToInt()
}

/**
 * Creates a toast on the specified context
 *
 * @param text Text to display
 * @param duration Duration of toast
 */
fun Context.toast(text: CharSequence, duration: Int) {
    // Both overloads show the toast immediately. The duration value is passed unchanged to
    // Toast.makeText.
    Toast.makeText(this, text, duration).show()
}

/**
 * Creates a toast on the specified context
 *
 * @param stringId String ID to display
 * @param duration Duration of toast
 */
fun Context.toast(@StringRes stringId: Int, duration: Int) {
    Toast.makeText(this, stringId, duration).show()
}

val Context.density: Float
    get() = this.displayMetrics.density

@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The drawable [drawableRes] tinted with the colour resource [colorRes]. */
fun Context.tintDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable =
    LdsDrawableUtil.tintDrawable(this, drawableRes, colorRes)

@JvmName("tintDrawableOf")
fun tintDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable =
    context.tintDrawable(drawableRes, colorRes)

@Suppress("UNCHECKED_CAST")
fun <T : View> Context.inflate(@LayoutRes layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean = root != null): T =
    LayoutInflater.from(this).inflate(layoutRes, root, attachToRoot) as T
