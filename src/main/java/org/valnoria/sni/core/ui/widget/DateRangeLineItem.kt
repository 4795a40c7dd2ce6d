/*
 * Compound view that shows a start and an end date-time, each split into a date and a time text
 * view, with an optional tinted icon. Tapping any of the four texts passes the current value and a
 * write-back callback to the updateDate or updateTime hook. The chosen value goes back through the
 * property setters, which keep end from falling behind start and refresh all four texts through
 * the current formatter.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import java.time.LocalDateTime
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.util.DateTimeFormatters

class DateRangeLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val startDateTextView: TextView by lazy { findViewById(R.id.startDateTextView) }
    val startTimeTextView: TextView by lazy { findViewById(R.id.startTimeTextView) }
    val endDateTextView: TextView by lazy { findViewById(R.id.endDateTextView) }
    val endTimeTextView: TextView by lazy { findViewById(R.id.endTimeTextView) }
    val iconView: ImageView by lazy { findViewById(R.id.iconView) }

    @DrawableRes
    var iconResId: Int = 0
        set(@DrawableRes value) {
            field = value
            setImageResource(iconView, value, ContextCompat.getColor(context, R.color.line_item_default_icon))
        }

    /**
     * Defaults to the next whole hour: at 14:25 this gives 15:00. Property initializers store the
     * value without calling the setters, so nothing touches views before inflation.
     */
    var startDateTime: LocalDateTime = LocalDateTime.now().plusHours(1).withMinute(0).withSecond(0)
        set(value) {
            if (startDateTime != value) {
                field = value
                // Moving start past end drags end along. For example, setting start to 18:00 while
                // end is 17:00 makes end 19:00. The field is already assigned here, so
                // startDateTime reads the new value.
                if (endDateTime < startDateTime) {
                    endDateTime = startDateTime.plusHours(1)
                }
                setErrorState(false)
                updateText()
            }
        }

    /**
     * Reads the startDateTime value set just above, so these two declarations must stay in this
     * order.
     */
    var endDateTime: LocalDateTime = startDateTime.plusHours(1)
        set(value) {
            if (endDateTime != value) {
                field = value
                // The error is painted only on the start texts, and only when an end is set
                // earlier than start.
                setErrorState(endDateTime < startDateTime)
                updateText()
            }
        }

    interface DateTimeFormatter {
        fun formatTime(dateTime: LocalDateTime): String
        fun formatDate(dateTime: LocalDateTime): String
    }

    private var dateTimeFormatter: DateTimeFormatter = object : DateTimeFormatter {
        override fun formatTime(dateTime: LocalDateTime): String = DateTimeFormatters.formatSimple12H(context, dateTime)
        override fun formatDate(dateTime: LocalDateTime): String = DateTimeFormatters.formatShortDate(context, dateTime)
    }

    fun setDateTimeFormatter(formatter: DateTimeFormatter) {
        this.dateTimeFormatter = formatter
        updateText()
    }

    /**
     * Callers replace these hooks, for example to show a picker. The default passes the same value
     * straight back, which the setter's equality check then ignores.
     */
    var updateDate: (LocalDateTime, (LocalDateTime) -> Unit) -> Unit = { date, listener ->
        listener(date)
    }
    var updateTime: (LocalDateTime, (LocalDateTime) -> Unit) -> Unit = { time, listener ->
        listener(time)
    }

    private val errorColor by lazy { ContextCompat.getColor(context, R.color.error_red) }
    private val textColor by lazy { ContextCompat.getColor(context, R.color.lds_primary_text) }

    init {
        // Must run before any lazy view property is read, because findViewById would return null
        // and the non-null TextView types would throw.
        LayoutInflater.from(context).inflate(R.layout.date_range_line_item, this, true)

        // Attributes are read after inflation because the iconResId setter draws into iconView.
        context.theme.obtainStyledAttributes(attrs, R.styleable.DateRangeLineItem, defStyleAttr, 0).apply {
            try {
                readAttributes(this)
            } finally {
                recycle()
            }
        }

        // Needed because the initial values bypassed the setters and their updateText calls.
        updateText()

        startDateTextView.setOnClickListener {
            updateDate(startDateTime) { startDateTime = it }
        }

        startTimeTextView.setOnClickListener {
            updateTime(startDateTime) { startDateTime = it }
        }

        endDateTextView.setOnClickListener {
            updateDate(endDateTime) { endDateTime = it }
        }

        endTimeTextView.setOnClickListener {
            updateTime(endDateTime) { endDateTime = it }
        }
    }

    private fun setErrorState(
        showError: Boolean,
    ) {
        // Only the start date and time change colour; the end texts keep their colour either way.
        if (showError) {
            startDateTextView.setTextColor(errorColor)
            startTimeTextView.setTextColor(errorColor)
        } else {
            startDateTextView.setTextColor(textColor)
            startTimeTextView.setTextColor(textColor)
        }
    }

    private fun updateText() {
        startDateTextView.text = dateTimeFormatter.formatDate(startDateTime)
        startTimeTextView.text = dateTimeFormatter.formatTime(startDateTime)
        endDateTextView.text = dateTimeFormatter.formatDate(endDateTime)
        endTimeTextView.text = dateTimeFormatter.formatTime(endDateTime)
    }

    private fun readAttributes(array: TypedArray) {
        // first attribute of the DateRangeLineItem styleable is the icon
        iconResId = array.getResourceId(0, 0)
    }

    private fun setImageResource(
        iv: ImageView,
        resId: Int,
        tint: Int = 0,
    ) {
        // A resource id of 0 hides the icon and leaves its old drawable in place. A tint of 0
        // skips tinting, but the iconResId setter always passes a colour.
        if (resId != 0) {
            val drawable = if (tint == 0) {
                LdsDrawableUtil.getDrawable(context, resId)
            } else {
                LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tint)
            }
            iv.setImageDrawable(drawable)
        }
        iv.isVisible = resId != 0
    }
}
