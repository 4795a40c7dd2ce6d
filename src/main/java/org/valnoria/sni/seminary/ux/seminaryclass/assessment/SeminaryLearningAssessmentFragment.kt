/*
 * Shows a seminary learning assessment result taken from the fragment's arguments: a pass or fail
 * icon and description, the score as subtitle, and a button to retake the assessment. The button
 * only notifies the view model, which sends an Event back on its channel, and the fragment then
 * opens the event's URL. onCreateView must set the inherited binding first, because every view
 * getter casts that binding.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.assessment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

import kotlin.math.roundToInt

import me.eugeniomarletti.extras.bundle.BundleExtra
import me.eugeniomarletti.extras.bundle.base.Serializable

import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.util.lazyArg
import org.valnoria.sni.databinding.FragmentSeminaryLearningAssessmentBinding
import org.valnoria.sni.seminary.ux.seminaryclass.assessment.SeminaryLearningAssessmentViewModel.Event

@AndroidEntryPoint
class SeminaryLearningAssessmentFragment : Hilt_SeminaryLearningAssessmentFragment() {

    object BundleOptions {
        /**
         * Holds the assessment data in a Bundle as a Serializable; if no data was stored, the
         * default instance (all zeros and false) is returned.
         */
        var Bundle.Data: SeminaryLearningAssessmentData by BundleExtra.Serializable(SeminaryLearningAssessmentData())
    }

    /**
     * threshold and examScore are fractions that the getters below multiply by 100 for display, so
     * 0.7 is shown as 70.
     */
    data class SeminaryLearningAssessmentData(
            val threshold: Float = 0f,
            val examScore: Float = 0f,
            val hasScore: Boolean = false,
            val examPassed: Boolean = false
    ) : Serializable

    @Inject
    lateinit var externalIntents: ExternalIntents

    private val viewModel: SeminaryLearningAssessmentViewModel by viewModels()

    /**
     * Read from the fragment's arguments through the BundleOptions Data extension.
     */
    private val bundleData by lazyArg(BundleOptions) { it.Data }

    private val examPassed: Boolean
        get() = bundleData.examPassed

    /**
     * Rounded percentage text used in the fail description and the requirement dialog; 0.125
     * becomes 12.5, which roundToInt rounds to "13".
     */
    private val threshold
        get() = (bundleData.threshold * 100).roundToInt().toString()

    private val examScore
        get() = (bundleData.examScore * 100).roundToInt()

    private val hasScore: Boolean
        get() = bundleData.hasScore

    /**
     * With a score of 0.82 this gives "82%"; without a score, the no-score string is used instead.
     */
    private val subTitle: String
        get() {
            return if (hasScore) "$examScore%"
            else getString(R.string.no_score_available)
        }

    /**
     * These getters cast the inherited binding on every call, so they only work after onCreateView
     * has assigned it.
     */
    private val learningAssessmentButton
        get() = (binding as FragmentSeminaryLearningAssessmentBinding).learningAssessmentButton

    private val learningAssessmentDescriptionIcon
        get() = (binding as FragmentSeminaryLearningAssessmentBinding).learningAssessmentDescriptionIcon

    private val learningAssessmentDescription
        get() = (binding as FragmentSeminaryLearningAssessmentBinding).learningAssessmentDescription

    private val learningAssessmentNoScoreIndicator
        get() = (binding as FragmentSeminaryLearningAssessmentBinding).learningAssessmentNoScoreIndicator

    private val learningAssessmentDescriptionGroup
        get() = (binding as FragmentSeminaryLearningAssessmentBinding).learningAssessmentDescriptionGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentSeminaryLearningAssessmentBinding.inflate(inflater)
        return (binding as FragmentSeminaryLearningAssessmentBinding).root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not called and the info menu item never
        // appears.
        setHasOptionsMenu(true)
    }

    /**
     * Runs after onCreateView, so the binding is already set. It picks the pass or fail
     * presentation from examPassed alone, then applies the visibility rules from hasScore.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (examPassed) {
            activity?.let {
                learningAssessmentDescriptionIcon.setImageDrawable(LdsDrawableUtil.tintDrawable(it, R.drawable.ic_lds_action_done_24dp, R.color.seminary_accent))
            }
            learningAssessmentDescription.setText(R.string.seminary_learning_assessment_pass_description)
        } else {
            activity?.let {
                learningAssessmentDescriptionIcon.setImageDrawable(LdsDrawableUtil.tintDrawable(it, R.drawable.ic_lds_action_clear_24dp, R.color.error_red))
            }
            // The fail text takes the threshold percentage as its format argument.
            learningAssessmentDescription.text = String.format(getString(R.string.seminary_learning_assessment_fail_description), threshold)
        }

        // No score: the button and description group are hidden and the no-score indicator is
        // shown. Scored and passed: only the description group is shown. Scored and failed: the
        // button is shown as well.
        learningAssessmentButton.visibility = if (hasScore && !examPassed) View.VISIBLE else View.GONE
        learningAssessmentNoScoreIndicator.visibility = if (!hasScore) View.VISIBLE else View.GONE
        learningAssessmentDescriptionGroup.visibility = if (!hasScore) View.GONE else View.VISIBLE

        // The click only tells the view model; navigation happens when its event comes back
        // through setupViewModelObservers.
        learningAssessmentButton.setOnClickListener { viewModel.gotoAssessmentClicked() }

        setupViewModelObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.seminary_learning_assessment_title))
        setSubTitle(subTitle)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.additional_info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The dialog's message embeds the same rounded threshold; returning true marks the
            // item as handled.
            R.id.menu_item_additional_info -> {
                MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.seminary_learning_assessment_requirement_title)
                        .setMessage(getString(R.string.seminary_learning_assessment_requirement, threshold))
                        .setPositiveButton(R.string.close) { _, _ -> }
                        .show()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupViewModelObservers() {
        val eventChannel = viewModel.eventChannel
        // Consume view model events while the view lifecycle is at least started
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                if (event is Event.GoToAssessmentClicked) {
                    // Events of any other type are ignored, and an event that arrives while the
                    // fragment has no activity is dropped.
                    activity?.let {
                        externalIntents.goToUrl(it, Uri.parse(event.baseUrl))
                    }
                }
            }
        }
    }
}
