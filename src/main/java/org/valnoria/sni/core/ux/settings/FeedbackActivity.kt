/*
 * Hosts the feedback screen. After setting the layout and toolbar, it listens on the view model's
 * event channel and, on a ShowFeedback event, puts a FeedbackFragment built from the received
 * detail into the container. The view model decides whether that event arrives at all, so the
 * screen may stay empty. Navigating up closes the activity.
 */
package org.valnoria.sni.core.ux.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.about.ux.feedback.FeedbackFragment
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.activity.BaseActivity
import org.valnoria.sni.databinding.FeedbackActivityBinding

@AndroidEntryPoint
class FeedbackActivity : BaseActivity() {

    private val viewModel: FeedbackViewModel by viewModels()
    private lateinit var binding: FeedbackActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.feedback_activity)
        init(binding.toolbar, R.string.feedback)
        enableActionBarBackArrow(true)

        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val eventChannel = viewModel.eventChannel
        // launchWhenStarted suspends this loop while the activity is below STARTED, so no fragment
        // transaction is committed while the activity is stopped.
        lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                when (event) {
                    is FeedbackViewModel.Event.ShowFeedback -> setupNavGraphForFeedback(event.feedbackDetail)
                }
            }
        }
    }

    private fun setupNavGraphForFeedback(feedbackDetail: FeedbackDetail) {
        // The tag lookup stops a second copy from being added when the fragment manager has
        // already restored the fragment after recreation, or when another event arrives.
        val fragment = supportFragmentManager.findFragmentByTag(FeedbackFragment.TAG)
        if (fragment == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, FeedbackFragment.newInstance(feedbackDetail), FeedbackFragment.TAG)
                commit()
            }
        }
    }

    /**
     * There is no back stack to walk here, so up behaves like closing the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
