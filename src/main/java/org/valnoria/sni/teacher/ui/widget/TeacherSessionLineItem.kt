/*
 * A list-row view for a teacher session that inflates its layout through a view binding and
 * attaches it to itself. Taps on the click area, the action icon and the note icon are forwarded
 * to lambda properties that callers replace. Setting markType swaps the action icon, and setTitle
 * and setStatus share one text view but show status text dimmed. The avatar starts as a
 * placeholder and setImage replaces it by loading a URL with Coil.
 */
package org.valnoria.sni.teacher.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.databinding.LineItemTeacherSessionBinding
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType

class TeacherSessionLineItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Alpha given to status text, so it shows at 40% opacity, while setTitle puts it back to
         * 1.
         */
        val STATUS_ALPHA = .4f
    }

    private val binding = LineItemTeacherSessionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment redraws the action icon from the new mark type's displayIconRes.
     */
    var markType: SessionMarkType = SessionMarkType.UNMARKED
        set(markType) {
            field = markType
            updateActionIcon()
        }

    var itemClickListener: () -> Unit = {}

    /**
     * The default returns true, which consumes the long press; both long-press handlers pass
     * actionIconView as the argument.
     */
    var itemLongClickListener: (View) -> Boolean = { true }

    var itemActionClickListener: () -> Unit = {}

    var noteIconViewClickListener: () -> Unit = {}

    private var selectionMode = false

    private val imageView: ImageView
        get() = binding.imageView

    private val titleTextView: TextView
        get() = binding.titleTextView

    private val actionIconView: ImageView
        get() = binding.actionIconView

    private val clickArea: View
        get() = binding.clickArea

    private val noteIconView: ImageView
        get() = binding.noteIconView

    init {
        // Shows the placeholder avatar until setImage is called.
        clearImage()

        clickArea.setOnClickListener { itemClickListener() }
        clickArea.setOnLongClickListener { itemLongClickListener(actionIconView) }
        actionIconView.setOnClickListener { itemActionClickListener() }
        actionIconView.setOnLongClickListener { itemLongClickListener(actionIconView) }
        noteIconView.setOnClickListener { noteIconViewClickListener() }

        // Looks up the theme's borderless selectable background and uses its resource as the
        // action icon's press feedback.
        val color = TypedValue()
        context.theme.apply {
            resolveAttribute(R.attr.selectableItemBackgroundBorderless, color, true)
        }
        actionIconView.setBackgroundResource(color.resourceId)
    }

    /**
     * Sets View.isSelected, which is false unless passed, so selected-state drawables follow it,
     * then redraws the action icon.
     */
    fun toggleSelectionMode(selectionMode: Boolean, isSelected: Boolean = false) {
        this.selectionMode = selectionMode
        this.isSelected = isSelected
        updateActionIcon()
    }

    fun setTitle(title: CharSequence?) {
        titleTextView.alpha = 1f
        titleTextView.text = title
    }

    fun setTitle(resId: Int) {
        titleTextView.alpha = 1f
        titleTextView.setText(resId)
    }

    fun setNote(notes: String?) {
        // Null, empty or whitespace-only notes hide the icon with GONE, so it takes no space.
        noteIconView.visibility = if (notes.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setStatus(title: CharSequence?) {
        titleTextView.alpha = STATUS_ALPHA
        titleTextView.text = title
    }

    fun setStatus(resId: Int) {
        titleTextView.alpha = STATUS_ALPHA
        titleTextView.setText(resId)
    }

    fun clearImage() {
        imageView.setImageResource(R.drawable.ic_lds_account_profile_24dp)
    }

    /**
     * Resets to the placeholder first; if no teacher header is returned, nothing is requested and
     * the placeholder stays. Otherwise the request carries the header and is enqueued, so this
     * returns before the circle-cropped image arrives.
     */
    suspend fun setImage(url: String, siAppTokenManager: SIAppTokenManager) {
        clearImage()
        val app = SIApp.TEACHER
        siAppTokenManager.getImpersonatableHeader(app)?.let { (headerName, headerValue) ->
            val imageView = imageView
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .addHeader(headerName, headerValue)
                .transformations(CircleCropTransformation())
                .build()
            loader.enqueue(request)
        }
    }

    /**
     * Runs the same callback as tapping the action icon.
     */
    fun onActionItemClick() {
        itemActionClickListener()
    }

    private fun updateActionIcon() {
        actionIconView.setImageResource(markType.displayIconRes)
    }
}
