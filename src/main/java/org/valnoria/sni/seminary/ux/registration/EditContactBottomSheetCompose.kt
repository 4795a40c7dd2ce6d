/*
 * Shows a form in a bottom sheet for adding or editing a contact, built with Compose inside a
 * dialog fragment. The fragment turns each view model StateFlow into Compose state and passes it
 * to the stateless BottomSheet composable as a Hoisted value, along with a callback that writes
 * edits back to the same flow, so the view model holds all form state. After the view exists,
 * observers fill the form once the country list emits, send view model events to a snackbar or an
 * alert, and map the saving status to one tracked progress, success or error dialog. The
 * required-field labels change with the chosen preferred contact type.
 */
package org.valnoria.sni.seminary.ux.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.mobile.compose.BottomSheetAppBar
import org.valnoria.mobile.compose.SIDropDownMenu
import org.valnoria.mobile.compose.SITextField
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.ui.compose.Hoisted
import org.valnoria.sni.seminary.datasource.database.country.Country
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ux.profile.EditContactViewModel

/**
 * Hilt injects seminaryPrefs before the view is built. navArgs reads the arguments bundle that
 * show() attaches, so the sheet should be opened through show() or navigation that supplies the
 * same arguments.
 */
@AndroidEntryPoint
class EditContactBottomSheetCompose : Hilt_EditContactBottomSheetCompose() {
    
    /**
     * Read only when there is no saved state, to get the active student id passed to
     * setContactData.
     */
    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    /**
     * The arguments decide add or edit mode: a guardianContactId of zero or below gives the add
     * title.
     */
    internal val safeArgs: EditContactBottomSheetComposeArgs by navArgs()
    /**
     * Scoped to this fragment, so form values survive a configuration change, and
     * onSaveInstanceState also writes them to the bundle for process recreation.
     */
    internal val viewModel: EditContactViewModel by viewModels()

    /**
     * Holds the one status dialog on screen, so each new saving status dismisses the previous
     * dialog before it shows its own, and onDestroyView can close it with the view.
     */
    private var materialDialog: AlertDialog? = null

    /**
     * Returns a ComposeView whose content reads every form field from the view model on each
     * recomposition, so no field value is kept in the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState on a StateFlow starts from the flow's current value, so the first
                // frame already shows any restored or loaded data.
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
                        preferredContactMethod = Hoisted(LocalContext.current.getString(selectedContactType.displayName)) {
                            viewModel.selectedContactTypeFlow.value = PreferredContactType.findByDisplayName(context, it)
                                ?: PreferredContactType.EMAIL
                            viewModel.verifyRequiredInputs()
                        },
                        preferredContactMethods = PreferredContactType.values().map { LocalContext.current.getString(it.displayName) },
                        email = Hoisted(email, emailHasError) { viewModel.emailFlow.value = it },
                        homePhone = Hoisted(homePhone) { viewModel.homePhoneFlow.value = it },
                        mobilePhone = Hoisted(mobilePhone) { viewModel.mobilePhoneFlow.value = it },
                        textMessageNumber = Hoisted(textMessageNumber, textMessageNumberHasError) { viewModel.textMessageNumberFlow.value = it },
                        textMessageCountry = Hoisted(countries.find { it.countryId == textMessageCountryId }?.name.orEmpty(), textMessageCountryHasError) {
                            // The country is mapped back by name; a name not in the list gives a
                            // 0 id, and for duplicate names the first match wins.
                            viewModel.textMessageCountryIdFlow.value = countries.find { country -> country.name == it }?.countryId ?: 0L
                        },
                        countries = countries,
                        addressLine1 = Hoisted(addressLine1, addressHasError) { viewModel.addressLine1Flow.value = it },
                        addressLine2 = Hoisted(addressLine2) { viewModel.addressLine2Flow.value = it },
                        addressLine3 = Hoisted(addressLine3) { viewModel.addressLine3Flow.value = it },
                        country = Hoisted(countries.find { it.isoCountryCdAlpha3 == countryCode }?.name.orEmpty()) {
                            // The country is stored as its alpha-3 code; a name not in the list
                            // gives an empty code, and the first country with a matching name
                            // wins.
                            viewModel.countryCodeFlow.value = countries.find { country -> country.name == it }?.isoCountryCdAlpha3.orEmpty()
                        },
                        snackbarMsg = Hoisted(snackbarMessage) { viewModel.snackbarMessage.value = null },
                        onSave = { viewModel.saveContact() }
                    )
                }
            }
        }
    }

    /**
     * Observers are started here, not in onCreate, because they are tied to viewLifecycleOwner,
     * which exists only while the view does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModelObservers(view, savedInstanceState)
    }

    /**
     * The tracked dialog is dismissed and released before the view goes, so it does not outlive
     * the view it was shown over.
     */
    override fun onDestroyView() {
        materialDialog?.dismiss()
        materialDialog = null
        super.onDestroyView()
    }

