/*
 * Lists the dated classes available for one course and lets the user register for one. Bundle
 * arguments set the view model's course filter. The view model's class list then arrives as
 * success, loading or error through loadData, which fills the header and the adapter. An enroll
 * tap opens a confirmation dialog, and the register button there shows
 * RegisterClassDialogFragment. That dialog's completion callback calls showRegisterDialog, and
 * only failure statuses get a message. The requestVerification flag from the view model decides
 * which confirmation dialog appears.
 */
package org.valnoria.sni.institute.ux.courses.datesavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import coil.load

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.eugeniomarletti.extras.bundle.BundleExtra

import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.uikit.widget.list.SectionHeader
import org.valnoria.sni.R
import org.valnoria.sni.core.analytics.Analytics
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.FragmentCourseDatesBinding
import org.valnoria.sni.institute.InstituteIntents
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo
import org.valnoria.sni.institute.datasource.repository.enrollment.RegistrationStatus
import org.valnoria.sni.institute.ux.courses.registration.RegisterClassDialogFragment

@AndroidEntryPoint
class CourseDatesAvailableFragment : Hilt_CourseDatesAvailableFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var instituteIntents: InstituteIntents

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Each getter reads binding on every access instead of caching the view, so these are usable
     * only while the binding assigned in onCreateView is set.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
    private val coursesAvailableRecyclerView: RecyclerView
        get() = binding.coursesAvailableRecyclerView
    private val mainCourseInfoLayout: ConstraintLayout
        get() = binding.mainCourseInfoLayout
    private val courseTitleTextView: TextView
        get() = binding.courseTitleTextView
    private val filteredSectionHeader: SectionHeader
        get() = binding.filteredSectionHeader
    private val courseImageView: ImageView
        get() = binding.courseImageView

    /**
     * Built on first access in setupRecyclerView; both listeners call back into this fragment.
     */
    private val adapter by lazy {
        CourseDatesAvailableAdapter().apply {
            onEnrollClickListener = {
                showRegisterConfirmationDialog(it.id, it.fullTitle)
            }
            onItemClickListener = onItemClick@{
                // A click that arrives while the fragment is detached has no context and is
                // dropped without navigating.
                instituteIntents.showCourseDetails(context ?: return@onItemClick, it.id, it.enrollmentId)
            }
        }
    }

    private val viewModel by viewModels<CourseDatesAvailableViewModel>()

    /**
     * Local copy of the view model's flag, read synchronously when a confirmation dialog opens; it
     * stays false until the LiveData first emits.
     */
    private var requestVerification = false

    /**
     * Extension properties over the arguments Bundle; each falls back to its default when the key
     * is absent.
     */
    object BundleOptions {
        var Bundle.programId by BundleExtra.Long(defaultValue = 0L)
        var Bundle.courseNumber by BundleExtra.String(defaultValue = "")
        var Bundle.filterQuery by BundleExtra.Serializable(InstituteClassFilter())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent, so the framework attaches the returned root.
        _binding = FragmentCourseDatesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(null)

        // Observers use viewLifecycleOwner, so they can only be registered after onCreateView has
        // produced a view.
        setupViewModelObservers()

        arguments?.run {
            with(BundleOptions) {
                // The separate courseNumber argument is written into the filter before it reaches
                // the view model, overriding the filter's own value.
                filterQuery.courseNumber = courseNumber
                viewModel.setCourseFilter(programId, filterQuery)
            }
        }

        swipeRefreshLayout.run {
            setColorSchemeResources(R.color.primary, R.color.primary_dark)
            setOnRefreshListener {
                viewModel.forceRefresh()
            }
        }

        // A register dialog restored by the fragment manager has lost the listener set in
        // showRegisterProgressDialog, so it is found by the same tag and rewired here.
        val dialog = fragmentManager?.findFragmentByTag("RegisterClassDialogFragment")
        if (dialog is RegisterClassDialogFragment) {
            dialog.onCompleteListener = { className, status ->
                showRegisterDialog(className, status)
            }
        }
    }

    private fun setupViewModelObservers() {
        viewModel.instituteClassInfo.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> onSuccess(it)
                is Resource.Loading -> onLoading(it)
                is Resource.Error -> onError(it)
            }
        })

        viewModel.requestVerification.observe(viewLifecycleOwner, Observer {
            // Null counts as not needing verification; the adapter gets the same value so rows and
            // dialogs agree.
            requestVerification = it ?: false
            adapter.requestVerificaiton = it ?: false
        })
    }

    override fun onStart() {
        super.onStart()

        // Posted on every start, including a return from another screen.
        analytics.postScreen("Institute Find Classes")
    }

    private fun setupRecyclerView() {
        coursesAvailableRecyclerView.layoutManager = LinearLayoutManager(context)
        coursesAvailableRecyclerView.adapter = adapter
    }

    private fun onSuccess(resource: Resource.Success<List<InstituteClassInfo>>) {
        loadData(resource.data)
        swipeRefreshLayout.isRefreshing = false
    }

    private fun onLoading(resource: Resource.Loading<List<InstituteClassInfo>>) {
        // Loading still passes any data it carries, so an existing list stays visible while the
        // spinner runs.
        loadData(resource.data)
        swipeRefreshLayout.isRefreshing = true
    }

    private fun onError(resource: Resource.Error<List<InstituteClassInfo>>) {
        loadData(resource.data)
        swipeRefreshLayout.isRefreshing = false

        val failureMessage = resource.messageId
        // A message id of zero means there is nothing to show, so no snackbar appears.
        if (failureMessage != 0) {
            Snackbar.make(mainCourseInfoLayout, failureMessage, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun loadData(programs: List<InstituteClassInfo>?) {
        programs?.run {
            // The heading, filter header and image come from the first class only, and stay as they
            // were for an empty list. The full list goes to the adapter below.
            firstOrNull()?.let { course ->
                courseTitleTextView.text = course.fullTitle

                // With 3 active filters the header is shown and the string gets "(3)", then is
                // uppercased. With 0 or no filter yet, the header is hidden.
                val filterCount = viewModel.courseFilter.value?.queryFilter?.filterCount ?: 0
                filteredSectionHeader.visibility = if (filterCount > 0) View.VISIBLE else View.GONE
                val countStr = if (filterCount > 0) "($filterCount)" else ""
                filteredSectionHeader.setLabel(
                    getString(R.string.class_filter_count, countStr).uppercase())

                val imageUrl = course.getImageUrl(remoteConfig)
                courseImageView.load(imageUrl)
            }

            // An empty list still replaces the adapter's rows. A null list leaves both the adapter
            // and the header untouched.
            adapter.courseList = this
        }
    }

    @Suppress("RedundantLambdaArrow")
    internal fun showRegisterConfirmationDialog(classId: Long, courseTitle: String) {
        // When verification is needed, the dialog offers the profile editor and never starts a
        // registration, so classId goes unused in this branch.
        if (requestVerification) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.verification_required)
                .setMessage(R.string.update_personal_info)
                .setPositiveButton(R.string.update) { _, _ -> instituteIntents.showEditProfile(requireContext()) }
                .setNegativeButton(R.string.cancel) { _, _ -> }.show()
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.register_for_class)
                .setMessage(getString(R.string.register_for_class_content, courseTitle))
                .setPositiveButton(R.string.register) { _, _ -> showRegisterProgressDialog(classId, courseTitle) }
                .setNegativeButton(R.string.cancel) { _, _ -> }.show()
        }
    }

    /**
     * Without a fragment manager nothing is shown. The tag must match the lookup in
     * onActivityCreated.
     */
    private fun showRegisterProgressDialog(classId: Long, title: String) {
        fragmentManager?.let { fragmentMangager ->
            RegisterClassDialogFragment.newInstance(classId, title).let { registerDialog ->
                registerDialog.onCompleteListener = { className, status ->
                    showRegisterDialog(className, status)
                }
                registerDialog.show(fragmentMangager, "RegisterClassDialogFragment")
            }
        }
    }

    private fun showRegisterDialog(className: String, status: RegistrationStatus) {
        // Any status the branches below don't name falls to the generic failure text. The OLD and
        // PROFILE messages do not include the class name.
        val statusMsg = when (status) {
            RegistrationStatus.REGISTERED -> return // No need to show the dialog when it worked
            RegistrationStatus.ALREADY_ENROLLED -> getString(R.string.registered_class_already, className)
            RegistrationStatus.CONFLICT -> getString(R.string.registered_class_conflict, className)
            RegistrationStatus.FULL -> getString(R.string.registered_class_full, className)
            RegistrationStatus.OLD -> getString(R.string.registered_class_old)
            RegistrationStatus.PROFILE -> getString(R.string.registered_class_stale)
            else -> getString(R.string.registered_class_failure, className)
        }

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.unable_to_register)
            .setMessage(statusMsg)
            .setPositiveButton(R.string.ok) { _, _ -> }.show()
    }
}
