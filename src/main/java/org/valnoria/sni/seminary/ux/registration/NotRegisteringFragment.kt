/*
 * Lets the user record that they will not attend, choosing a reason with radio buttons and a
 * graduation year, then saving from the menu. Data arrives from the activity-scoped
 * RegistrationViewModel through LiveData observers and an event channel and fills the views.
 * Choices go back through the save menu item to updateNotAttendingRegistration. The save item is
 * enabled only while a reason is checked and the view model reports a selected year, and
 * checkRegistrationState recomputes this after every relevant change. A single dialog field holds
 * the current progress or result dialog, which is replaced on each status change and dismissed
 * with the view.
 */
package org.valnoria.sni.seminary.ux.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.sni.R
import org.valnoria.sni.databinding.FragmentNotRegisteringBinding
import org.valnoria.sni.seminary.datasource.database.registration.Registration
import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationRepository
import org.valnoria.sni.seminary.ui.activity.SeminaryGeneralActivity
import timber.log.Timber

@AndroidEntryPoint
class NotRegisteringFragment : Hilt_NotRegisteringFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state.
     */
    private val registrationViewModel: RegistrationViewModel by activityViewModels()

    /**
     * Null until the options menu is built, so checkRegistrationState does nothing before that and
     * onCreateOptionsMenu runs the check again.
     */
    private var saveMenuItem: MenuItem? = null
    private var updateDialog: AlertDialog? = null
    /**
     * The registration last applied to the views, compared by identity in loadRegistration to tell
     * a redelivered object from new data.
     */
    private var loadedRegistration: Registration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNotRegisteringBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and there is no save item.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(R.string.not_attending)

        // Both the icon and the whole row open the year picker.
        gradYearTitleDetailView.actionImageView1.setOnClickListener {
            showGraduationYearFragment()
        }
        gradYearTitleDetailView.setOnClickListener {
            showGraduationYearFragment()
        }

        setupViewModelObservers()
        // Each change of reason re-evaluates whether saving is allowed.
        reasoningRadioGroup.setOnCheckedChangeListener { _, _ -> checkRegistrationState() }

        swipeRefreshLayout.setColorSchemeResources(R.color.seminary_primary, R.color.seminary_primary_dark)
        // The spinner is stopped later by the loading observer, loadRegistration or
        // registrationError.
        swipeRefreshLayout.setOnRefreshListener { registrationViewModel.forceRefresh() }
    }

    override fun onDestroyView() {
        // Dismissed here so no dialog stays on screen after the view is gone, and the field is
        // cleared to drop the reference.
        updateDialog?.dismiss()
        updateDialog = null
        super.onDestroyView()
    }

    private fun setupViewModelObservers() {
        registrationViewModel.studentAlertLiveData.observe(viewLifecycleOwner) {
            it?.run {
                val context = termSectionHeader.context
                termSectionHeader.setLabel(getRegistrationTermString(context))
                setSubTitle(displayNameFull())
            }
        }

        // A null value is only logged and leaves the spinner as it is.
        registrationViewModel.isLoadingLiveData.run {
            observe(viewLifecycleOwner) { value ->
                if (value != null) {
                    swipeRefreshLayout.isRefreshing = value
                } else {
                    Timber.i("Cannot post null value to a non-null LiveData")
                }
            }
        }

        val eventChannel = registrationViewModel.eventChannel
        // The loop pauses while the view is below STARTED, and each event is taken from the
        // channel once. Events other than a load error are ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in eventChannel) {
                when (event) {
                    is RegistrationViewModel.Event.ErrorLoadingRegistration -> registrationError()
                    else -> Unit
                }
            }
        }

        // Nulls are skipped, so the content stays in its current state until a registration
        // arrives.
        registrationViewModel.registrationLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                loadRegistration(it)
            }
        }

        // A null year leaves the label unchanged, but the save state is still recomputed.
        registrationViewModel.selectedYearLiveData.observe(viewLifecycleOwner) {
            it?.run {
                gradYearTitleDetailView.setContent(gradYearName)
            }
            checkRegistrationState()
        }

        // Any other status, including null, leaves the current dialog alone.
        registrationViewModel.registrationUpdateStateLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                RegistrationRepository.RegistrationStatus.SUCCESS -> showSuccessDialog()
                RegistrationRepository.RegistrationStatus.ERROR -> showErrorDialog()
                RegistrationRepository.RegistrationStatus.RUNNING -> showUpdateDialog()
                else -> { }
            }
        }
    }

    private fun showGraduationYearFragment() {
        (activity as SeminaryGeneralActivity).addFragment(GraduationYearFragment::class.java, null)
    }

    /**
     * Stops the spinner and swaps the content for the empty state.
     */
    fun registrationError() {
        swipeRefreshLayout.isRefreshing = false
        emptyStateIndicator.visibility = View.VISIBLE
        content.visibility = View.GONE
    }

    /**
     * Shows the content and, only for a new registration object, copies its reason and year into
     * the views.
     */
    private fun loadRegistration(it: Registration) {
        swipeRefreshLayout.isRefreshing = false
        content.visibility = View.VISIBLE
        emptyStateIndicator.visibility = View.GONE
        // A replayed registration keeps the user's current reason and year choices.
        if (it === loadedRegistration) {
            checkRegistrationState()
            return
        }
        loadedRegistration = it

        // Maps the stored reason to a button, for example "old" checks tooOldRadioButton. Any
        // other value leaves the current check unchanged.
        when (it.notAttendReason) {
            "young" -> reasoningRadioGroup.check(R.id.tooYoungRadioButton)
            "old" -> reasoningRadioGroup.check(R.id.tooOldRadioButton)
            "other" -> reasoningRadioGroup.check(R.id.otherRadioButton)
        }
        // Hands the stored year id to the view model, which owns the selected year used by the
        // save check.
        registrationViewModel.setGraduationYearId(it.gradYearId)
        checkRegistrationState()
    }

    /**
     * Not cancelable, so it stays until the next status replaces it or the view is destroyed.
     */
    private fun showUpdateDialog() {
        createAndShowDialog { builder ->
            builder.setTitle(R.string.registration_update_title)
            builder.setMessage(R.string.wait_minutes)
            builder.setCancelable(false)
            builder.create()
        }
    }

    private fun showErrorDialog() {
        createAndShowDialog { builder ->
            builder.setTitle(R.string.error)
            builder.setMessage(R.string.registration_save_error)
            // OK reloads through forceRefresh so the screen shows the stored data again.
            builder.setPositiveButton(R.string.ok) { _, _ ->
                registrationViewModel.forceRefresh()
            }
            builder.create()
        }
    }

    private fun showSuccessDialog() {
        createAndShowDialog { builder ->
            builder.setTitle(R.string.update_success_title)
            builder.setMessage(R.string.registration_updated_content)
            // After a successful save, OK leaves this screen.
            builder.setPositiveButton(R.string.ok) { _, _ ->
                activity?.onBackPressed()
            }
            builder.create()
        }
    }

    /**
     * Dismisses any current dialog first, so only one is tracked at a time. The block configures
     * the builder and returns the created dialog, which is kept so onDestroyView and the next call
     * can dismiss it.
     */
    private fun createAndShowDialog(block: (MaterialAlertDialogBuilder) -> AlertDialog) {
        updateDialog?.dismiss()
        context?.let {
            val builder = MaterialAlertDialogBuilder(it)
            updateDialog = block(builder)
        }
        updateDialog?.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.student_contact_save_menu, menu)
        saveMenuItem = menu.findItem(R.id.menu_item_save)
        // The menu can be created after the data has loaded, so the enabled state is set here too.
        checkRegistrationState()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_save -> {
                updateRegistration()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateRegistration() {
        // This is the reverse of the mapping in loadRegistration. With no button checked the
        // reason is "", although the save item is disabled in that state.
        val reason = when (reasoningRadioGroup.checkedRadioButtonId) {
            R.id.tooYoungRadioButton -> "young"
            R.id.tooOldRadioButton -> "old"
            R.id.otherRadioButton -> "other"
            else -> ""
        }
        registrationViewModel.updateNotAttendingRegistration(reason)
    }

    private fun checkRegistrationState() {
        saveMenuItem?.run {
            // -1 is RadioGroup's id for no selection. For example, with a reason checked but no
            // year selected, the item stays disabled.
            isEnabled = reasoningRadioGroup.checkedRadioButtonId != -1 && registrationViewModel.hasSelectedGradYear()
        }
    }

    /**
     * Shorthand accessors for views in the binding.
     */
    private val NotRegisteringFragment.content get() = binding.content
    private val NotRegisteringFragment.emptyStateIndicator get() = binding.emptyStateIndicator
    private val NotRegisteringFragment.gradYearTitleDetailView get() = binding.gradYearTitleDetailView
    private val NotRegisteringFragment.swipeRefreshLayout get() = binding.swipeRefreshLayout
    private val NotRegisteringFragment.reasoningRadioGroup get() = binding.reasoningRadioGroup
    private val NotRegisteringFragment.termSectionHeader get() = binding.termSectionHeader
}
