package org.valnoria.sni.seminary.ux.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.ui.compose.Hoisted
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ux.profile.EditContactViewModel

/**
 * A bottom sheet that adds or edits a guardian contact. The form state lives in
 * EditContactViewModel and is shown with Compose.
 */
@AndroidEntryPoint
class EditContactBottomSheetCompose : Hilt_EditContactBottomSheetCompose() {
    
    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    internal val safeArgs: EditContactBottomSheetComposeArgs by navArgs()
    internal val viewModel: EditContactViewModel by viewModels()

    private var materialDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val firstName by viewModel.firstNameFlow.collectAsState()
                val lastName by viewModel.lastNameFlow.collectAsState()
                val selectedContactType by viewModel.selectedContactTypeFlow.collectAsState()
                val email by viewModel.emailFlow.collectAsState()
                val homePhone by viewModel.homePhoneFlow.collectAsState()
                val mobilePhone by viewModel.mobilePhoneFlow.collectAsState()
                val textMessageNumber by viewModel.textMessageNumberFlow.collectAsState()
                val textMessageCountryId by viewModel.textMessageCountryIdFlow.collectAsState()
                val countries by viewModel.countryOptionsFlow.collectAsState()
                val addressLine1 by viewModel.addressLine1Flow.collectAsState()
                val addressLine2 by viewModel.addressLine2Flow.collectAsState()
                val addressLine3 by viewModel.addressLine3Flow.collectAsState()
                val countryCode by viewModel.countryCodeFlow.collectAsState()
                val firstNameHasError by viewModel.firstNameHasErrorFlow.collectAsState()
                val lastNameHasError by viewModel.lastNameHasErrorFlow.collectAsState()
                val emailHasError by viewModel.emailHasErrorFlow.collectAsState()
                val textMessageNumberHasError by viewModel.textMessageNumberHasErrorFlow.collectAsState()
                val textMessageCountryHasError by viewModel.textMessageCountryHasErrorFlow.collectAsState()
                val addressHasError by viewModel.addressHasErrorFlow.collectAsState()
                val snackbarMessage by viewModel.snackbarMessage.collectAsState()

