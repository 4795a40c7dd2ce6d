package org.valnoria.sni.core.ui.binding

import android.widget.AutoCompleteTextView
import androidx.databinding.BindingAdapter

/**
 * Passing false to setText skips filtering, so binding a value doesn't pop up the suggestion
 * dropdown.
 */
@BindingAdapter("textNoFilter")
fun AutoCompleteTextView.bindTextNoFilter(textNoFilter: String?) {
    setText(textNoFilter, false)
}
