/*
 * Shows one fragment in the fragment_pos1 container, chosen by intent extras, and makes the
 * toolbar home button act as back. addFragment stacks more fragments on top. It hides the current
 * fragment and records a back stack entry, so a back press or popFragment brings the previous one
 * back. Each back press first goes to the visible fragment if it implements BackInterruptFragment.
 * forceOnBackPressed skips that check.
 */
package org.valnoria.sni.seminary.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.ActivityCompanion
import me.eugeniomarletti.extras.intent.IntentExtra
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.activity.BackInterruptFragment.InterruptAction

@AndroidEntryPoint
class SeminaryGeneralActivity : Hilt_SeminaryGeneralActivity() {

    /**
     * Reading this property also turns on the action bar back arrow. If the fragmentClass extra is
     * missing, checkNotNull throws IllegalStateException.
     */
    override val fragmentClass: Class<*>
        get() {
            enableActionBarBackArrow(true)
            val fragmentClass: Class<*>? = with(intentOptions) { intent.fragmentClass }
            return checkNotNull(fragmentClass)
        }

    override val fragmentArgs: Bundle? get() = with(intentOptions) { intent.fragmentBundle }

    override fun setupDrawer() {
        setupDrawerWithBackButton(mainToolbar, with(intentOptions) { intent.titleResourceId })
    }

    override fun allowFinishOnHome() = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home goes back through onBackPressed only when it is shown as a back arrow, and
                // opens the drawer otherwise. If the back arrow is shown but allowFinishOnHome
                // returns false, the event goes on to super.
                if (allowFinishOnHome() && homeIsBackButton) {
                    onBackPressed()
                    return true
                } else if (!homeIsBackButton) {
                    drawerLayout.openDrawer(GravityCompat.START)
                    return true
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    fun addFragment(fragmentClass: Class<*>, args: Bundle?) {
        val transaction = supportFragmentManager.beginTransaction()

        // The current fragment is hidden, not removed, so it keeps its state and shows again when
        // this transaction is popped.
        supportFragmentManager.findFragmentById(R.id.fragment_pos1)?.also { fragmentPos1 ->
            transaction.hide(fragmentPos1)
        }

        transaction.add(
            R.id.fragment_pos1,
            Fragment.instantiate(this, fragmentClass.name, args),
            fragmentClass.name,
        )
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun popFragment() {
        // With an empty back stack nothing is popped.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    fun forceOnBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_pos1)
        val backInterruptFragment = fragment as? BackInterruptFragment
        // A null fragment, a fragment without the interface, or a PASS result all get the default
        // back behaviour. Only CAUSE_INTERRUPT consumes the press.
        if (backInterruptFragment?.onBackInterrupt() != InterruptAction.CAUSE_INTERRUPT) {
            super.onBackPressed()
        }
    }

    companion object : ActivityCompanion<IntentOptions>(IntentOptions, SeminaryGeneralActivity::class)

    object IntentOptions {
        var Intent.fragmentClass by IntentExtra.Serializable<Class<*>>()
        var Intent.titleResourceId by IntentExtra.Int()
        var Intent.fragmentBundle by IntentExtra.Bundle() // optional
    }
}
