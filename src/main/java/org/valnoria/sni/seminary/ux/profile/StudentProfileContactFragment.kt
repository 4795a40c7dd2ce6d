/*
 * Shows a student's own contact and up to two guardian contacts (primary and secondary), and opens
 * bottom sheets to create or edit them. Guardian data arrives as Resource states on
 * contactsLiveData, and the student contact arrives on studentContactsLiveData. Both go through
 * handleContactData or setContactData, which show or hide the views and fill them in.
 * onViewCreated wires the click and refresh listeners, and onActivityCreated registers the
 * observers against viewLifecycleOwner. The click handlers read the latest guardian list from
 * contactsLiveData rather than holding their own copy.
 */
package org.valnoria.sni.seminary.ux.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.R
import org.valnoria.sni.databinding.FragmentSeminaryProfileContactBinding
import org.valnoria.sni.seminary.datasource.database.student.BaseContact
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.datasource.database.student.StudentContact
import org.valnoria.sni.seminary.ui.widget.SeminaryContactView
import org.valnoria.sni.seminary.ux.registration.EditContactBottomSheetCompose
import org.valnoria.sni.seminary.ux.student.StudentInfoContainer
import org.valnoria.sni.seminary.ux.student.StudentRootViewModel

@AndroidEntryPoint
class StudentProfileContactFragment : Hilt_StudentProfileContactFragment() {

    override val showTrail: Boolean = false

    /**
     * viewModels() scopes this view model to the fragment, so it is separate from
     * studentRootViewModel.
     */
    private val profileViewModel: StudentProfileContactViewModel by viewModels()

    /**
     * These accessors read binding on every call, so they are only meaningful after onCreateView
     * has assigned _binding.
     */
    private val studentSeminaryContactView: SeminaryContactView
        get() = binding.studentSeminaryContactView

    private val primarySeminaryContactView: SeminaryContactView
        get() = binding.primarySeminaryContactView

    private val secondarySeminaryContactView: SeminaryContactView
        get() = binding.secondarySeminaryContactView

    private val seminaryAddContactFloatingButton: FloatingActionButton
        get() = binding.seminaryAddContactFloatingButton

    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    private val rootView: CoordinatorLayout
        get() = binding.rootView

    override fun studentContainerUpdate(container: StudentInfoContainer) {
        // Student updates are passed straight to the profile view model, which produces the
        // contact streams observed below.
        profileViewModel.setStudent(container)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without the parent container, and its root is returned as the
        // fragment's view.
        _binding = FragmentSeminaryProfileContactBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewClickListeners()
        setupSwipeRefreshLayout()
    }

    private fun setupViewClickListeners() {
        // request type 1 edits the student contact, 0 creates it
        studentSeminaryContactView.editContact = { contact ->
            showEditStudentContactBottomSheet(contact, 1)
        }
        // The same view uses request type 0 for a create, passing the contact it holds, which may
        // be null.
        studentSeminaryContactView.createContact = { contact ->
            showEditStudentContactBottomSheet(
                contact,
                0
            )
        }

        primarySeminaryContactView.editContact = {
            // Nothing opens if no guardian in the current list is primary.
            guardianContactList().firstOrNull { it.isPrimary }?.let { contact ->
                showEditGuardianContactBottomSheet(true, contact.contactId)
            }
        }
        // A contactId of 0 opens the guardian sheet to create a new contact rather than edit an
        // existing one.
        primarySeminaryContactView.createContact = { showEditGuardianContactBottomSheet(true, 0) }

        secondarySeminaryContactView.editContact = {
            // At least one non-primary guardian must be
            // present, or first() throws.
            val contact = guardianContactList().first { !it.isPrimary }
            showEditGuardianContactBottomSheet(false, contact.contactId)
        }
        secondarySeminaryContactView.createContact = { showEditGuardianContactBottomSheet(false, 0) }

        seminaryAddContactFloatingButton.setOnClickListener {
            // none on an empty list is already true, so this is true whenever no guardian is
            // primary. For example, one non-primary guardian gives true, so the new contact is
            // created as primary; one primary guardian gives false.
            val isPrimaryContact = guardianContactList().isEmpty() || guardianContactList().none { it.isPrimary }
            showEditGuardianContactBottomSheet(isPrimaryContact, 0)
        }
    }

    private fun showEditStudentContactBottomSheet(contact: BaseContact?, requestType: Int) {
        // A null contact is sent as student id 0L.
        EditStudentContactBottomSheetFragment.show(
            requireFragmentManager(),
            contact?.studentId ?: 0L,
            requestType
        )
    }

    private fun showEditGuardianContactBottomSheet(isPrimaryContact: Boolean, contactId: Long) {
        // Apart from the primary flag and the id, the two literal flags are always false and true
        // for every guardian sheet opened here.
        EditContactBottomSheetCompose.show(
            requireFragmentManager(),
            isPrimaryContact,
            false,
            contactId,
            true
        )
    }

    private fun setupSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(
                R.color.seminary_primary,
                R.color.seminary_primary_dark)

