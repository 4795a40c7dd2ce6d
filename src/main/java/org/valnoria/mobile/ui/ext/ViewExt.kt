/*
 * Extension helpers for views: inflating a layout into a parent, reading strings and clicks from a
 * RecyclerView holder, hiding the keyboard when a list is dragged, and turning an EditText's edits
 * into a debounced Flow. Each helper stands alone. The flow adds its text watcher only while it is
 * being collected, and it removes the watcher when collection ends.
 */
package org.valnoria.mobile.ui.ext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * The cast is unchecked, so a wrong T fails with a ClassCastException at the call site. With
 * attachToRoot true, LayoutInflater returns this parent rather than the inflated root, so T must
 * then match this ViewGroup.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): T =
    inflater.inflate(layoutRes, this, attachToRoot) as T

fun RecyclerView.ViewHolder.getString(@StringRes stringRes: Int): String = itemView.context.getString(stringRes)

/** Calls [listener] with this holder's adapter position when its item is clicked. */
fun RecyclerView.ViewHolder.setOnClickListener(listener: (position: Int) -> Unit) {
    itemView.setOnClickListener {
        // The position is read at click time rather than at bind time, so it is still right after
        // items above this one are inserted or removed.
        val position = bindingAdapterPosition
        // NO_POSITION is reported while the holder is being removed or rebound, and clicks in that
        // state are dropped.
        if (position != RecyclerView.NO_POSITION) listener(position)
    }
}

/** Hides the soft keyboard shown for [view] as soon as the user starts scrolling this list. */
fun RecyclerView.hideKeyboardOnScroll(context: Context, view: View) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only the start of a drag by the user hides the keyboard. Settling and scrolls made
            // in code do not enter DRAGGING, so they leave it shown.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token comes from view, so nothing is hidden unless that view is
                // attached to a window.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    })
}

/** The text of this field as it changes, emitted once typing pauses for [timeoutMillis]. */
@OptIn(FlowPreview::class)
fun EditText.textWatcherFlowDebounced(timeoutMillis: Long = 300): Flow<CharSequence?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // trySend does not suspend the UI callback. Copying the text to a String means later
            // edits to the live Editable cannot change a value that was already sent.
            trySend(s?.toString())
        }
        override fun afterTextChanged(s: Editable?) = Unit
    }
    // Each keystroke sends the whole text, and the debounce downstream keeps only the last value.
    // For example, typing "a", "ab", "abc" 100 ms apart yields just "abc", 300 ms after the last
    // key. The text already in the field is not emitted until it changes.
    addTextChangedListener(watcher)
    // This keeps the flow open until the collector cancels, then unregisters the watcher so the
    // field stops sending into a closed channel.
    awaitClose { removeTextChangedListener(watcher) }
}.debounce(timeoutMillis)
