/*
 * Edits the signed-in person's profile on a screen bound to EditProfileViewModel, which holds the
 * form state, loads the country and language options and saves the profile. The view wires
 * toggles, drop-downs, swipe-to-refresh and a save menu item to view model calls, and collects the
 * view model's flows and event channel to update the adapters, the refresh spinner and dialogs.
 * Two dialog slots are shared across methods: agreementDialog for the student agreement steps and
 * materialDialog for saving, and each new dialog in a slot dismisses the one before it. The
 * binding must exist before any setup runs, and the drop-down popup listeners exist only between
 * onResume and onPause.
 */
package org.valnoria.sni.institute.ux.information.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.util.UIUtil
import org.valnoria.sni.databinding.FragmentEditInfoBinding
import org.valnoria.sni.institute.datasource.webservice.dto.DtoLegalDoc
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileInfoFragment : Hilt_EditProfileInfoFragment() {

    internal var languageAdapter by autoCleared<LanguageAdapter>()

    /**
     * Created in setupCountryDropDown, then read both by the item click listener and by the
     * options collector started in setupViewModelObservers.
     */
    internal var countryAdapter by autoCleared<CountryAdapter>()

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view exists.
     */
    private var binding by autoCleared<FragmentEditInfoBinding>()

    private val profileViewModel: EditProfileViewModel by viewModels()

    /**
     * Holds either the non-cancelable "preparing" dialog or the agreement error dialog, so the
     * next agreement step can dismiss whichever is showing.
     */
    private var agreementDialog: AlertDialog? = null

    @Inject
    lateinit var externalIntents: ExternalIntents

    /**
     * Holds the save progress or save result dialog, so only one of them is on screen at a time;
     * onStop dismisses and clears it.
     */
    private var materialDialog: AlertDialog? = null

    @Inject
    lateinit var remoteConfig: RemoteConfig

    init {
        // Without this the fragment gets no onCreateOptionsMenu or onOptionsItemSelected calls, so
        // the save item would never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.edit)

        setupBindings()
        setupClickListeners()
        setupSwipeRefresh()
        // The adapters must be created before setupViewModelObservers starts the collectors that
        // write lists into them.
        setupCountryDropDown(view)
        setupLanguageDropDown(view)
        setupViewModelObservers()
    }

    private fun setupBindings() {
        binding.viewModel = profileViewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupClickListeners() {
        // These rows cannot be edited on this screen, so tapping them only shows the clerk
        // message.
        binding.basicInfoPersonalInfoLineItem.actionItemClickListener = {
            showClerkNotification()
        }

        binding.membershipPersonalInfoLineItem.actionItemClickListener = {
            showClerkNotification()
        }

        // The blocking dialog goes up first, and the view model replies through eventChannel with
        // ShowLegalDoc or ShowLegalDocError, and both handlers dismiss it.
        binding.studentAgreementToggle.actionClickListener = {
            agreementLoading()
            profileViewModel.onShowStudentAgreementClicked()
        }
        // The toggle state is pushed straight into the view model's observable field, which the
        // save reads.
        binding.studentAgreementToggle.onSetSelected = { _, isChecked ->
            profileViewModel.agreementAccepted.set(isChecked)
        }

        // Only explains the toggle: the close button dismisses the dialog and changes nothing
        // else.
        binding.notAttendingAgreementToggle.actionClickListener = {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.attending_school_title)
                .setMessage(R.string.attending_school_content)
                .setPositiveButton(R.string.close) { _, _ ->
                }.show()
        }
        binding.notAttendingAgreementToggle.onSetSelected = { _, isChecked ->
            profileViewModel.isCollegeStudent.set(isChecked)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary, R.color.primary_dark)
        binding.swipeRefreshLayout.setOnRefreshListener {
            profileViewModel.forceRefresh()
        }
    }

    private fun setupCountryDropDown(rootView: View) {
        countryAdapter = CountryAdapter(rootView.context)
        binding.country.setAdapter(countryAdapter)

        binding.country.setOnItemClickListener { _, _, position, _ ->
            val country = countryAdapter.getItem(position) ?: return@setOnItemClickListener
            profileViewModel.onCountrySelected(country)
        }
    }

    private fun setupLanguageDropDown(rootView: View) {
        languageAdapter = LanguageAdapter(rootView.context)
        binding.language.setAdapter(languageAdapter)

        binding.language.setOnItemClickListener { _, _, position, _ ->
            val language = languageAdapter.getItem(position) ?: return@setOnItemClickListener
            profileViewModel.onLanguageSelected(language)
        }
    }

    // Each source is collected only while the view lifecycle is at least STARTED
    private fun setupViewModelObservers() {
        // All collectors hang off the view lifecycle, not the fragment's own, so they stop when
        // the view is destroyed even if the fragment survives.
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)

        val countryOptionsFlow = profileViewModel.countryOptionsFlow
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handler for an older list when a newer one arrives, so
                // the adapter ends up with the most recent options.
                countryOptionsFlow.collectLatest { countries ->
                    countryAdapter.countries = countries
                }
            }
        }

        val languageOptionsFlow = profileViewModel.languageOptionsFlow
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                languageOptionsFlow.collectLatest { languages ->
                    languageAdapter.languages = languages
                }
            }
        }

        val eventChannel = profileViewModel.eventChannel
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is taken from the channel once. Stopping the view cancels the loop,
                // and it resumes receiving when the view is started again.
                for (event in eventChannel) {
                    when (event) {
                        is EditProfileViewModel.Event.ShowLegalDocError -> agreementError()
                        is EditProfileViewModel.Event.ShowLegalDoc -> agreementSuccess(event.doc)
                        is EditProfileViewModel.Event.ShowErrorSavingProfile -> displayErrorSavingDialog()
                        is EditProfileViewModel.Event.SaveProfileSuccess -> displayFinishedSavingDialog()
                    }
                }
            }
        }

        val loadingFlow = profileViewModel.isLoadingFlow
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collectLatest { isLoading ->
                    onLoading(isLoading)
                }
            }
        }

        val hasError = profileViewModel.hasError
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hasError.collectLatest { error ->
                    if (error != null) {
                        onError(error)
                    }
                }
            }
        }
    }

    override fun onPause() {
        // The popup listeners are removed while the screen is not resumed, so a click or focus
        // change then cannot open a drop-down. onResume adds them back.
        cleanPopupListeners()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setupDropDownPopupListeners()
    }

    private fun cleanPopupListeners() {
        binding.country.setOnClickListener(null)
        binding.country.onFocusChangeListener = null
        binding.language.setOnClickListener(null)
        binding.language.onFocusChangeListener = null
    }

    private fun setupDropDownPopupListeners() {
        binding.country.setOnClickListener {
            // The guard avoids calling showDropDown again on a popup that is already open. The
            // focus listener below also opens the list when the field gains focus without a click.
            if (!binding.country.isPopupShowing) {
                showCountryDropDown()
            }
        }
        binding.country.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !binding.country.isPopupShowing) {
                showCountryDropDown()
            }
        }

        binding.language.setOnClickListener {
            if (!binding.language.isPopupShowing) {
                showLanguageDropDown()
            }
        }

        binding.language.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !binding.language.isPopupShowing) {
                showLanguageDropDown()
            }
        }
    }

    private fun showCountryDropDown() {
        // The fields pick from a list rather than take typed text, so the keyboard is closed
        // before the popup opens.
        UIUtil.hideSoftKeyboard(requireContext(), binding.root)
        binding.country.showDropDown()
    }

    private fun showLanguageDropDown() {
        UIUtil.hideSoftKeyboard(requireContext(), binding.root)
        binding.language.showDropDown()
    }

    private fun showClerkNotification() {
        Snackbar.make(binding.scrollView, "Contact your ward clerk to change information", Snackbar.LENGTH_LONG).show()
    }

    internal fun onLoading(isLoading: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isLoading
    }

    internal fun onError(message: String) {
        // The spinner is stopped whether or not there is a message to show.
        binding.swipeRefreshLayout.isRefreshing = false

        if (message.isNotEmpty()) {
            Snackbar.make(binding.scrollView, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_save) {

            // The progress dialog is shown before saveProfile starts. The success or error event
            // later replaces it through createAndShowDialog, which dismisses it.
            displayUpdatingProfileDialog()
            profileViewModel.saveProfile()

            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun displayUpdatingProfileDialog() {
        createAndShowDialog {
            it.setTitle(R.string.updating_profile_title)
            it.setMessage(R.string.wait_minutes)
            // Non-cancelable, so it stays until a result dialog replaces it or onStop dismisses
            // it.
            it.setCancelable(false)
            it.create()
        }
    }

    private fun agreementLoading() {
        agreementDialog?.dismiss()

        agreementDialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.preparing_agreement_please_wait)
            .setCancelable(false)
            .create().also {
                it.show()
            }
    }

    internal fun agreementSuccess(doc: DtoLegalDoc) {
        agreementDialog?.dismiss()

        // Nothing happens if the fragment has no context. A null doc id is passed on as an empty
        // string rather than stopping the navigation.
        context?.let { externalIntents.goToInstituteClassDocument(it, remoteConfig, doc.id ?: "") }
    }

    internal fun agreementError() {
        agreementDialog?.dismiss()

        agreementDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.error)
            .setMessage(R.string.error_agreement_profile)
            .setPositiveButton(R.string.ok) { _, _ ->
                profileViewModel.forceRefresh()
            }
            .create().also {
                it.show()
            }
    }

    internal fun displayFinishedSavingDialog() {
        createAndShowDialog {
            it.setTitle(R.string.update_success_title)
            it.setMessage(R.string.profile_updated)
            it.setPositiveButton(R.string.ok) { _, _ ->
                activity?.onBackPressed()
            }
            it.create()
        }
    }

    internal fun displayErrorSavingDialog() {
        createAndShowDialog {
            it.setTitle(R.string.error)
            it.setMessage(R.string.error_update_profile)
            // After a failed save, OK reloads the profile, which replaces any unsaved edits with
            // the server state.
            it.setPositiveButton(R.string.ok) { _, _ ->
                profileViewModel.forceRefresh()
            }
            it.create()
        }
    }

    /**
     * The block receives a fresh builder and must return the built dialog. Any previous dialog in
     * the slot is dismissed first, then the new one is stored and shown.
     */
    private fun createAndShowDialog(block: (MaterialAlertDialogBuilder) -> AlertDialog) {
        materialDialog?.dismiss()

        context?.let { context ->
            materialDialog = block(MaterialAlertDialogBuilder(context))
        }

        materialDialog?.show()
    }

    override fun onStop() {
        super.onStop()

        // The dialog is cleared along with the dismissal, so a later createAndShowDialog does not
        // dismiss a stale dialog.
        materialDialog?.dismiss()
        materialDialog = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This supplies the menu_item_save entry that onOptionsItemSelected handles.
        inflater.inflate(R.menu.individual_edit_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
}
