/*
 * A horizontal row holding a single-line text field and a clear button. Callers reach the field
 * through getFilterEditText to watch its text, and the button empties it.
 */
package org.valnoria.mobile.ui.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.isVisible
import org.valnoria.sni.R

/** A field for filtering a list, with a button at its end that clears the filter. */
class ListFilterEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val editText = EditText(context).apply {
        setHint(R.string.search)
        setSingleLine()
    }
    private val menuButton = ImageButton(context).apply {
        setImageResource(R.drawable.ic_close_24dp)
        contentDescription = context.getString(R.string.clear_filter)
        setBackgroundResource(android.R.color.transparent)
        // Clearing the Editable in place fires the field's text watchers, so a filter listening to
        // the field sees the empty text.
        setOnClickListener { editText.text.clear() }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A width of 0 with weight 1 gives the field all the width that the button leaves.
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(menuButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * This returns the inner field itself, for example for textWatcherFlowDebounced or for adding
     * listeners to it.
     */
    fun getFilterEditText(): EditText = editText

    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    fun setMenuButtonVisible(visible: Boolean) {
        menuButton.isVisible = visible
    }

    fun setText(text: CharSequence) {
        editText.setText(text)
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The field's window token is used, so this does nothing while the row is not attached to
        // a window.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        // Focus is cleared after the keyboard is hidden, so the field no longer shows as being
        // edited.
        editText.clearFocus()
    }
}
