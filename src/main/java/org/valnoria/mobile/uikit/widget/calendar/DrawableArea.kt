/*
 * Draws one optional drawable centred in this area's bounds, loaded from a resource id and tinted
 * at draw time. The tint keeps its colour but takes a lower alpha while the area is disabled.
 * Nothing is drawn while the area is hidden or before a non-zero resource id has been set.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import org.valnoria.mobile.ui.util.LdsDrawableUtil

class DrawableArea(context: Context) : Area(context) {

    private var drawable: Drawable? = null

    var tintColor: Int = Color.BLACK

    var drawableResourceId: Int = 0
        set(value) {
            // A zero id is ignored, so the drawable can be replaced but never cleared through this
            // setter. An unchanged id skips reloading the drawable.
            if (value != 0 && field != value) {
                field = value
                drawable = LdsDrawableUtil.getDrawable(context, field)
            }
        }

    /**
     * Same RGB as tintColor, with only the alpha replaced by DISABLED_ALPHA. It is recomputed on
     * each read, so later tintColor changes carry over.
     */
    private val tintColorDisabled: Int
        get() = Color.argb(DISABLED_ALPHA, Color.red(tintColor), Color.green(tintColor), Color.blue(tintColor))

    private fun getDrawableRect(drawable: Drawable): Rect {
        // The drawable keeps its intrinsic size, not scaled to fit, and centerIn then positions it
        // against this area's bounds.
        return Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight).centerIn(this.bounds).toRect()
    }

    override fun draw(canvas: Canvas) {
        if (!hidden) {
            drawable?.let { d ->
                LdsDrawableUtil.tintDrawable(d, if (disabled) tintColorDisabled else tintColor)
                d.bounds = getDrawableRect(d)
                d.draw(canvas)
            }
        }
    }
}
