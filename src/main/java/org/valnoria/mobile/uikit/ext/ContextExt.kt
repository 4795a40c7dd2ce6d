package org.valnoria.mobile.uikit.ext

import android.content.Context
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.annotation.StringRes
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
