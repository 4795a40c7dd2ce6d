/*
 * Shows a student's seminary registration form (term header, agreement toggle, program site,
 * graduation year, two guardian contact slots) and submits it from the options menu. Data flows
 * one way from an activity-scoped view model into the bound views, through LiveData observers and
 * an event channel. User taps flow back into the view model, which answers with events that open
 * screens or the contact sheet. After every relevant change, checkRegistrationState recomputes
 * whether the register menu item is enabled. The submission status drives a single dialog field
 * that is replaced on each status and dismissed when the view is destroyed.
 */
package org.valnoria.sni.seminary.ux.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.util.navigateSafely
import org.valnoria.sni.databinding.RegistrationFragmentBinding
import org.valnoria.sni.seminary.SeminaryIntents
import org.valnoria.sni.seminary.datasource.database.registration.Registration
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationRepository
import timber.log.Timber

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment() {

    /**
     * Injected by Hilt and used together with remoteConfig only when the agreement's action is
     * clicked, to open the agreement document.
     */
    @Inject
    lateinit var externalIntents: ExternalIntents
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var seminaryIntents: SeminaryIntents

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RegistrationFragmentBinding

    /**
     * Scoped to the host activity, so selections such as site and year persist while the selection
     * screens are shown and the fragment's view is rebuilt.
     */
    private val registrationViewModel: RegistrationViewModel by activityViewModels()

    /**
     * Null until onCreateOptionsMenu runs; checkRegistrationState uses a safe call, so calls made
     * before the menu exists change nothing.
     */
    private var registerMenuItem: MenuItem? = null
    /**
     * Holds whichever status dialog is current so it can be dismissed before a new one replaces it
     * or when the view goes away.
     */
    private var updateDialog: AlertDialog? = null

    init {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.registration_fragment, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewClickListeners()
        setupSwipeRefreshLayout()
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog window does not outlive the view it belongs to.
        updateDialog?.dismiss()
        updateDialog = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.registration_menu, menu)

        registerMenuItem = menu.findItem(R.id.menu_item_register)

        // The menu may be created after data has already arrived, so the enabled state is computed
        // right away rather than waiting for the next change.
        checkRegistrationState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_register) {
            updateRegistration()

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupViewClickListeners() {
        // The acceptance is written to the view model only when inputPerformed is true. The menu
        // is rechecked either way, so programmatic changes such as the observer's setSelected
        // still update it.
        binding.studentAgreementToggle.onSetSelected = { inputPerformed, selected ->
            if (inputPerformed) {
                registrationViewModel.setStudentAgreementAcceptance(selected)
            }

            checkRegistrationState()
        }

        // Both the action item and a tap on the whole view only notify the view model. Navigation
        // happens when the view model sends ChooseSeminaryBuildingClicked back on eventChannel.
        binding.programSiteTitleDetailView.actionItemClickListener = {
            registrationViewModel.chooseSeminaryBuildingClicked()
        }
        binding.programSiteTitleDetailView.setOnClickListener {
            registrationViewModel.chooseSeminaryBuildingClicked()
        }

        binding.gradYearTitleDetailView.actionItemClickListener = {
            registrationViewModel.graduationYearClicked()
        }
        binding.gradYearTitleDetailView.setOnClickListener {
            registrationViewModel.graduationYearClicked()
        }

        // A contactId of 0L opens the sheet for a new contact; the edit callbacks pass the
        // existing contact's id, and anything that is not a GuardianContact is ignored.
        binding.primarySeminaryContactView.createContact = {
            showEditContactBottomSheet(true, false, 0L)
        }
        binding.primarySeminaryContactView.editContact = {
            (it as? GuardianContact)?.let { guardianContact ->
                showEditContactBottomSheet(isPrimaryContact = true, isMissingPrimary = false, contactId = guardianContact.contactId)
            }
        }
        binding.secondarySeminaryContactView.createContact = {
            showEditContactBottomSheet(false, false, 0L)
        }
        binding.secondarySeminaryContactView.editContact = {
            (it as? GuardianContact)?.let { guardianContact ->
                showEditContactBottomSheet(isPrimaryContact = false, isMissingPrimary = false, contactId = guardianContact.contactId)
            }
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.seminary_primary,
            R.color.seminary_primary_dark
        )
        // The spinner is turned off again by isLoadingLiveData, or by onRegistrationError when
        // loading fails.
        binding.swipeRefreshLayout.setOnRefreshListener { registrationViewModel.forceRefresh() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers use viewLifecycleOwner, which exists from onCreateView, so they are removed
        // automatically when the view is destroyed.
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        registrationViewModel.studentAlertLiveData.observe(viewLifecycleOwner) {
            it?.let { student ->
                binding.registrationTermSectionHeader.setLabel(student.getRegistrationTermString(requireContext()))
                updateSubtitle(student.displayNameFull())
            }
        }

        registrationViewModel.isLoadingLiveData.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                binding.swipeRefreshLayout.isRefreshing = isLoading
            } ?: Timber.i("Cannot post null value to a non-null LiveData")
        }

        registrationViewModel.registrationLiveData.observe(viewLifecycleOwner) {
            it?.let { registration ->
                updateRegistrationDetails(registration)
            }
        }

        registrationViewModel.contactsLiveData.observe(viewLifecycleOwner) {
            it?.let { contacts ->
                loadContacts(contacts)
            } ?: Timber.i("Cannot post null value to a non-null LiveData")
        }

        // launchWhenStarted suspends the loop while the view is below STARTED, so events are taken
        // from the channel only while visible. The coroutine ends with the view's lifecycle, and
        // each event is consumed once.
        val eventChannel = registrationViewModel.eventChannel
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                when (event) {
                    is RegistrationViewModel.Event.ErrorLoadingContacts -> onLoadContactsError()
                    is RegistrationViewModel.Event.ErrorLoadingRegistration -> onRegistrationError()
                    is RegistrationViewModel.Event.ShowMissingPrimaryContact -> showEditContactBottomSheet(true, true, 0L, false)
                    is RegistrationViewModel.Event.ShowMissingPrimaryContactAddress -> showEditContactBottomSheet(true, true, event.contactId, false)
                    is RegistrationViewModel.Event.ChooseSeminaryBuildingClicked -> showChooseSeminaryBuilding()
                    is RegistrationViewModel.Event.GraduationYearClicked -> showGraduationYears()
                    else -> Unit
                }
            }
        }

        registrationViewModel.studentAgreementLiveData.observe(viewLifecycleOwner) {
            it?.let { studentAgreement ->
                binding.studentAgreementToggle.setSelected(studentAgreement.checked)
                // Locking only goes one way here; an unlocked value leaves an already locked
                // toggle as it is.
                if (studentAgreement.locked) {
                    binding.studentAgreementToggle.setAgreementLocked()
                }
            } ?: Timber.i("Cannot post null value to a non-null LiveData")
        }

        registrationViewModel.selectedSiteLiveData.observe(viewLifecycleOwner) {
            it?.let { selectedSite ->
                binding.programSiteTitleDetailView.setContent(selectedSite.buildingName)
                checkRegistrationState()
            } ?: Timber.i("Cannot post null value to a non-null LiveData")
        }

        registrationViewModel.selectedYearLiveData.observe(viewLifecycleOwner) {
            it?.let { gradYear ->
                binding.gradYearTitleDetailView.setContent(gradYear.gradYearName)
                checkRegistrationState()
            } ?: Timber.i("Cannot post null value to a non-null LiveData")
        }

        registrationViewModel.registrationUpdateStateLiveData.observe(viewLifecycleOwner) {
            // Each status replaces the current dialog, so the non-cancelable RUNNING dialog is
            // swapped for the success or error dialog. Null and any other status change nothing.
            when (it) {
                RegistrationRepository.RegistrationStatus.SUCCESS -> showSuccessDialog()
                RegistrationRepository.RegistrationStatus.ERROR -> showErrorDialog()
                RegistrationRepository.RegistrationStatus.RUNNING -> showUpdateDialog()
                else -> {}
            }
        }
    }

    /**
     * canCancel defaults to true; only the missing-contact events pass false.
     */
    private fun showEditContactBottomSheet(
        isPrimaryContact: Boolean,
        isMissingPrimary: Boolean,
        contactId: Long,
        canCancel: Boolean = true
    ) {
        // requireFragmentManager throws if the fragment is not attached when an event or tap
        // arrives.
        EditContactBottomSheetCompose.show(
            requireFragmentManager(),
            isPrimaryContact,
            isMissingPrimary,
            contactId,
            canCancel
        )
    }

    /**
     * If the host is not an AppCompatActivity or has no action bar, the subtitle is not set.
     */
    private fun updateSubtitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = title
    }

    /**
     * Shows the empty state in place of the content; updateRegistrationDetails reverses this when
     * a registration next arrives.
     */
    @VisibleForTesting
    internal fun onRegistrationError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.emptyStateIndicator.isVisible = true
        binding.content.isVisible = false
    }

    @VisibleForTesting
    internal fun onLoadContactsError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.error_loading_contact_message),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The agreement listener is rebuilt on every emission so that it opens the
     * currentAgreementDocId of the latest registration.
     */
    private fun updateRegistrationDetails(registration: Registration) {
        binding.content.isVisible = true
        binding.emptyStateIndicator.isVisible = false
        binding.studentAgreementToggle.actionClickListener = {
            context?.let { ctx ->
                externalIntents.goToSeminaryAgreement(
                    ctx,
                    remoteConfig,
                    registration.currentAgreementDocId.toString()
                )
            }
        }

        checkRegistrationState()
    }

    /**
     * At most the first two contacts are shown. For example, with three contacts, contacts[0] goes
     * to primary, contacts[1] to secondary, and contacts[2] is not displayed. The secondary slot
     * stays hidden until a primary exists.
     */
    private fun loadContacts(contacts: List<GuardianContact>) {
        when {
            contacts.isEmpty() -> {
                // Make Primary Contact visible. Ensure secondary is not. Clear all info.
                binding.primarySeminaryContactView.isVisible = true
                binding.primarySeminaryContactView.setContactInfo(null)

                binding.secondarySeminaryContactView.isVisible = false
                binding.secondarySeminaryContactView.setContactInfo(null)
            }
            contacts.size == 1 -> {
                // Make Primary and Secondary Contact visible. Set primary contact and clear secondary
                binding.primarySeminaryContactView.isVisible = true
                binding.secondarySeminaryContactView.isVisible = true
                binding.primarySeminaryContactView.setContactInfo(contacts[0])
                binding.secondarySeminaryContactView.setContactInfo(null)
            }
            contacts.size >= 2 -> {
                // Make Primary and Secondary Contact visible. Set primary and secondary contacts.
                binding.primarySeminaryContactView.isVisible = true
                binding.secondarySeminaryContactView.isVisible = true
                binding.primarySeminaryContactView.setContactInfo(contacts[0])
                binding.secondarySeminaryContactView.setContactInfo(contacts[1])
            }
        }

        checkRegistrationState()
    }

    @VisibleForTesting
    internal fun showGraduationYears() {
        findNavController().navigateSafely(RegistrationFragmentDirections.actionRegistrationFragmentToGraduationYearFragment())
    }

    @VisibleForTesting
    internal fun showChooseSeminaryBuilding() {
        findNavController().navigateSafely(RegistrationFragmentDirections.actionRegistrationFragmentToBuildingSelectionFragment())
    }

    private fun showUpdateDialog() {
        // Not cancelable and has no buttons, so it closes only when the next status dialog
        // replaces it or the view is destroyed.
        createAndShowDialog {
            setTitle(R.string.registration_create_title)
            setMessage(getString(R.string.wait_minutes))
            setCancelable(false)
            create()
        }
    }

    private fun showSuccessDialog() {
        createAndShowDialog {
            setTitle(R.string.update_success_title)
            setMessage(R.string.registration_create_content)
            // Confirming success finishes the whole host activity, not just this fragment.
            setPositiveButton(R.string.ok) { _, _ -> activity?.finish() }
            create()
        }
    }

    private fun showErrorDialog() {
        createAndShowDialog {
            setTitle(R.string.error)
            setMessage(R.string.registration_save_error)
            // Confirming the error reloads the data through forceRefresh so the form reflects the
            // saved state.
            setPositiveButton(R.string.ok) { _, _ -> registrationViewModel.forceRefresh() }
            create()
        }
    }

    /**
     * The block must build and return the dialog with create() but not show it; this method does
     * the showing after storing it in updateDialog.
     */
    private fun createAndShowDialog(
        block: MaterialAlertDialogBuilder.() -> AlertDialog
    ) {
        updateDialog?.dismiss()
        context?.let {
            updateDialog = MaterialAlertDialogBuilder(it).block()
        }
        updateDialog?.show()
    }

    private fun updateRegistration() {
        // The outcome comes back through registrationUpdateStateLiveData as RUNNING, then SUCCESS
        // or ERROR.
        registrationViewModel.updateRegistration()
    }

    /**
     * Enables the register menu item only when the student agreement is accepted and a contact,
     * a graduation year and a seminary building are selected.
     */
    private fun checkRegistrationState() {
        // Uses the toggle's current view state, not the view model's agreement value. For example,
        // with the agreement selected, one contact and a year but no building chosen, the item is
        // disabled.
        registerMenuItem?.isEnabled = registrationViewModel.run {
            binding.studentAgreementToggle.isSelected &&
                    hasAnyContact() &&
                    hasSelectedGradYear() &&
                    hasSelectedSeminaryBuilding()
        }
    }
}
