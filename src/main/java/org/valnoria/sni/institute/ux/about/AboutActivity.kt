/*
 * Shows the about screen. The Hilt-injected activity inflates a general layout with a toolbar and
 * puts an AboutFragment, built with a licenses HTML file, into a fixed container. It reports a
 * screen view to analytics on each resume, and the toolbar's up arrow runs back navigation.
 */
package org.valnoria.sni.institute.ux.about

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.mobile.about.ux.about.AboutFragment
import org.valnoria.sni.R
import org.valnoria.sni.core.analytics.Analytics
import org.valnoria.sni.core.prefs.Prefs
import org.valnoria.sni.databinding.ActivityGeneralBinding

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: ActivityGeneralBinding

    @Inject
    lateinit var prefs: Prefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general) as ActivityGeneralBinding
        setSupportActionBar(binding.appbar.mainToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            loadAboutFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume, not onCreate, so returning to this screen posts the view again.
        analytics.postScreen("About")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled above.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadAboutFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_pos1, AboutFragment.Builder().setAcknowledgmentsLicenseHtml("licenses.html").build(), AboutFragment.TAG)
            .commit()
    }
}
