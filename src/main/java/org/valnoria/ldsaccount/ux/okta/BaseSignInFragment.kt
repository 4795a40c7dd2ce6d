/*
 * Gives sign-in fragments two helpers: a LiveData observer bound to the view's lifecycle, and
 * showing or hiding the soft keyboard.
 */
package org.valnoria.ldsaccount.ux.okta

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

abstract class BaseSignInFragment : Fragment() {

    /**
     * Tied to viewLifecycleOwner, so it may only be called while the fragment has a view, and it
     * stops delivering when the view is destroyed. The wrapper is returned so callers can remove
     * it early.
     */
    protected inline fun <T> LiveData<T>.observeKt(crossinline onChanged: (T) -> Unit): Observer<T> {
        val wrappedObserver = Observer<T> { t -> onChanged.invoke(t) }
        observe(viewLifecycleOwner, wrappedObserver)
        return wrappedObserver
    }

    fun showKeyboardAndRequestFocus(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideKeyboard() {
        val activity = activity
        val view = activity?.currentFocus
        // Uses the focused view's window token when one exists; otherwise it falls back to a
        // hidden soft-input mode, and requireActivity throws if the fragment is detached.
        if (activity != null && view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }
}
