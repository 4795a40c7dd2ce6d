/*
 * Shows a student's seminary graduation progress as a list, along with teacher contact actions and
 * an empty state that depends on the registration state. Graduation data flows from
 * graduationViewModel through onLoading, onError or onSuccess into loadRecyclerData. That method
 * feeds the adapter, records isEmpty, and calls checkAlertState to choose which view groups are
 * visible. studentRootViewModel supplies the student, the teacher info, the registration state and
 * one-shot navigation events. Its observers write loadedTeacher and re-run checkAlertState, so the
 * layout always reflects the latest of both sources.
 */
package org.valnoria.sni.seminary.ux.graduation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.FragmentSeminaryGraduationBinding
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationProgress
import org.valnoria.sni.seminary.ux.registration.RegistrationState
import org.valnoria.sni.seminary.ux.student.StudentInfoContainer
import org.valnoria.sni.seminary.ux.student.StudentRootViewModel

@AndroidEntryPoint
class StudentGraduationFragment : Hilt_StudentGraduationFragment() {

    @Inject lateinit var externalIntents: ExternalIntents
    @Inject lateinit var remoteConfig: RemoteConfig

    override val showTrail: Boolean = true
    /**
     * Starts true, so checkAlertState shows the empty-state indicator rather than a blank list
     * until the first list of courses arrives.
     */
    private var isEmpty = true
    /**
     * Stays false until semester info delivers data, which keeps the teacher contact group hidden
     * in the non-empty layout until the teacher title has been set.
     */
    private var loadedTeacher = false

    private val graduationViewModel: StudentGraduationViewModel by viewModels()

    /**
     * Built once, on first use, by setupRecycler or loadRecyclerData. A tapped row opens its
     * details with the id, year name and curriculum title, and the tap is skipped when the
     * fragment has no context.
     */
    private val graduationAdapter: GraduationAdapter by lazy {
        GraduationAdapter().apply {
            onClickListener = { graduation ->
                context?.also {
                    seminaryIntents.showSeminaryGraduationDetails(
                            it,
                            graduation.id,
                            graduation.yearName,
                            graduation.curriculum.displayTitle
                    )
                }
            }
        }
    }

    /**
     * Each getter reads binding on every access, so these are only usable while a view binding
     * exists; they must not be cached across view recreation.
     */
    private val notAttendingActionTextView get() = binding.notAttendingActionTextView
    private val registerButton get() = binding.registerButton
    private val swipeRefreshLayout get() = binding.swipeRefreshLayout
    /**
     * Looked up in the host activity on every access; returns null when the fragment is detached
     * or the activity has no view with that id.
     */
    private val mainToolbar get() = activity?.findViewById<Toolbar>(R.id.mainToolbar)
    private val teacherDualActionLineItem get() = binding.teacherDualActionLineItem

