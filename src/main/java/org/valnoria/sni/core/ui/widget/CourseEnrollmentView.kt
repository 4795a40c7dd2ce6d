/*
 * Shows a course's dates, an info line and an enrollment icon button, inflated from a layout into
 * this frame. Callers fill the texts and call setEnrollmentState, which picks the tinted icon and
 * whether the button can be clicked. Button clicks go to the replaceable onEnrollmentButtonClicked
 * callback, which does nothing by default.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R

class CourseEnrollmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    enum class EnrollmentState {
        AVAILABLE, ENROLLED
    }

    /**
     * Each tinted icon is built on first use and then reused on later state changes.
     */
    private val enrolledDrawable by lazy { LdsDrawableUtil.tintDrawable(context, R.drawable.ic_lds_action_done_24dp, R.color.fab_button_color) }
    private val availableDrawable by lazy { LdsDrawableUtil.tintDrawable(context, R.drawable.ic_lds_action_add_24dp, R.color.accent) }
    private val unavailableDrawable by lazy { LdsDrawableUtil.tintDrawable(context, R.drawable.ic_lds_action_add_24dp, R.color.onyx_60) }

    /**
     * The click listener reads this property on each click, so assigning it after construction
     * still takes effect.
     */
    var onEnrollmentButtonClicked: () -> Unit = {}

    private val courseDatesTextView: TextView
    private val courseInfoTextView: TextView
    private val enrollmentIconButton: ImageButton

    init {
        // Passing true attaches the inflated children to this view, so findViewById below can find
        // them.
        LayoutInflater.from(context).inflate(R.layout.course_enrollment, this, true)

        courseDatesTextView = findViewById(R.id.courseDatesTextView)
        courseInfoTextView = findViewById(R.id.courseInfoTextView)
        enrollmentIconButton = findViewById(R.id.toggleEnrollmentImageButton)

        enrollmentIconButton.setOnClickListener {
            onEnrollmentButtonClicked()
        }
    }

    fun setDates(dates: CharSequence?) {
        courseDatesTextView.text = dates
    }

    fun setInfo(info: CharSequence?) {
        courseInfoTextView.text = info
    }

    fun setEnrollmentState(state: EnrollmentState, requestVerification: Boolean) {
        val drawable = when (state) {
            EnrollmentState.AVAILABLE -> if (requestVerification) unavailableDrawable else availableDrawable
            EnrollmentState.ENROLLED -> enrolledDrawable
        }

        enrollmentIconButton.setImageDrawable(drawable)

        // Only AVAILABLE without requestVerification stays enabled; AVAILABLE with
        // requestVerification true shows the grey add icon and blocks clicks.
        enrollmentIconButton.isEnabled = when (state) {
            EnrollmentState.AVAILABLE -> !requestVerification
            EnrollmentState.ENROLLED -> false
        }
    }
}