                AppTheme {
                    BottomSheet(
                        title = if (safeArgs.guardianContactId <= 0L) {
                            context.getString(R.string.add_contact)
                        } else {
                            context.getString(R.string.edit_contact)
                        },
                        firstName = Hoisted(firstName, firstNameHasError) { viewModel.firstNameFlow.value = it },
                        lastName = Hoisted(lastName, lastNameHasError) { viewModel.lastNameFlow.value = it },
                        selectedContactType = Hoisted(selectedContactType?.displayName?.let { LocalContext.current.getString(it) }) {
                            // A null or unmatched display name falls back to EMAIL, so the
                            // selected type is never left null here. Required inputs are rechecked
                            // right after the type changes.
                            viewModel.selectedContactTypeFlow.value = it?.let { PreferredContactType.findByDisplayName(context, it) }
                                ?: PreferredContactType.EMAIL
                            viewModel.verifyRequiredInputs()
                        },
                        selectedContactTypeNames = PreferredContactType.values().map { LocalContext.current.getString(it.displayName) },
                        email = Hoisted(email, emailHasError) { viewModel.emailFlow.value = it },
                        homePhone = Hoisted(homePhone) { viewModel.homePhoneFlow.value = it },
                        mobilePhone = Hoisted(mobilePhone) { viewModel.mobilePhoneFlow.value = it },
                        textMessageNumber = Hoisted(textMessageNumber, textMessageNumberHasError) { viewModel.textMessageNumberFlow.value = it },
                        textMessageCountry = Hoisted(countries.find { it.countryId == textMessageCountryId }?.name, textMessageCountryHasError) {
                            // The country is mapped back by name; a name not in the list gives a
                            // null id, and for duplicate names the first match wins.
                            viewModel.textMessageCountryIdFlow.value = countries.find { country -> country.name == it }?.countryId
                        },
                        textMessageCountries = countries,
                        addressLine1 = Hoisted(addressLine1, addressHasError) { viewModel.addressLine1Flow.value = it },
                        addressLine2 = Hoisted(addressLine2) { viewModel.addressLine2Flow.value = it },
                        addressLine3 = Hoisted(addressLine3) { viewModel.addressLine3Flow.value = it },
                        countryCode = Hoisted(countries.find { it.isoCountryCdAlpha3 == countryCode }?.name) {
                            // Same name lookup as for the text message country, but stored as the
                            // ISO alpha-3 code.
                            viewModel.countryCodeFlow.value = countries.find { country -> country.name == it }?.isoCountryCdAlpha3
                        },
                        snackbarMessage = Hoisted(snackbarMessage) { viewModel.snackbarMessage.value = null },
                        onSaveContact = { viewModel.saveContact() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModelObservers(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The ViewModel writes its own fields into the bundle. restoreState reads them back when
        // the sheet is recreated.
        viewModel.saveState(outState)
    }

    private fun setupViewModelObservers(view: View, savedInstanceState: Bundle?) {
        val lc = LifecycleGroup(viewLifecycleOwner)

        lc.lifecycleOwner.lifecycleScope.launch {
            lc.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Because collectLatest restarts on each countryFlow emission and
                // repeatOnLifecycle restarts it each time the view returns to STARTED, restore or
                // setContactData runs again every time, not only once.
                viewModel.countryFlow.collectLatest {
                    // Only set new contact data if savedInstanceState was not used for a restore
                    if (savedInstanceState != null) {
                        viewModel.restoreState(savedInstanceState)
                    } else {
                        // The active student id is read once per run with first(), so later
                        // changes to it are not followed inside this run.
                        viewModel.setContactData(
                            seminaryPrefs.activeStudentIdFlow.first(),
                            safeArgs.guardianContactId,
                            safeArgs.isPrimaryContact
                        )
                    }
                }
            }
        }

        lc.lifecycleOwner.lifecycleScope.launch {
            lc.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is taken from the channel once and handled here. The loop suspends
                // between events and stops when the view drops below STARTED.
                for (event in viewModel.eventChannel) {
                    when (event) {
                        EditContactViewModel.Event.ErrorLoadingCountries -> {
                            // The error is shown through the snackbar state that the Compose sheet
                            // renders, not through a dialog.
                            viewModel.snackbarMessage.value = view.context.getString(R.string.error_loading_countries_message)
                        }

                        EditContactViewModel.Event.ErrorMissingRequiredInputs -> {
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(R.string.seminary_contact_no_save_title)
                                .setMessage(R.string.seminary_contact_missing_content)
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    // Do nothing, just dismiss the dialog
                                }
                                .show()
                        }
                    }
                }
            }
        }

        // Statuses other than SUCCESS, ERROR and RUNNING leave the current dialog as it is.
        viewModel.savingStateLiveData.observe(viewLifecycleOwner) { status ->
            when (status) {
                StudentRepository.PatchingStatus.SUCCESS -> showSuccessDialog()
                StudentRepository.PatchingStatus.ERROR -> showErrorDialog()
                StudentRepository.PatchingStatus.RUNNING -> showUpdateDialog()
                else -> { /* no-op */
                }
            }
        }
    }

    /**
     * Any dialog already open is dismissed first, so only one status dialog is shown and held at a
     * time.
     */
    private fun showUpdateDialog() {
        materialDialog?.dismiss()

        // This dialog cannot be cancelled, so it stays until a later SUCCESS or ERROR status
        // replaces it.
        materialDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.saving_contact)
            .setMessage(R.string.wait_minutes)
            .setCancelable(false)
            .create()
        materialDialog?.show()
    }

    private fun showSuccessDialog() {
        materialDialog?.dismiss()

        materialDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.update_success_title)
            .setMessage(R.string.contact_saved)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // This closes the bottom sheet itself, after the success dialog is dismissed.
                dismiss()
            }
            .create()
        materialDialog?.show()
    }

    private fun showErrorDialog() {
        materialDialog?.dismiss()

        materialDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.error)
            .setMessage(R.string.contact_save_error)
            .setPositiveButton(R.string.ok) { _, _ ->
                // Do nothing, just dismiss the dialog
            }
            .create()
        materialDialog?.show()
    }

    companion object {
        /**
         * Used as the fragment tag when the sheet is shown.
         */
        val TAG = "EditContactBottomSheetCompose"

        fun show(
            fm: FragmentManager,
            isPrimaryContact: Boolean,
            missingContactMode: Boolean,
            guardianContactId: Long = 0L,
            canCancel: Boolean
        ) {
            EditContactBottomSheetCompose().apply {
                // Whether the user can dismiss the sheet is set by the caller. missingContactMode
                // is only passed through in the arguments.
                isCancelable = canCancel
                arguments = EditContactBottomSheetComposeArgs(isPrimaryContact, missingContactMode, guardianContactId).toBundle()
            }.show(fm, TAG)
        }
    }
}