        swipeRefreshLayout.setOnRefreshListener {
            // Refreshing goes through the root view model; the spinner stops only when
            // contactsLiveData posts Success or Error.
            studentRootViewModel.forceRefresh()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // even if the fragment instance is kept.
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        // A null student, or a student with no data, is skipped, so no reminder is built.
        studentRootViewModel.studentLiveData.observe(viewLifecycleOwner, { student ->
            student?.data?.let {
                buildRegisterStudentReminderDialog(
                    it.getRegistrationTermString(requireContext()),
                    it.displayNameFull()
                )
            }
        })
        studentRootViewModel.registrationStateLiveData.observe(viewLifecycleOwner, { state -> state?.let { checkRegistrationState(it) } })
        val eventChannel = studentRootViewModel.eventChannel
        // launchWhenStarted suspends the loop while the view is stopped. Each event taken from the
        // channel is handled once, and any unlisted event type is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                when (event) {
                    is StudentRootViewModel.Event.NotAttendingClicked ->
                        context?.let { seminaryIntents.showNotAttending(it) }
                    is StudentRootViewModel.Event.SeminaryRegistrationClicked ->
                        context?.let { seminaryIntents.showSeminaryRegistration(it) }
                    is StudentRootViewModel.Event.ShowNoNetworkError -> Snackbar.make(
                        binding.root,
                        getString(R.string.register_no_network_message),
                        Snackbar.LENGTH_LONG)
                        .show()
                    else -> Unit
                }
            }
        }
        // Only this guardian stream passes true, so only it changes view visibility and the
        // refresh spinner.
        profileViewModel.contactsLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> onLoading(it)
                is Resource.Error -> onError(it, true)
                is Resource.Success -> onSuccess(it, true)
            }
        })
        // The single student contact is wrapped in a one-item list. Passing false updates the
        // student view without touching guardian visibility, and no state here touches the
        // spinner.
        profileViewModel.studentContactsLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> it?.data?.let { nnData -> setContactData(listOf(nnData)) }
                is Resource.Error -> {
                    // A messageId of 0 falls back to R.string.unknown_error; any cached data is
                    // still shown after the error.
                    Snackbar.make(rootView, getString(it.messageId.takeUnless {it == 0} ?: R.string.unknown_error), Snackbar.LENGTH_SHORT).show()
                    it?.data?.let { nnData -> handleContactData(listOf(nnData), false) }
                }
                is Resource.Success -> it?.data?.let { nnData -> handleContactData(listOf(nnData), false) }
            }
        })
    }

    private fun guardianContactList(): List<GuardianContact> {
        // Returns an empty list when the LiveData has no value yet or its resource carries no
        // data.
        return profileViewModel.contactsLiveData.value?.data ?: emptyList()
    }

    private fun onLoading(resource: Resource.Loading<List<BaseContact>>) {
        swipeRefreshLayout.isRefreshing = true
        // While loading, cached contacts are filled in, but view visibility stays as it was.
        setContactData(resource.data ?: emptyList())
    }

    private fun onError(resource: Resource.Error<List<BaseContact>>, isGuardianContact: Boolean) {
        swipeRefreshLayout.isRefreshing = false
        // As with the student stream, a messageId of 0 is replaced by the generic error string.
        Snackbar.make(rootView, getString(resource.messageId.takeUnless {it == 0} ?: R.string.unknown_error), Snackbar.LENGTH_SHORT).show()
        handleContactData(resource.data ?: emptyList(), isGuardianContact)
    }

    private fun onSuccess(resource: Resource.Success<List<BaseContact>>, isGuardianContact: Boolean) {
        swipeRefreshLayout.isRefreshing = false
        handleContactData(resource.data ?: emptyList(), isGuardianContact)
    }

    /**
     * Visibility follows the guardian count. With 0, both guardian views are hidden; with 1, only
     * the primary view shows; in both cases the add button depends on isParent. With 2 or more,
     * both views show and the add button is hidden.
     */
    private fun handleContactData(resource: List<BaseContact>, isGuardianContactResource: Boolean) {
        if (isGuardianContactResource) {
            when (resource.size) {
                0 -> {
                    seminaryAddContactFloatingButton.visibility =
                        if (isParent) View.VISIBLE else View.GONE
                    primarySeminaryContactView.visibility = View.GONE
                    secondarySeminaryContactView.visibility = View.GONE
                }
                1 -> {
                    seminaryAddContactFloatingButton.visibility =
                        if (isParent) View.VISIBLE else View.GONE
                    primarySeminaryContactView.visibility = View.VISIBLE
                    secondarySeminaryContactView.visibility = View.GONE
                }
                else -> {
                    seminaryAddContactFloatingButton.visibility = View.GONE
                    primarySeminaryContactView.visibility = View.VISIBLE
                    secondarySeminaryContactView.visibility = View.VISIBLE
                }
            }
        }
        setContactData(resource)
    }

    private fun setContactData(resource: List<BaseContact>) {
        // Each contact is routed by its type. Guardians go to the primary or secondary view by
        // isPrimary, so a later guardian with the same flag overwrites an earlier one. Views with
        // no matching contact keep their previous content.
        resource.forEach { contact ->
            (contact as? GuardianContact)?.let {
                if (it.isPrimary) {
                    primarySeminaryContactView.setContactInfo(it, isParent)
                } else {
                    secondarySeminaryContactView.setContactInfo(it, isParent)
                }
            }
            (contact as? StudentContact)?.let {
                // The student view always receives true as its second argument, whatever isParent
                // is.
                studentSeminaryContactView.setContactInfo(it, true)
            }
        }
    }
}
