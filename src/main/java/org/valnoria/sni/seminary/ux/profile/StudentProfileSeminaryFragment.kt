/*
 * Shows a student's seminary profile: the site, teacher and principal with call and email actions,
 * the graduation year, the registration status for the term, the reason for not attending, and a
 * menu of registration actions. All data comes from the shared studentRootViewModel through three
 * LiveData streams and one event channel. User actions are sent back to that view model, which
 * replies with events that this fragment turns into navigation or a snackbar. onViewCreated sets
 * up the views, and the observers are attached later in onActivityCreated, so the binding exists
 * before any data arrives.
 */
package org.valnoria.sni.seminary.ux.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.uikit.widget.list.DualActionTitleLineItem
import org.valnoria.mobile.uikit.widget.list.SectionHeader
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.TitleDetailView
import org.valnoria.sni.databinding.FragmentSeminaryProfileSeminaryBinding
import org.valnoria.sni.seminary.datasource.database.student.SemesterInfo
import org.valnoria.sni.seminary.ux.registration.RegistrationState
import org.valnoria.sni.seminary.ux.student.StudentInfoContainer
import org.valnoria.sni.seminary.ux.student.StudentRootViewModel

/**
 * Hilt injects externalIntents, and the view model, binding, seminaryIntents and isParent are used
 * here as members of the base class.
 */
@AndroidEntryPoint
class StudentProfileSeminaryFragment : Hilt_StudentProfileSeminaryFragment() {

    /**
     * Used only by loadSemesterInfo to start a phone call or an email from the contact rows.
     */
    @Inject
    lateinit var externalIntents: ExternalIntents

    override val showTrail = false

