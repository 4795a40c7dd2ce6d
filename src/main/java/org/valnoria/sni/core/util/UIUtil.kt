package org.valnoria.sni.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object UIUtil {
    /**
     * Hides the soft keyboard that view's window shows, if any.
     */
    fun hideSoftKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
