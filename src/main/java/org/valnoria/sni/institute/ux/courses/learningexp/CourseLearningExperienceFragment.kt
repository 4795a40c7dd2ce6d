/*
 * Shows a course's learning-experience screen: it reads enrollment and class ids from the fragment
 * arguments, hands them to the view model, and renders the view model's employee and enrollment
 * LiveData. Observers are registered in onActivityCreated before the ids are pushed, so any
 * emission caused by setting the ids reaches the UI. The options menu adds an info item that opens
 * a dialog.
 */
package org.valnoria.sni.institute.ux.courses.learningexp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.mobile.uikit.widget.list.LineItem
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.FragmentCourseLearningExpBinding
import javax.inject.Inject

@AndroidEntryPoint
class CourseLearningExperienceFragment : Hilt_CourseLearningExperienceFragment() {
    @Inject lateinit var externalIntents: ExternalIntents
    @Inject lateinit var remoteConfig: RemoteConfig

    object BundleOptions {
        /**
         * Both extras read as 0L when the argument is absent, so a missing id reaches the view
         * model as zero rather than null.
         */
        var Bundle.enrollmentId: Long by BundleExtra.Long(defaultValue = 0L)
        var Bundle.classId: Long by BundleExtra.Long(defaultValue = 0L)
    }

    private val viewModel: CourseLearningExperienceViewModel by viewModels()

    private val emailTeacherLineItem: LineItem
        get() = binding.emailTeacherLineItem

    private val learnMoreLineItem: LineItem
        get() = binding.learnMoreLineItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The line-item getters read through binding, so they are only usable after this
        // assignment.
        _binding = FragmentCourseLearningExpBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(R.string.learn_exp_title)

        // The email row is shown only for a non-null, non-empty email; otherwise its visibility is
        // left unchanged.
        viewModel.employeeData.observe(viewLifecycleOwner, Observer {
            val employee = it ?: return@Observer
            employee.email?.takeIf { email -> email.isNotEmpty() }?.let { email ->
                emailTeacherLineItem.visibility = View.VISIBLE
                emailTeacherLineItem.setOnClickListener {
                    // Context is resolved at click time, so a click after the fragment detaches
                    // does nothing.
                    context?.let { context ->
                        externalIntents.sendEmail(context, email)
                    }
                }
            }
        })

        // Each emission picks the subtitle from eleCompleted, for example true gives
        // learn_exp_complete, and replaces the learn-more click listener.
        viewModel.enrollmentData.observe(viewLifecycleOwner, Observer {
            val enrollment = it ?: return@Observer
            val context = context ?: return@Observer
            setSubTitle(context.getString(if (enrollment.eleCompleted) R.string.learn_exp_complete else R.string.learn_exp_not_complete))

            learnMoreLineItem.setOnClickListener {
                externalIntents.goToInstituteLearningExperiences(context, remoteConfig)
            }
        })

        // Without arguments, neither id is set on the view model.
        arguments?.let {
            with(BundleOptions) {
                viewModel.setEnrollmentId(it.enrollmentId)
                viewModel.setClassId(it.classId)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.additional_info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
   }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
       return when (item.itemId) {
           R.id.menu_item_additional_info -> {
               MaterialAlertDialogBuilder(requireContext())
                   .setTitle(R.string.learn_exp_info_title)
                   .setMessage(R.string.learn_exp_info_content)
                   .setPositiveButton(R.string.close) { _, _ -> }
                   .show()
               // Returning true marks the menu event as consumed.
               true
           }
           else -> super.onOptionsItemSelected(item)
        }
    }
}
