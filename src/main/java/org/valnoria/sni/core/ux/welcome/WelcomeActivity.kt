/*
 * Shows the welcome screen and scrolls it to the bottom once it is laid out. It then waits for
 * WelcomeViewModel to report a get-started click. On that click it turns off the welcome screen
 * preference and hands control to the PIN flow.
 */
package org.valnoria.sni.core.ux.welcome

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.menu.DrawerMenu
import org.valnoria.sni.databinding.ActivityWelcomeBinding

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    @Inject
    lateinit var prefs: UserPreferenceDataSource

    @Inject
    lateinit var coreIntents: CoreIntents

    @Inject
    lateinit var drawerMenu: DrawerMenu

    private val viewModel: WelcomeViewModel by viewModels()
    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        binding.viewModel = viewModel
        // The lifecycle owner lets the binding observe lifecycle-aware values that the layout
        // reads from the view model.
        binding.lifecycleOwner = this

        // Posting defers the scroll until after layout, when the scroll view has a measured
        // content height to scroll to.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }

        binding.welcomeImageView.setImageDrawable(LdsDrawableUtil.getDrawable(this, R.drawable.ic_welcome))

        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val eventChannel = viewModel.eventChannel
        // The loop suspends while the activity is stopped, so events are handled only while it is
        // started; it ends when the channel closes.
        lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                when (event) {
                    is WelcomeViewModel.Event.OnGetStartedClicked -> {
                        // The preference is cleared before navigating.
                        prefs.setShowWelcomeScreen(false)
                        coreIntents.showPinIfNeeded(drawerMenu, this@WelcomeActivity)
                    }
                }
            }
        }
    }
}