    /**
     * These getters read through binding on every access, so they only work while the view binding
     * is set, from onCreateView until the view is torn down.
     */
    private val registrationSectionHeader: SectionHeader
        get() = binding.registrationSectionHeader
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
    private val rootView: CoordinatorLayout
        get() = binding.rootView
    private val graduationTitleDetailView: TitleDetailView
        get() = binding.graduationTitleDetailView
    private val termInfoTitleDetail: TitleDetailView
        get() = binding.termInfoTitleDetail
    private val reasonNotAttendingTitleDetail: TitleDetailView
        get() = binding.reasonNotAttendingTitleDetail
    private val registrationGroup: LinearLayout
        get() = binding.registrationGroup
    private val siteTitleDetailView: DualActionTitleLineItem
        get() = binding.siteTitleDetailView
    private val teacherTitleDetailView: DualActionTitleLineItem
        get() = binding.teacherTitleDetailView
    private val principalTitleDetailView: DualActionTitleLineItem
        get() = binding.principalTitleDetailView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        _binding = FragmentSeminaryProfileSeminaryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSwipeRefreshLayout()
        // The menu icon starts hidden, and checkAlertState shows it once a registration is known
        // to be unlocked.
        setRegistrationHeaderOptionsVisibility(false)
    }

    private fun setupSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.seminary_primary, R.color.seminary_primary_dark)
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner started by the pull is cleared when the semester info stream reaches
            // Success or Error.
            studentRootViewModel.forceRefresh()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so this must run after the view exists, and
        // they stop when the view is destroyed.
        setupViewModelObservers()
    }

    override fun studentContainerUpdate(container: StudentInfoContainer) {}

    private fun setupViewModelObservers() {

        val eventChannel = studentRootViewModel.eventChannel
        // launchWhenStarted suspends the loop while the view is stopped, so events wait in the
        // channel and are not handled off screen; each event is received once.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                when (event) {
                    is StudentRootViewModel.Event.ShowNoNetworkError -> {
                        Snackbar.make(binding.root, getString(R.string.register_no_network_message), Snackbar.LENGTH_LONG).show()
                    }
                    is StudentRootViewModel.Event.NotAttendingClicked -> {
                        // The context is null if the fragment has been detached, and then the
                        // navigation is skipped.
                        context?.let {
                            seminaryIntents.showNotAttending(it)
                        }
                    }
                    is StudentRootViewModel.Event.SeminaryRegistrationClicked -> {
                        context?.let {
                            seminaryIntents.showSeminaryRegistration(it)
                        }
                    }
                    else -> Unit
                }
            }
        }

        // Runs on every student emission, and a null resource or null data is skipped;
        // checkAlertState also calls the same dialog builder.
        studentRootViewModel.studentLiveData.observe(viewLifecycleOwner, { studentResource ->
            studentResource?.data?.also { student ->
                buildRegisterStudentReminderDialog(student.getRegistrationTermString(requireContext()), student.displayNameFull())
            }
        })

        studentRootViewModel.registrationStateLiveData.observe(viewLifecycleOwner, { registrationState ->
            registrationState?.let {
                // Both checks run on each non-null state; checkRegistrationState comes from the
                // base class.
                checkRegistrationState(registrationState)
                checkAlertState(registrationState)
            }
        })

        // The refresh spinner follows the resource state, and each of the three handlers renders
        // whatever data the resource carries.
        studentRootViewModel.semesterInfoLiveData.observe(viewLifecycleOwner, { semesterResource ->
            when (semesterResource) {
                is Resource.Loading -> {
                    onLoading(semesterResource)
                }
                is Resource.Error -> {
                    onError(semesterResource)
                }
                is Resource.Success -> {
                    onSuccess(semesterResource)
                }
            }
        })

    }

    private fun setRegistrationHeaderOptionsVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the header leaves no empty slot for the icon.
        registrationSectionHeader.actionIconImageView.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (isVisible) {
            registrationSectionHeader.actionIconImageView.setImageDrawable(
                LdsDrawableUtil.tintDrawable(
                    registrationSectionHeader.context,
                    R.drawable.ic_lds_menu_horizontal_24dp,
                    R.color.seminary_accent
                )
            )
            // The click listener is attached only when showing the icon, and a new popup listener
            // is built each time.
            registrationSectionHeader.actionIconImageView.setOnClickListener(popupClickListener())
        }
    }

    /**
     * A Loading resource can carry cached data, which is drawn while the spinner runs.
     */
    private fun onLoading(resource: Resource<SemesterInfo>) {
        swipeRefreshLayout.isRefreshing = true

        resource.data?.also {
            loadSemesterInfo(it, isParent)
        }
    }

    private fun onError(resource: Resource<SemesterInfo>) {
        swipeRefreshLayout.isRefreshing = false
        // An error still renders any stale data carried by the resource after the snackbar is
        // shown.
        Snackbar.make(rootView, getString(R.string.unknown_error), Snackbar.LENGTH_SHORT).show()
        resource.data?.also {
            loadSemesterInfo(it, isParent)
        }
    }

    private fun onSuccess(resource: Resource<SemesterInfo>) {
        swipeRefreshLayout.isRefreshing = false
        resource.data?.also {
            loadSemesterInfo(it, isParent)
        }
    }

    /**
     * Everything inside runs only when both studentAlert and registration are non-null; the
     * visibility of registrationGroup below is set in every case.
     */
    private fun checkAlertState(registrationState: RegistrationState) {
        registrationState.studentAlert?.also { studentAlert ->
            registrationState.registration?.also { registration ->

                setRegistrationHeaderOptionsVisibility(!registration.isLocked)

                try {
                    // The offset between the alert's year text and its id is applied to the
                    // registration's id. For example, graduationYear "30" with gradYearId 5 gives
                    // an offset of 25, and a registration gradYearId of 7 shows "32". A
                    // non-numeric year throws, and the label falls back to unknown.
                    val addYears = studentAlert.graduationYear.toInt() - studentAlert.gradYearId
                    graduationTitleDetailView.setContent((registration.gradYearId + addYears).toString())
                } catch (e: Exception) {
                    graduationTitleDetailView.setContent(getString(R.string.unknown))
                }

                buildRegisterStudentReminderDialog(
                    studentAlert.getRegistrationTermString(requireContext()),
                    studentAlert.displayNameFull()
                )

                // The label uses the term string, and the content shows either registered or not
                // attending depending on planningToAttend.
                termInfoTitleDetail.setLabel(studentAlert.getRegistrationTermString(termInfoTitleDetail.context))
                termInfoTitleDetail.setContent(if (registration.planningToAttend) R.string.registered else R.string.not_attending_seminary)

                // The reason row is shown only for a student not planning to attend who has a
                // non-blank reason code.
                if (registration.notAttendReason.isNullOrBlank() || registration.planningToAttend) {
                    reasonNotAttendingTitleDetail.visibility = View.GONE
                } else {
                    reasonNotAttendingTitleDetail.visibility = View.VISIBLE
                    // Only the codes "young", "old" and "other" map to text; any other code passes
                    // null to setContent.
                    val reason = when (registration.notAttendReason) {
                        "young" -> R.string.too_young_seminary
                        "old" -> R.string.too_old_seminary
                        "other" -> R.string.other
                        else -> null
                    }
                    reasonNotAttendingTitleDetail.setContent(reason)
                }

            }
        }

        // The group is shown only when both objects exist, the alert needs no attention, the
        // student is not graduating, and the viewer is a parent. The || chain short-circuits, so
        // the !! reads are reached only when studentAlert is non-null.
        registrationGroup.visibility = if (registrationState.studentAlert == null || registrationState.registration == null ||
            registrationState.studentAlert!!.registerNeedsAttention || registrationState.studentAlert!!.graduating || !isParent
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun popupClickListener(): View.OnClickListener {
        // A new PopupMenu is inflated on each click. Returning true marks the two known items as
        // handled, and false lets other item ids fall through.
        return View.OnClickListener { v ->
            context?.let {
                val popupMenu = PopupMenu(it, v)
                popupMenu.inflate(R.menu.seminary_registration_menu)
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_item_not_attending -> {
                            studentRootViewModel.onNotAttendingSeminaryClicked()
                            true
                        }
                        R.id.menu_item_register -> {
                            studentRootViewModel.onRegisterForSeminaryClicked()
                            true
                        }
                        else -> false
                    }
                }
                popupMenu.show()
            }
        }
    }

    /**
     * Each of the three contact rows follows the same rule: the row is hidden when its name is
     * empty, and each action is enabled only when its phone or email is non-empty. The teacher and
     * principal actions also require isParent, but the site actions do not.
     */
    private fun loadSemesterInfo(semesterInfo: SemesterInfo, isParent: Boolean) {
        if (semesterInfo.seminaryName.isNotEmpty()) {
            siteTitleDetailView.visibility = View.VISIBLE
            siteTitleDetailView.setText(semesterInfo.seminaryName)
            if (semesterInfo.seminaryPhone.isNotEmpty()) {
                siteTitleDetailView.setPrimaryActionEnabled(true)
                // The listener captures this semesterInfo and is replaced on each load, so a tap
                // uses the latest phone number.
                siteTitleDetailView.setOnPrimaryActionIconClickListener {
                    context?.let {
                        externalIntents.makeCall(it, semesterInfo.seminaryPhone)
                    }
                }
            } else {
                siteTitleDetailView.setPrimaryActionEnabled(false)
            }
            if (semesterInfo.seminaryEmail.isNotEmpty()) {
                siteTitleDetailView.setSecondaryActionEnabled(true)
                siteTitleDetailView.setOnSecondaryActionIconClickListener {
                    context?.let {
                        externalIntents.sendEmail(it, semesterInfo.seminaryEmail)
                    }
                }
            } else {
                siteTitleDetailView.setSecondaryActionEnabled(false)
            }
        } else {
            siteTitleDetailView.visibility = View.GONE
        }

        if (semesterInfo.teacher.isNotEmpty()) {
            teacherTitleDetailView.visibility = View.VISIBLE
            teacherTitleDetailView.setText(semesterInfo.teacher)
            // A non-parent sees the teacher's name but cannot call or email.
            if (semesterInfo.teacherPhone.isNotEmpty() && isParent) {
                teacherTitleDetailView.setPrimaryActionEnabled(true)
                teacherTitleDetailView.setOnPrimaryActionIconClickListener {
                    context?.let {
                        externalIntents.makeCall(it, semesterInfo.teacherPhone)
                    }
                }
            } else {
                teacherTitleDetailView.setPrimaryActionEnabled(false)
            }
            if (semesterInfo.teacherEmail.isNotEmpty() && isParent) {
                teacherTitleDetailView.setSecondaryActionEnabled(true)
                teacherTitleDetailView.setOnSecondaryActionIconClickListener {
                    context?.let {
                        externalIntents.sendEmail(it, semesterInfo.teacherEmail)
                    }
                }
            } else {
                teacherTitleDetailView.setSecondaryActionEnabled(false)
            }
        } else {
            teacherTitleDetailView.visibility = View.GONE
        }

        if (semesterInfo.principal.isNotEmpty()) {
            principalTitleDetailView.visibility = View.VISIBLE
            principalTitleDetailView.setText(semesterInfo.principal)
            // The same parent-only rule as the teacher row applies to the principal's call action.
            if (semesterInfo.principalPhone.isNotEmpty() && isParent) {
                principalTitleDetailView.setPrimaryActionEnabled(true)
                principalTitleDetailView.setOnPrimaryActionIconClickListener {
                    context?.let {
                        externalIntents.makeCall(it, semesterInfo.principalPhone)
                    }
                }
            } else {
                principalTitleDetailView.setPrimaryActionEnabled(false)
            }
            // The email action is enabled for a parent only, and disabled when the email is empty.
            if (semesterInfo.principalEmail.isNotEmpty() && isParent) {
                principalTitleDetailView.setSecondaryActionEnabled(true)
                principalTitleDetailView.setOnSecondaryActionIconClickListener {
                    context?.let {
                        externalIntents.sendEmail(it, semesterInfo.principalEmail)
                    }
                }
            } else {
                principalTitleDetailView.setSecondaryActionEnabled(false)
            }
        } else {
            principalTitleDetailView.visibility = View.GONE
        }
    }
}
