/*
 * A three-column title row with weights of one seventh, five sevenths and one seventh: a left
 * chevron, the title text and a right chevron. Its title, colours and hidden state are copied into
 * the child areas at draw time. A touch release is hit-tested against the enabled navigation areas
 * to invoke the matching callback.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import org.valnoria.sni.R

internal class TitleRow(context: Context) : Row(context, arrayOf(.14285714f, .71428571f, .14285714f)) {

    var hideNavigation: Boolean = false
    /**
     * Reading areas here creates the children; the casts rely on initializeArea placing
     * DrawableArea at columns 0 and 2 and TextArea at column 1.
     */
    val leftNavigation: DrawableArea = areas[0] as DrawableArea
    val rightNavigation: DrawableArea = areas[2] as DrawableArea
    private val textArea: TextArea = areas[1] as TextArea

    var title: String = ""
    var navigationColor: Int = Color.BLACK
    var titleColor: Int = Color.BLACK

    var onLeftNavigationTap: () -> Unit = {}
    var onRightNavigationTap: () -> Unit = {}

    override fun initializeArea(context: Context, column: Int): Area =
        when (column) {
            0 -> DrawableArea(context).apply {
                drawableResourceId = R.drawable.ic_lds_chevron_left_24dp
            }
            2 -> DrawableArea(context).apply {
                drawableResourceId = R.drawable.ic_lds_chevron_right_24dp
            }
            else -> TextArea(context)
        }

    /**
     * Property changes reach the children only here, so they show on the next draw.
     */
    override fun draw(canvas: Canvas) {
        textArea.textColor = titleColor
        textArea.text = title
        leftNavigation.hidden = hideNavigation
        rightNavigation.hidden = hideNavigation
        leftNavigation.tintColor = navigationColor
        rightNavigation.tintColor = navigationColor
        super.draw(canvas)
    }

    /**
     * The left area is checked first, and a disabled area is skipped; false tells the caller the
     * release was not handled.
     */
    override fun onUpEvent(event: MotionEvent): Boolean {
        if (!leftNavigation.disabled && leftNavigation.hitTest(event.x, event.y)) {
            onLeftNavigationTap()
        } else if (!rightNavigation.disabled && rightNavigation.hitTest(event.x, event.y)) {
            onRightNavigationTap()
        } else {
            return false
        }
        return true
    }

    /**
     * Each of the three child areas is checked in turn, so a point in none of them yields null.
     */
    override fun findSmallestChildRect(x: Float, y: Float): Rect? =
        when {
            leftNavigation.hitTest(x, y) -> leftNavigation.bounds
            rightNavigation.hitTest(x, y) -> rightNavigation.bounds
            textArea.hitTest(x, y) -> textArea.bounds
            else -> null
        }
}
