/*
 * Shows the current seminary class of a student: attendance and assessment percentages, reading
 * progress, teacher and location contact actions, or an empty state chosen by registration state
 * when there is no term summary. onViewCreated sets up the bindings, then pull-to-refresh, then
 * the observers. The observers route the class and root view model flows, channels and LiveData
 * into the render helpers. The isEmpty flag is the shared state: loadTermSummary sets it and then
 * calls updateEmptyState, and registration-state updates read it, so they show content until a
 * null summary has arrived. Several sources write the refresh spinner, and the last one to emit
 * decides whether it shows.
 */
package org.valnoria.sni.seminary.ux.seminaryclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.databinding.SeminaryClassesFragmentBinding
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.datasource.database.enrollment.TermSummary
import org.valnoria.sni.seminary.datasource.database.student.SemesterInfo
import org.valnoria.sni.seminary.ux.registration.RegistrationState
import org.valnoria.sni.seminary.ux.seminaryclass.assessment.SeminaryLearningAssessmentFragment
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingsHelper
import org.valnoria.sni.seminary.ux.student.StudentInfoContainer
import org.valnoria.sni.seminary.ux.student.StudentRootViewModel
import timber.log.Timber

@AndroidEntryPoint
class StudentClassFragment : Hilt_StudentClassFragment() {

    /**
     * Filled in by Hilt injection, and used only in loadClassDetails to start phone calls and
     * emails.
     */
    @Inject
    lateinit var externalIntents: ExternalIntents

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with other fragments of that activity.
     */
    private val classViewModel by activityViewModels<StudentClassViewModel>()

    /**
     * True once the last term summary rendered was null. It starts false, so a registration state
     * that arrives before any summary shows the content layout.
     */
    private var isEmpty = false

    override val showTrail = true

    /**
     * Looked up in the host activity on every access. It is null while detached or when the
     * activity layout has no view with that id.
     */
    private val mainToolbar: Toolbar?
        get() = activity?.findViewById(R.id.mainToolbar)

    private val toolbarContent: ToolbarExpand?
        get() = activity?.findViewById(R.id.toolbarContent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent view, and kept in the backing field that binding reads.
        _binding = SeminaryClassesFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bindings come first because the observers registered below write into the binding and
        // read its view-model variables.
        setupBindings()

        setupSwipeRefreshListener()

        setupViewModelObservers()
    }

    @Deprecated("This should be managed in the ViewModel")
    private fun setIsEmpty(isEmpty: Boolean) {
        // Keeps the field, which updateEmptyState reads, in step with the layout variable, which
        // drives data-bound visibility.
        this.isEmpty = isEmpty
        binding.isEmpty = isEmpty
    }

    private fun setupBindings() {
        binding.rootViewModel = studentRootViewModel
        binding.viewModel = classViewModel
        // All four contact actions start disabled. loadClassDetails enables each one only for a
        // parent and only when semester info holds a non-empty value for it.
        binding.teacherDualActionLineItem.setPrimaryActionEnabled(false)
        binding.teacherDualActionLineItem.setSecondaryActionEnabled(false)
        binding.locationDualActionLineItem.setPrimaryActionEnabled(false)
        binding.locationDualActionLineItem.setSecondaryActionEnabled(false)
    }

