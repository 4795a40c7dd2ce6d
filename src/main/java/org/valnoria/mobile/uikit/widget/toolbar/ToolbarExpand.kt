/*
 * Reveals this layout's children from the top down in proportion to percent, from 0 (collapsed) to
 * 1 (expanded). dispatchDraw clips to the revealed height, fills that area with the background
 * paint and draws an optional shadow below the edge. Clicking the top view runs ValueAnimators
 * that drive percent, and each change notifies onToolbarExpandListener and redraws. The bottom
 * view, or the sticky view when pushDownBottom is false, is translated to follow the edge. The
 * bottom padding and shadowOffset come from a measured view, and the offset picks which drawing
 * path runs.
 */
package org.valnoria.mobile.uikit.widget.toolbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import org.valnoria.sni.R

class ToolbarExpand : RelativeLayout {

    private var topView: View? = null

    private var bottomView: ToolbarExpandLayout? = null

    private var shadow: Drawable? = null
    private var duration = DEFAULT_DURATION.toLong()
    private var background = Paint()
    private var shadowHeight: Int = 0
    private var shadowOffset: Int = 0
    private var pushDownBottom: Boolean = true
    private var stickyView: View? = null
    private var expand: ValueAnimator? = null
    private var collapse: ValueAnimator? = null

    /**
     * Called with the clamped value on every assignment, including each animation frame and
     * repeats of the same value.
     */
    var onToolbarExpandListener: (percent: Float) -> Unit = {}