    /**
     * The view model writes its fields into the bundle after super, and restoreState reads them
     * back in setupViewModelObservers when the view is rebuilt.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    /**
     * Sets up three observers on the view lifecycle. The first loads data once, the second handles
     * one-off events and the third shows saving progress.
     */
    private fun setupViewModelObservers(view: View, savedInstanceState: Bundle?) {
        val lc = LifecycleGroup(viewLifecycleOwner)
        // A local captured by the collector, so it starts false again each time a new view is
        // created and its observers are set up.
        var contactDataLoaded = false

        lc.lifecycleOwner.lifecycleScope.launch {
            lc.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Because collectLatest restarts on each countryFlow emission and
                // repeatOnLifecycle restarts it each time the view returns to STARTED, the
                // contactDataLoaded flag keeps restore or setContactData to one completed run.
                viewModel.countryFlow.collectLatest {
                    // Later country emissions or lifecycle restarts after a completed load return
                    // here and leave the user's edits in place.
                    if (contactDataLoaded) return@collectLatest
                    // Only set new contact data if savedInstanceState was not used for a restore
                    if (savedInstanceState != null) {
                        viewModel.restoreState(savedInstanceState)
                    } else {
                        // Suspends until activeStudentIdFlow gives its first value, then loads the
                        // contact named by the arguments for that student.
                        viewModel.setContactData(
                            seminaryPrefs.activeStudentIdFlow.first(),
                            safeArgs.guardianContactId,
                            safeArgs.isPrimaryContact
                        )
                    }
                    // Set only after the load completes, so if collectLatest cancels a run partway
                    // through, the next emission tries the load again.
                    contactDataLoaded = true
                }
            }
        }

