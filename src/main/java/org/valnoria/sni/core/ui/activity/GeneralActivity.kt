/*
 * Shows one fragment whose class, arguments and toolbar title come from intent extras, so a single
 * activity can host many screens. The companion ties the IntentOptions extras to this activity,
 * and the overrides read them back from the current intent.
 */
package org.valnoria.sni.core.ui.activity

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.ActivityCompanion
import me.eugeniomarletti.extras.intent.IntentExtra

@AndroidEntryPoint
internal open class GeneralActivity: Hilt_GeneralActivity() {

    companion object : ActivityCompanion<IntentOptions>(IntentOptions, GeneralActivity::class)

    internal object IntentOptions {
        /**
         * Required: fragmentClass reads this with !!, so an intent without it throws when that
         * property is read.
         */
        var Intent.fragmentClass: Class<*>? by IntentExtra.Serializable()
        var Intent.titleResourceId: Int? by IntentExtra.Int()
        var Intent.fragmentBundle: Bundle? by IntentExtra.Bundle()
    }

    override val fragmentClass: Class<*> get() = with(Companion.intentOptions) {
        // The back-arrow call runs on every read of fragmentClass, before the class is returned.
        enableActionBarBackArrow(true)
        intent.fragmentClass!!
    }
    override val fragmentArgs: Bundle? get() = with(Companion.intentOptions) { intent.fragmentBundle }
    override fun setupDrawer() = with(Companion.intentOptions) { setupDrawerWithBackButton(binding.appbar.mainToolbar, intent.titleResourceId) }
    override fun allowFinishOnHome(): Boolean = true
}