    var percent: Float = 0f
        set(value) {
            // For example, 1.3 becomes 1 and -0.2 becomes 0.
            field = if (value > 1f) 1f else if (value < 0) 0f else value
            onToolbarExpandListener(field)
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)
        // Without attributes the paint keeps its default colour, there is no shadow, and
        // shadowHeight stays 0.
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolBarExtendedAttrs, defStyleAttr, 0)
        val backgroundColor = typedArray.getColor(0, ContextCompat.getColor(context, org.valnoria.sni.R.color.gray_60))
        duration = typedArray.getInt(1, DEFAULT_DURATION).toLong()
        pushDownBottom = typedArray.getBoolean(2, true)
        shadow = typedArray.getDrawable(3)
        typedArray.recycle()
        shadowHeight = if (shadow == null) 0 else shadow!!.intrinsicHeight
        background.color = backgroundColor
    }

    /**
     * Until fully expanded, this layout takes every touch from its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = percent < 1

    override fun dispatchDraw(canvas: Canvas) {
        // drawOffset handles only an offset from setShadowOffsetView. With a sticky view or no
        // offset, drawView runs.
        if (shadowOffset > 0 && stickyView == null) drawOffset(canvas)
        else drawView(canvas)
    }

    private fun drawView(canvas: Canvas) {
        val shadowSpace = shadowHeight + shadowOffset
        // Example: height 200, shadowHeight 10, offset 0, percent 0.5 gives visibleBottom 95 + 10
        // = 105. Content is clipped to 95 and the shadow fills 95..105. At percent 1, the clip
        // ends at 190.
        val visibleBottom = (percent * (height - shadowSpace)).toInt() + shadowSpace  //Visible part of the bottom view
        if (bottomView != null && pushDownBottom) bottomView!!.translationY = (visibleBottom - shadowSpace).toFloat()
        if (stickyView != null && !pushDownBottom) stickyView!!.translationY = (visibleBottom - shadowSpace).toFloat()
        // save and restore keep the reveal clip to the background and children. The shadow is then
        // drawn with a clip reaching visibleBottom + shadowSpace.
        canvas.save()
        canvas.clipRect(0, 0, canvas.width, visibleBottom - shadowSpace)
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), (visibleBottom - shadowSpace).toFloat(), background)
        super.dispatchDraw(canvas)
        canvas.restore()
        if (shadow != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                canvas.clipRect(0f, 0f, canvas.width.toFloat(), (visibleBottom + shadowSpace).toFloat())
            else
                canvas.clipRect(0f, 0f, canvas.width.toFloat(), (visibleBottom + shadowSpace).toFloat(), Region.Op.UNION)
            // With offset 20 and shadowHeight 10, the shadow spans visibleBottom - 10 to
            // visibleBottom, leaving 20 px below the clip edge.
            shadow!!.setBounds(0, visibleBottom - shadowSpace + shadowOffset, canvas.width, visibleBottom)
            shadow!!.draw(canvas)
        }
    }

    private fun drawOffset(canvas: Canvas) {
        val shadowSpace = shadowHeight + shadowOffset
        val currentHeight = percent * height
        val visibleBottom = shadowSpace + (percent * (height - shadowSpace)).toInt() //Visible part of the bottom view
        canvas.save()
        // Example: height 200, offset 40, shadowHeight 10. At percent 0.1, currentHeight is 20,
        // below 40, so the clip follows 20 and the shadow stays at 40..50. At percent 0.5,
        // visibleBottom is 125, the clip ends at 75 and the shadow spans 75..125.
        if (currentHeight < shadowOffset) {
            if (bottomView != null && pushDownBottom) bottomView!!.translationY = currentHeight
            canvas.clipRect(0f, 0f, canvas.width.toFloat(), currentHeight)
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), currentHeight, background)
        } else {
            if (bottomView != null && pushDownBottom) bottomView!!.translationY = (visibleBottom - shadowSpace).toFloat()
            canvas.clipRect(0, 0, canvas.width, visibleBottom - shadowSpace)
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), (visibleBottom - shadowSpace).toFloat(), background)
        }

        super.dispatchDraw(canvas)
        canvas.restore()

        if (shadow != null) {
            if (currentHeight < shadowOffset) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    canvas.clipRect(0f, 0f, canvas.width.toFloat(), (shadowSpace + shadowOffset).toFloat())
                } else {
                    canvas.clipRect(0f, 0f, canvas.width.toFloat(), (shadowSpace + shadowOffset).toFloat(), Region.Op.UNION)
                }
                shadow!!.setBounds(0, shadowOffset, canvas.width, shadowSpace)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    canvas.clipRect(0f, 0f, canvas.width.toFloat(), (visibleBottom + shadowSpace).toFloat())
                else
                    canvas.clipRect(0f, 0f, canvas.width.toFloat(), (visibleBottom + shadowSpace).toFloat(), Region.Op.UNION)
                shadow!!.setBounds(0, visibleBottom - shadowSpace, canvas.width, visibleBottom)
            }
            shadow!!.draw(canvas)
        }

    }

    fun setTopView(view: View?) {
        topView = view
        view?.setOnClickListener {
            // The view expands only when percent is exactly 0. Any other value, even partway
            // through an animation, collapses it.
            if (percent == 0f) expand() else collapse()
        }
    }

    fun removeTopView() {
        // Only the listener is cleared; topView still refers to the view.
        topView?.setOnClickListener(null)
    }

    fun setBottomView(bottomView: ToolbarExpandLayout) {
        this.bottomView = bottomView
        bottomView.toolbarExpand = this
    }

    fun clearShadowOffset() {
        if (stickyView != null) throw IllegalStateException("The shadow is already offset by a stickyView")
        // This resets the offset without invalidating, so the change shows on the next redraw.
        offSetBottom(0)
    }

    /**
     * Pass a view to this method and its measured height will be used to pad the bottom.
     * This is useful if the bottom view needs space for a shadow.
     * If the [view] isn't measured or added to the layout then it will fetch the measured height
     * and pad the view when it is laid out.
     */
    fun setShadowOffsetView(view: View?) {
        if (stickyView != null) throw IllegalStateException("The shadow is already offset by a stickyView")
        val reInvalidate: Boolean
        if (view == null) {
            offSetBottom(0)
            reInvalidate = true
        } else {
            // Measuring with UNSPECIFIED asks for the view's natural size. If that is still zero,
            // the offset is applied in a posted runnable that invalidates on its own, so the
            // direct invalidate is skipped.
            if (view.measuredHeight == 0) view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            if (view.measuredHeight == 0) {
                reInvalidate = false
                view.post {
                    offSetBottom(view.measuredHeight)
                    invalidate()
                }
            } else {
                reInvalidate = true
                offSetBottom(view.measuredHeight)
            }
        }

        if (reInvalidate) invalidate()
    }

    /**
     * Pass a view to this method and its measured height will be used to pad the bottom.
     * Then the view should be a child of the extended toolbar.
     * If the [stickyView] isn't measured or added to the layout then it will fetch the measured height
     * and pad the view when it is laid out.
     */
    fun setStickyView(stickyView: View?) {
        // Once stored, the sticky view makes dispatchDraw use drawView. Passing null clears both
        // the view and the offset.
        this.stickyView = stickyView

        val reInvalidate: Boolean
        if (stickyView == null) {
            offSetBottom(0)
            reInvalidate = true
        } else {
            if (stickyView.measuredHeight == 0) stickyView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            if (stickyView.measuredHeight == 0) {
                reInvalidate = false
                stickyView.post {
                    offSetBottom(stickyView.measuredHeight)
                    invalidate()
                }
            } else {
                reInvalidate = true
                offSetBottom(stickyView.measuredHeight)
            }
        }

        if (reInvalidate) invalidate()
    }

    fun expand() {
        // Values run on a 0..ANIMATION_LENGTH scale from the current position, so percent 0.4
        // animates 40 to 100 over the full duration. The animator is reused with new values.
        if (expand == null) expand = createAnimator(percent * ANIMATION_LENGTH, ANIMATION_LENGTH.toFloat())
        else expand!!.setFloatValues(percent * ANIMATION_LENGTH, ANIMATION_LENGTH.toFloat())
        // Expand does not start while collapse is running, and the same holds for collapse.
        if (collapse?.isRunning != true) expand?.start()
    }

    fun collapse() {
        if (collapse == null) collapse = createAnimator(percent * ANIMATION_LENGTH, 0f)
        else collapse!!.setFloatValues(percent * ANIMATION_LENGTH, 0f)
        if (expand?.isRunning != true) collapse?.start()
    }

    private fun offSetBottom(height: Int) {
        ViewCompat.setPaddingRelative(this, 0, 0, 0, height)
        // Padding and shadowOffset always change together, and nothing else writes shadowOffset.
        shadowOffset = height
    }

    private fun createAnimator(valueStart: Float, valueEnd: Float): ValueAnimator {
        val animator = ValueAnimator.ofFloat(valueStart, valueEnd)
        animator.addUpdateListener { animation ->
            if (animation == expand || animation == collapse) percent = (animation.animatedValue as Float) / ANIMATION_LENGTH
        }
        animator.duration = duration
        return animator
    }

    companion object {
        /**
         * Milliseconds, used when the duration attribute or every attribute is missing.
         */
        private const val DEFAULT_DURATION = 300
        private const val ANIMATION_LENGTH = 100
    }
}