    private val courseListGroup get() = binding.courseListGroup
    private val teacherContactGroup get() = binding.teacherContactGroup
    private val needsRegisteredGroup get() = binding.needsRegisteredGroup
    private val notAttendingGroup get() = binding.notAttendingGroup
    private val emptyStateIndicator get() = binding.emptyStateIndicator
    private val courseOverviewRecyclerView get() = binding.courseOverviewRecyclerView
    private val toolbarContent get() = activity?.findViewById<ToolbarExpand?>(R.id.toolbarContent)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSeminaryGraduationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewClickListeners()
    }

    /**
     * These handlers only call the view model; the screens are opened by the event loop in
     * setupViewModelObservers when NotAttendingClicked or SeminaryRegistrationClicked arrives.
     */
    private fun setupViewClickListeners() {
        notAttendingActionTextView.setOnClickListener {
            studentRootViewModel.onNotAttendingSeminaryClicked()
        }

        registerButton.setOnClickListener {
            studentRootViewModel.onRegisterForSeminaryClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onCreateOptionsMenu is called and adds the additional-info item.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they can only be registered once the view
        // exists, which is the case here after onViewCreated.
        setupViewModelObservers()
        setupRecycler()

        swipeRefreshLayout.setColorSchemeResources(
                R.color.seminary_primary,
                R.color.seminary_primary_dark
        )
        // A pull calls forceReload; the spinner stops in onSuccess or onError, not here.
        swipeRefreshLayout.setOnRefreshListener {
            graduationViewModel.forceReload()
        }
    }

    private fun setupViewModelObservers() {
        studentRootViewModel.studentLiveData.observe(viewLifecycleOwner) { resource ->
            resource?.data?.also { student ->
                if (isParent) {
                    mainToolbar?.apply {
                        subtitle = student.displayNameFull()
                    }
                }

                buildRegisterStudentReminderDialog(student.getRegistrationTermString(requireContext()), student.displayNameFull())
                notAttendingActionTextView.text = getString(R.string.not_attending_action, student.getRegistrationTermString(notAttendingActionTextView.context))
            }
        }

        studentRootViewModel.semesterInfoLiveData.observe(viewLifecycleOwner) { resource ->
            resource?.data?.also { data ->
                loadedTeacher = true
                teacherDualActionLineItem.apply {
                    setTitle(data.teacher)

                    // A call action is enabled only when a phone number exists and isParent is
                    // true. The listener is still attached for non-parents, but the action stays
                    // disabled; an empty number disables it outright.
                    if (data.teacherPhone.isNotEmpty()) {
                        setPrimaryActionEnabled(isParent)
                        setOnPrimaryActionIconClickListener {
                            this@StudentGraduationFragment.context?.also { externalIntents.makeCall(it, data.teacherPhone) }
                        }
                    } else {
                        setPrimaryActionEnabled(false)
                    }

                    if (data.teacherEmail.isNotEmpty()) {
                        setSecondaryActionEnabled(isParent)
                        setOnSecondaryActionIconClickListener {
                            this@StudentGraduationFragment.context?.also { externalIntents.sendEmail(it, data.teacherEmail) }
                        }
                    } else {
                        setSecondaryActionEnabled(false)
                    }
                }
                // Re-evaluated because loadedTeacher may have just changed, using the registration
                // state the view model currently holds.
                checkAlertState(studentRootViewModel.currentRegistrationState())
            }
        }

        // A null state is ignored; a non-null state updates the registration views and then the
        // alert layout, in that order.
        studentRootViewModel.registrationStateLiveData.observe(viewLifecycleOwner) { state ->
            state?.also {
                checkRegistrationState(state)
                checkAlertState(state)
            }
        }

        val eventChannel = studentRootViewModel.eventChannel
        // launchWhenStarted suspends the loop while the view is below STARTED, so events wait in
        // the channel instead of being handled on a stopped screen. Each event is received once,
        // and the loop is cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                when (event) {
                    is StudentRootViewModel.Event.ShowNoNetworkError -> {
                        Snackbar.make(binding.root, getString(R.string.register_no_network_message), Snackbar.LENGTH_LONG).show()
                    }
                    is StudentRootViewModel.Event.NotAttendingClicked -> {
                        context?.also { seminaryIntents.showNotAttending(it) }
                    }
                    is StudentRootViewModel.Event.SeminaryRegistrationClicked -> {
                        context?.also { seminaryIntents.showSeminaryRegistration(it) }
                    }
                    else -> Unit
                }
            }
        }

        // All three states pass on whatever data the resource carries, so cached courses stay
        // visible during loading and after an error.
        graduationViewModel.graduationLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> onLoading(resource)
                is Resource.Error -> onError(resource)
                is Resource.Success -> onSuccess(resource)
            }
        }
    }

    /**
     * When the list is empty, every content group is hidden and the indicator's text is chosen by
     * registration state. For example, with NeedsRegistered and isParent false, the subtitle is
     * graduation_empty_student and the register group stays hidden. With courses present, the list
     * shows and the teacher group appears only if loadedTeacher is true.
     */
    private fun checkAlertState(registrationState: RegistrationState) {
        if (isEmpty) {
            courseListGroup.isGone = true
            teacherContactGroup.isGone = true
            needsRegisteredGroup.isGone = true
            notAttendingGroup.isGone = true
            emptyStateIndicator.isGone = false

            when (registrationState) {
                is RegistrationState.NeedsRegistered -> {
                    emptyStateIndicator.subtitle = getString(if (isParent) R.string.graduation_empty_parent else R.string.graduation_empty_student)
                    emptyStateIndicator.title = getString(R.string.graduation_empty_title)
                    needsRegisteredGroup.isGone = !isParent
                }
                is RegistrationState.RegisteredNotAttending -> {
                    // The subtitle is formatted with the alert's first name, which is null if
                    // studentAlert is null, and with the reason string resource.
                    emptyStateIndicator.subtitle = getString(R.string.empty_not_attending,
                        registrationState.studentAlert?.firstName,
                        getString(registrationState.reason)
                    )
                    emptyStateIndicator.title = getString(R.string.class_not_attending_title_parent)

                    // The not-attending action group is offered only to parents.
                    notAttendingGroup.isGone = !isParent
                }
                else -> {
                    emptyStateIndicator.subtitle = getString(R.string.graduation_empty_student)
                    emptyStateIndicator.title = getString(R.string.graduation_empty_title)
                }
            }
        } else {
            courseListGroup.isVisible = true
            teacherContactGroup.isGone = !loadedTeacher
            needsRegisteredGroup.isGone = true
            notAttendingGroup.isGone = true
            emptyStateIndicator.isGone = true
        }
    }

    private fun onLoading(resource: Resource.Loading<List<GraduationProgress>>) {
        // Loading turns on the spinner but still renders any cached list; orEmpty turns null data
        // into an empty list, which counts as empty.
        swipeRefreshLayout.isRefreshing = true
        loadRecyclerData(resource.data.orEmpty())
    }

    private fun onError(resource: Resource.Error<List<GraduationProgress>>) {
        swipeRefreshLayout.isRefreshing = false
        loadRecyclerData(resource.data.orEmpty())
    }

    private fun onSuccess(resource: Resource.Success<List<GraduationProgress>>) {
        swipeRefreshLayout.isRefreshing = false
        loadRecyclerData(resource.data.orEmpty())
    }

    private fun loadRecyclerData(courses: List<GraduationProgress>) {
        // Recomputed before checkAlertState so that the visible groups match the list just handed
        // to the adapter.
        isEmpty = courses.isEmpty()

        graduationAdapter.setGraduationData(courses)
        checkAlertState(studentRootViewModel.currentRegistrationState())
    }

    private fun setupRecycler() {
        courseOverviewRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@StudentGraduationFragment.context)
            adapter = graduationAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume because the toolbar belongs to the activity, and other screens may
        // have changed its title and sticky view.
        mainToolbar?.setTitle(R.string.graduation)
        toolbarContent?.setStickyView(null)
    }

    /**
     * Hands the new student to the view model.
     */
    override fun studentContainerUpdate(container: StudentInfoContainer) {
        graduationViewModel.setStudent(container)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflated before super so the additional-info item is added to the same menu.
        inflater.inflate(R.menu.additional_info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true to consume the info item; any other item falls through to super.
        if (item.itemId == R.id.menu_item_additional_info) {
            showGraduationRequirementsDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showGraduationRequirementsDialog() {
        // The positive button opens seminary graduation through externalIntents with remoteConfig.
        // The negative button only dismisses, and the dialog can also be cancelled by back or by
        // an outside tap.
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.grad_requirement_titile)
                .setMessage(R.string.grad_requirement_dialog_content)
                .setPositiveButton(R.string.grad_requirement_positive_text) { _, _ ->
                    externalIntents.goToSeminaryGraduation(requireContext(), remoteConfig)
                }
                .setNegativeButton(R.string.grad_requirement_negative_text) { _, _ ->
                }
                .setCancelable(true).show()

    }
}