        // Each event is received from the channel once by this loop, which suspends between
        // events. When the view drops below STARTED, the loop is cancelled and no events are
        // received until the view restarts.
        lc.lifecycleOwner.lifecycleScope.launch {
            lc.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (event in viewModel.eventChannel) {
                    when (event) {
                        EditContactViewModel.Event.ErrorLoadingCountries -> {
                            // The message goes through the snackbar flow, so the LaunchedEffect in
                            // BottomSheet shows it and then clears it.
                            viewModel.snackbarMessage.value = view.context.getString(R.string.error_loading_countries_message)
                        }

                        EditContactViewModel.Event.ErrorMissingRequiredInputs -> {
                            // A separate alert that is not held in materialDialog; its OK button
                            // only closes it and leaves the form as it was.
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

        // LiveData gives the latest status to each new observer, so a view created again after
        // rotation shows the dialog for the current status.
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
     * The progress dialog has no buttons and cannot be cancelled, so it stays until a SUCCESS or
     * ERROR status replaces it.
     */
    private fun showUpdateDialog() {
        materialDialog?.dismiss()

        materialDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.saving_contact)
            .setMessage(R.string.wait_minutes)
            .setCancelable(false)
            .create()
        materialDialog?.show()
    }

    /**
     * Success is the only path here that closes the sheet. Its OK button closes the alert and then
     * the bottom sheet.
     */
    private fun showSuccessDialog() {
        materialDialog?.dismiss()

        materialDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.update_success_title)
            .setMessage(R.string.contact_saved)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // This calls the fragment's own dismiss, not the dialog's, so the whole sheet
                // closes.
                dismiss()
            }
            .create()
        materialDialog?.show()
    }

    /**
     * After an error the sheet stays open with the entered values, so the user can correct them
     * and press save again.
     */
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

    /**
     * TAG is the fragment manager tag that show() uses when it adds the sheet.
     */
    companion object {
        val TAG = "EditContactBottomSheetCompose"

        /**
         * Builds the sheet and its arguments in one step. canCancel becomes isCancelable, and
         * leaving out guardianContactId opens the form in add mode.
         */
        fun show(
            fm: FragmentManager,
            isPrimaryContact: Boolean,
            missingContactMode: Boolean,
            guardianContactId: Long = 0L,
            canCancel: Boolean
        ) {
            EditContactBottomSheetCompose().apply {
                isCancelable = canCancel
                // The arguments must be set before show(), because navArgs reads them from this
                // bundle once the fragment is attached.
                arguments = EditContactBottomSheetComposeArgs(isPrimaryContact, missingContactMode, guardianContactId).toBundle()
            }.show(fm, TAG)
        }
    }
}

/**
 * Stateless: every field value, error flag and change callback comes from the caller, so the
 * preview can render it with fixed values and empty lists.
 */
@Composable
internal fun BottomSheet(
    title: String,
    firstName: Hoisted<String>,
    lastName: Hoisted<String>,
    preferredContactMethod: Hoisted<String>,
    preferredContactMethods: List<String>,
    email: Hoisted<String>,
    homePhone: Hoisted<String>,
    mobilePhone: Hoisted<String>,
    textMessageNumber: Hoisted<String>,
    textMessageCountry: Hoisted<String>,
    countries: List<Country>,
    addressLine1: Hoisted<String>,
    addressLine2: Hoisted<String>,
    addressLine3: Hoisted<String>,
    country: Hoisted<String>,
    snackbarMsg: Hoisted<String?>,
    onSave: (() -> Unit)? = null
) {
    val scrollState = rememberScrollState()
    // The labels follow the matched type. TEXT makes email optional and EMAIL makes both
    // text-message fields optional, while any other result, including no match, marks all three as
    // required.
    val preferredType = PreferredContactType.findByDisplayName(LocalContext.current, preferredContactMethod.value)
    val emailLabel = if (preferredType == PreferredContactType.TEXT) stringResource(R.string.email) else stringResource(R.string.email_required)
    val textMessageNumberLabel = if (preferredType == PreferredContactType.EMAIL) stringResource(R.string.text_message_number) else stringResource(R.string.text_message_number_required)
    val textMessageCountryLabel = if (preferredType == PreferredContactType.EMAIL) stringResource(R.string.text_message_country) else stringResource(R.string.text_message_country_required)

    // Its snackbar host is used by the LaunchedEffect below to show pending messages.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { BottomSheetAppBar(title = title, action = stringResource(R.string.save), onAction = { onSave?.invoke() }) },
        content = { _ ->
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each SITextField gets the whole Hoisted object, so it can show the value, the
                // error flag and the change callback together.
                SITextField(value = firstName, label = stringResource(R.string.first_name_required))
                SITextField(value = lastName, label = stringResource(R.string.last_name_required))
                SIDropDownMenu(
                    value = preferredContactMethod,
                    label = stringResource(R.string.preferred_contact_method),
                    menuItems = preferredContactMethods,
                )
                SITextField(value = email, label = emailLabel)
                SITextField(value = homePhone, label = stringResource(R.string.student_home_phone), keyboardType = KeyboardType.Phone)
                SITextField(value = mobilePhone, label = stringResource(R.string.student_mobile_phone), keyboardType = KeyboardType.Phone)
                SITextField(value = textMessageNumber, label = textMessageNumberLabel, keyboardType = KeyboardType.Phone)
                // Both country dropdowns list country names, so the callers look up ids and codes
                // by name; duplicate names would make two countries the same choice.
                SIDropDownMenu(
                    value = textMessageCountry,
                    label = textMessageCountryLabel,
                    menuItems = countries.map { it.name },
                )
                SITextField(value = addressLine1, label = stringResource(R.string.address_line_1_required))
                SITextField(value = addressLine2, label = stringResource(R.string.address_line_2))
                SITextField(value = addressLine3, label = stringResource(R.string.address_line_3))
                SIDropDownMenu(
                    value = country,
                    label = stringResource(R.string.country),
                    menuItems = countries.map { it.name },
                )
                // Leaves space at the bottom, so the last dropdown is not against the edge of the
                // sheet when scrolled to the end.
                Spacer(Modifier.height(24.dp))
            }
        }
    )

    // Show the pending message once, then clear it
    LaunchedEffect(snackbarMsg.value) {
        // The effect is keyed on the message. A new message cancels a snackbar still on screen and
        // restarts the effect, so an older message never clears a newer one. Blank or null values
        // show nothing.
        if (!snackbarMsg.value.isNullOrBlank()) {
            scaffoldState.snackbarHostState.showSnackbar(snackbarMsg.value!!)
            // Clearing changes the key to null, which runs the effect once more and does nothing.
            snackbarMsg.onChange?.invoke(null)
        }
    }
}

/**
 * With empty lists, both country dropdowns and the contact method menu show no items in the
 * preview.
 */
@Preview
@Composable
private fun BottomSheetPreview() {
    // Wrapped in AppTheme, like the fragment's content, so the preview uses the same colours and
    // type styles.
    AppTheme {
        BottomSheet(
            title = "Edit Student",
            firstName = Hoisted("Student One"),
            lastName = Hoisted(""),
            preferredContactMethod = Hoisted(""),
            preferredContactMethods = emptyList(),
            email = Hoisted("student@mail.example"),
            homePhone = Hoisted(""),
            mobilePhone = Hoisted("555-444-3333"),
            textMessageNumber = Hoisted(""),
            textMessageCountry = Hoisted(""),
            countries = emptyList(),
            addressLine1 = Hoisted(""),
            addressLine2 = Hoisted(""),
            addressLine3 = Hoisted(""),
            country = Hoisted(""),
            snackbarMsg = Hoisted(null),
            onSave = {}
        )
    }
}
