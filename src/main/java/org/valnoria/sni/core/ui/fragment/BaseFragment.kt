/*
 * Provides a base for fragments that hold a view binding of type T, set the host activity's action
 * bar title and subtitle, tint menu icons white, and run code that needs the host activity or
 * context. Subclasses assign _binding when their view is created. The binding accessor works only
 * until onDestroyView clears it.
 */
package org.valnoria.sni.core.ui.fragment

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.uikit.fragment.LiveDataObserverFragment
import org.valnoria.sni.R

abstract class BaseFragment<T> : LiveDataObserverFragment() {

    protected var _binding: T? = null
    /**
     * Throws NullPointerException if read before a subclass sets _binding or after onDestroyView.
     */
    val binding: T get() = _binding!!

    open fun setTitle(title: String?) {
        // Does nothing when the host is not an AppCompatActivity or has no support action bar.
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.title = title
    }

    protected open fun setTitle(titleResId: Int) {
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.title = getString(titleResId)
    }

    open fun setSubTitle(title: String?) {
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.subtitle = title
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Skipped when the fragment has no context, so the icons are then left untinted.
        context?.let {
            LdsDrawableUtil.tintAllMenuIcons(menu, ContextCompat.getColor(it, R.color.white))
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after super so the fragment keeps no reference to the destroyed views.
        _binding = null
    }

    /**
     * Returns block's result for the host activity and throws IllegalStateException when there is
     * none. Because of the elvis operator, a null returned by block also throws.
     */
    protected fun <R> activityOrError(block: (FragmentActivity) -> R): R {
        return activity?.let(block) ?: error("activity was required but was null")
    }

    protected fun <R> contextOrError(block: (Context) -> R): R {
        return context?.let(block) ?: error("context was required but was null")
    }
}