    private fun setupSwipeRefreshListener() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.seminary_primary, R.color.seminary_primary_dark)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is not stopped here. It is cleared by whichever source emits next: an
            // error, the loading flag, reading progress or a term summary.
            studentRootViewModel.forceRefresh()
        }
    }

    private fun setupViewModelObservers() {
        // Flows and channels are collected only while the view is at least started
        with (LifecycleGroup(viewLifecycleOwner)) {
            // Any emission stops the spinner, including a null one. A snackbar appears only for a
            // non-null message.
            val hasError = classViewModel.hasError
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    hasError.collectLatest { errorMessage ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        if (errorMessage != null) {
                            Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }

            val loading = classViewModel.isLoading
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loading.collectLatest { isLoading ->
                        binding.swipeRefreshLayout.isRefreshing = isLoading
                    }
                }
            }

            // Each reading-progress emission also counts as a finished refresh, so it hides the
            // spinner before redrawing the reading line item.
            val enrollmentReadingProgressInfoFlow = classViewModel.enrollmentReadingProgressInfoFlow
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    enrollmentReadingProgressInfoFlow.collectLatest { readingProgressInfo ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        loadReadingStats(readingProgressInfo)
                    }
                }
            }

            val classEventChannel = classViewModel.eventChannel
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The loop is cancelled when the view drops below STARTED and starts receiving
                    // again on the next start. Each channel element goes to one receiver only.
                    for (event in classEventChannel) {
                        when (event) {
                            is StudentClassViewModel.Event.ShowSeminaryLearningAssessment -> {
                                // The event is dropped when it carries no term summary or the
                                // fragment has no activity.
                                event.termSummary?.let { termSummary ->
                                    activity?.let { activity ->
                                        seminaryIntents.showSeminaryLearningAssessmentFragment(
                                            activity,
                                            SeminaryLearningAssessmentFragment.SeminaryLearningAssessmentData(
                                                termSummary.examThreshold,
                                                termSummary.examScore,
                                                termSummary.examHasScore,
                                                termSummary.examPassed,
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Root events either navigate to another screen or report a missing network
            // connection.
            val rootEventChannel = studentRootViewModel.eventChannel
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    for (event in rootEventChannel) {
                        when (event) {
                            StudentRootViewModel.Event.GotoReadingHistory -> {
                                seminaryIntents.showReadingHistory(requireContext())
                            }
                            is StudentRootViewModel.Event.NotAttendingClicked -> {
                                seminaryIntents.showNotAttending(requireContext())
                            }
                            is StudentRootViewModel.Event.SeminaryRegistrationClicked -> {
                                context?.let { seminaryIntents.showSeminaryRegistration(it) }
                            }
                            is StudentRootViewModel.Event.ShowNoNetworkError -> {
                                Snackbar.make(binding.root, getString(R.string.register_no_network_message), Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }

            // A null resource is only logged, and a resource without data is ignored. Each student
            // emission rebuilds the registration reminder dialog and relabels the not-attending
            // button with the registration term text.
            studentRootViewModel.studentLiveData.observe(viewLifecycleOwner) { studentResource ->
                if (studentResource != null) {
                    studentResource.data?.let { studentAlert ->
                        if (isParent) {
                            mainToolbar?.subtitle = studentAlert.displayNameFull()
                        }
                        buildRegisterStudentReminderDialog(studentAlert.getRegistrationTermString(requireContext()), studentAlert.displayNameFull())
                        binding.parentNoClassesNotAttendingButton.text = getString(R.string.not_attending_action, studentAlert.getRegistrationTermString(requireContext()))
                    }
                } else {
                    Timber.i("Cannot post null value to a non-null LiveData")
                }
            }

            // The empty state is re-rendered against the current isEmpty value, which only the
            // latest term summary changes.
            studentRootViewModel.registrationStateLiveData.observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    checkRegistrationState(resource)
                    updateEmptyState(resource)
                } else {
                    Timber.i("Cannot post null value to a non-null LiveData")
                }
            }

            studentRootViewModel.semesterInfoLiveData.observe(viewLifecycleOwner) { resource ->
                if (resource != null) {
                    resource.data?.let { semesterInfo ->
                        loadClassDetails(semesterInfo)
                    }
                } else {
                    Timber.i("Cannot post null value to a non-null LiveData")
                }
            }

            // All three states hand their possibly null data to loadTermSummary, so even a Loading
            // with cached data renders it.
            classViewModel.termSummaryLiveData.observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Success -> onSuccess(resource)
                    is Resource.Error -> onError(resource)
                    is Resource.Loading -> onLoad(resource)
                }
            }
        }

    }

    /**
     * Each block uses a plain let, so a null semesterInfo also reaches it. A null or empty value
     * takes the else branch and disables that action. A non-empty value enables the action only
     * when isParent is true, and installs the click listener either way.
     */
    private fun loadClassDetails(semesterInfo: SemesterInfo?) {
        semesterInfo?.teacherPhone.let { teacherPhone ->
            if (!teacherPhone.isNullOrEmpty()) {
                binding.teacherDualActionLineItem.setPrimaryActionEnabled(isParent)
                binding.teacherDualActionLineItem.setOnPrimaryActionIconClickListener {
                    context?.let { externalIntents.makeCall(it, teacherPhone) }
                }
            } else {
                binding.teacherDualActionLineItem.setPrimaryActionEnabled(false)
            }
        }
        semesterInfo?.teacherEmail.let { teacherEmail ->
            if (!teacherEmail.isNullOrEmpty()) {
                binding.teacherDualActionLineItem.setSecondaryActionEnabled(isParent)
                binding.teacherDualActionLineItem.setOnSecondaryActionIconClickListener {
                    context?.let { externalIntents.sendEmail(it, teacherEmail) }
                }
            } else {
                binding.teacherDualActionLineItem.setSecondaryActionEnabled(false)
            }
        }

        semesterInfo?.seminaryPhone.let { institutePhone ->
            if (!institutePhone.isNullOrEmpty()) {
                binding.locationDualActionLineItem.setPrimaryActionEnabled(isParent)
                binding.locationDualActionLineItem.setOnPrimaryActionIconClickListener {
                    context?.let { externalIntents.makeCall(it, institutePhone) }
                }
            } else {
                binding.locationDualActionLineItem.setPrimaryActionEnabled(false)
            }
        }
        semesterInfo?.seminaryEmail.let { seminaryEmail ->
            if (!seminaryEmail.isNullOrEmpty()) {
                binding.locationDualActionLineItem.setSecondaryActionEnabled(isParent)
                binding.locationDualActionLineItem.setOnSecondaryActionIconClickListener {
                    context?.let { externalIntents.sendEmail(it, seminaryEmail) }
                }
            } else {
                binding.locationDualActionLineItem.setSecondaryActionEnabled(false)
            }
        }

    }

    /**
     * A Loading state with no cached data passes null on, so the empty state shows until real data
     * arrives.
     */
    private fun onLoad(resource: Resource.Loading<TermSummary>) {
        binding.swipeRefreshLayout.isRefreshing = true
        loadTermSummary(resource.data)
    }

    private fun onError(resource: Resource.Error<TermSummary>) {
        binding.swipeRefreshLayout.isRefreshing = false
        loadTermSummary(resource.data)
        // A messageId of 0 means the error carries no message resource, so no snackbar is shown.
        if (resource.messageId != 0) {
            Snackbar.make(binding.root, resource.messageId, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun onSuccess(resource: Resource.Success<TermSummary>) {
        binding.swipeRefreshLayout.isRefreshing = false
        loadTermSummary(resource.data)
    }

    /**
     * Called on each reading-progress emission, which re-installs the click listener and redraws
     * the title. A null progress shows 0 through the percent format.
     */
    internal fun loadReadingStats(readingProgress: EnrollmentReadingProgressInfo?) {
        binding.readingLineItem.setOnClickListener {
            context?.let {
                seminaryIntents.showSeminaryReading(it)
            }
        }
        val dialPercent = readingProgress?.let { ReadingsHelper.getReadingsPerDaysPassedPercent(it) } ?: 0
        binding.readingLineItem.setTitle(getString(R.string.percent_format, dialPercent.toString()))
    }

    /**
     * Renders a summary, or switches to the empty state when it is null. In both cases
     * updateEmptyState runs after setIsEmpty, so it sees the new flag together with the
     * registration state the root view model holds now.
     */
    private fun loadTermSummary(termSummary: TermSummary?) {
        if (termSummary != null) {
            setIsEmpty(false)
            updateEmptyState(studentRootViewModel.currentRegistrationState())

            mainToolbar?.title = getString(R.string.classes)

            binding.attendanceLineItem.setOnClickListener { context?.let { seminaryIntents.showRecordsListFragment(it, true, termSummary.attendanceThreshold) } }
            binding.assessmentLineItem.setOnClickListener { classViewModel.showSeminaryLearningAssessment() }

            // Attendance shows only when the term has class sessions. The fraction is scaled to a
            // rounded percent, so 0.874 becomes Math.round(87.4) = 87 and shows as "87%".
            if (termSummary.hasClassSessions) {
                binding.attendanceLineItem.visibility = View.VISIBLE
                binding.attendanceLineItem.setTitle((Math.round(termSummary.attendancePercent * 100)).toString() + "%")
                // The threshold is compared with the unscaled fraction. For example, 0.6 against
                // 0.75 shows the red alert icon, and reaching the threshold sets the icon id back
                // to 0 to clear it.
                if (termSummary.attendancePercent < termSummary.attendanceThreshold) {
                    binding.attendanceLineItem.actionIconResId = R.drawable.ic_lds_alert_24dp
                    context?.let { binding.attendanceLineItem.actionIconTint = ContextCompat.getColor(it, R.color.error_red) }
                } else {
                    binding.attendanceLineItem.actionIconResId = 0
                }
            } else {
                binding.attendanceLineItem.visibility = View.GONE
            }

            // The assessment row shows only when an exam is required. It shows a rounded percent
            // when a score exists and the no-score text otherwise.
            if (termSummary.examRequired) {
                binding.assessmentLineItem.visibility = View.VISIBLE
                if (termSummary.examHasScore) {
                    binding.assessmentLineItem.setTitle((Math.round(termSummary.examScore * 100)).toString() + "%")
                } else {
                    binding.assessmentLineItem.setTitle(R.string.no_score_available)
                }
            } else {
                binding.assessmentLineItem.visibility = View.GONE
            }

            // Set teacher and location to those dual line items
            binding.locationDualActionLineItem.setTitle(termSummary.seminaryName)
            binding.teacherDualActionLineItem.setTitle(termSummary.teacher)
        } else {
            setIsEmpty(true)
            updateEmptyState(studentRootViewModel.currentRegistrationState())
        }

    }

    private fun updateEmptyState(registrationState: RegistrationState) {
        // In the empty state the content layout is hidden and every optional section is reset
        // first. Only the views that match the registration state are then shown.
        if (isEmpty) {
            binding.contentConstraintLayout.visibility = View.GONE

            prepareForEmptyState()

            // NeedsRegistered picks the parent or student text, and registration actions appear
            // only for parents.
            if (registrationState is RegistrationState.NeedsRegistered) {
                binding.emptyStateIndicator.subtitle = getString(if (isParent) R.string.class_empty_content_parent else R.string.class_empty_content_student)
                binding.emptyStateIndicator.title = getString(R.string.class_empty_title)

                binding.parentNoClassesActions.visibility = if (isParent) View.VISIBLE else View.GONE
            } else if (registrationState is RegistrationState.RegisteredNotAttending) {
                // RegisteredNotAttending fills the text with the student's first name and the text
                // of the reason resource. The not-attending actions appear only for parents.
                binding.emptyStateIndicator.subtitle = getString(R.string.empty_not_attending, registrationState.studentAlert?.firstName, getString(registrationState.reason))
                binding.emptyStateIndicator.title = getString(R.string.class_not_attending_title_parent)

                binding.parentNotAttendingActions.visibility = if (isParent) View.VISIBLE else View.GONE
            } else {
                binding.emptyStateIndicator.subtitle = getString(R.string.class_empty_content_student)
                binding.emptyStateIndicator.title = getString(R.string.class_empty_title)
            }

            mainToolbar?.title = getString(R.string.classes)

        } else {
            // With data present, the content is shown and every empty-state view and parent action
            // is hidden.
            binding.contentConstraintLayout.visibility = View.VISIBLE

            binding.parentNoClassesActions.visibility = View.GONE
            binding.parentNotAttendingActions.visibility = View.GONE
            binding.emptyStateIndicator.visibility = View.GONE
        }
    }

    /**
     * Hides every optional section and reveals the indicator. This keeps the actions of one
     * registration state from staying visible after a switch to another state.
     */
    private fun prepareForEmptyState() {
        binding.contentConstraintLayout.visibility = View.GONE
        binding.assessmentLineItem.visibility = View.GONE
        binding.attendanceLineItem.visibility = View.GONE
        binding.parentNoClassesActions.visibility = View.GONE
        binding.parentNotAttendingActions.visibility = View.GONE
        binding.emptyStateIndicator.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Clears the sticky view of the expanding toolbar each time this screen resumes.
        toolbarContent?.setStickyView(null)
    }

    override fun studentContainerUpdate(container: StudentInfoContainer) {
        // Passes the selected student to the class view model, which backs the term summary and
        // reading data observed above.
        classViewModel.setStudent(container)
    }

}
