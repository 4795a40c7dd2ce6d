/*
 * Adds toolbar handling on top of OAuthManagedActivity. init installs a Toolbar as the action bar
 * and sets its title, and the back-arrow helpers configure its home button. A home press finishes
 * the activity unless a subclass overrides allowFinishOnHome to return false.
 */
package org.valnoria.sni.core.ui.activity

import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

abstract class BaseActivity : OAuthManagedActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // After finishing, the press still reaches super, so the returned value is
                // whatever the framework gives.
                if (allowFinishOnHome()) {
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @CallSuper
    protected open fun init(toolbar: Toolbar, @StringRes titleResId: Int) {
        setSupportActionBar(toolbar)
        setTitle(titleResId)
    }

    protected fun setHomeAsUpDrawable(drawable: Drawable) {
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }

    @CallSuper
    fun enableActionBarBackArrow(showBackArrow: Boolean, @DrawableRes backResId: Int = 0) {
        supportActionBar?.apply {
            setHomeButtonEnabled(showBackArrow)
            setDisplayHomeAsUpEnabled(showBackArrow)
            // A value of 0 keeps the current indicator, so an earlier setHomeAsUpDrawable is not
            // overwritten.
            if (backResId != 0) {
                setHomeAsUpIndicator(backResId)
            }
        }
    }

    override fun setTitle(titleId: Int) {
        // Falls back to the window title only when no action bar is set yet, for example before
        // init runs.
        supportActionBar?.setTitle(titleId) ?: super.setTitle(titleId)
    }

    protected open fun allowFinishOnHome(): Boolean {
        return true
    }
}
