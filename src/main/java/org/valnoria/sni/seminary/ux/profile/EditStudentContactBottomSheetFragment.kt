/*
 * Presents a bottom sheet where the user adds or edits a student contact, with a country chosen
 * from a spinner and a save item in the toolbar menu. The view is inflated with data binding and
 * bound to the view model, which holds the form state and does the loading and saving.
 * onViewCreated sets up the adapter, bindings, title, menu and observers in that order. The
 * observers load countries once, show each one-off view model event as a snackbar or dialog, and
 * turn each saving status into a single progress, success or error dialog held in materialDialog.
 */
package org.valnoria.sni.seminary.ux.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.R
import org.valnoria.sni.databinding.EditStudentContactBottomSheetFragmentBinding
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository
import org.valnoria.sni.seminary.ux.registration.CountryAdapter

@AndroidEntryPoint
class EditStudentContactBottomSheetFragment : Hilt_EditStudentContactBottomSheetFragment() {

    /**
     * Carries the student id and request type that show() packs into the arguments bundle; they
     * choose the title and are passed to loadCountries.
     */
    private val safeArgs: EditStudentContactBottomSheetFragmentArgs by navArgs()
    internal val viewModel: EditStudentContactViewModel by viewModels()
    private lateinit var binding: EditStudentContactBottomSheetFragmentBinding
    /**
     * Holds the status dialog now on screen, so each new status dialog can dismiss the previous
     * one and onDestroyView can close it.
     */
    private var materialDialog: AlertDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.edit_student_contact_bottom_sheet_fragment, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the observers start, so the spinner already has its country adapter by the
        // time loadCountries runs.
        binding.countrySpinner.spinnerView.adapter = CountryAdapter(view.context)
        initBindings()
        setupTitle()
        setupMenu()
        setupViewModelObservers(savedInstanceState)
    }

    private fun initBindings() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupTitle() {
        // Request type 0 (SAVE_STUDENT_CONTACT, the default in show) gives the add title; any
        // other value, including EDIT_STUDENT_CONTACT, gives the edit title.
        binding.bottomSheetToolbar.setTitle(if (safeArgs.studentRequestType == SAVE_STUDENT_CONTACT) R.string.add_contact else R.string.edit_contact)
    }

    fun setupMenu() {
        binding.bottomSheetToolbar.inflateMenu(R.menu.student_contact_save_menu)
        // Returns true only for the save item, marking that click handled; any other item id
        // returns false and is left unhandled here.
        binding.bottomSheetToolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_save) {
                viewModel.saveContact()
                true
            } else {
                false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the view model's state into the same bundle that onViewCreated later passes to
        // loadCountries.
        viewModel.saveState(outState)
    }

    override fun onDestroyView() {
        // Closes any status dialog before the view goes away, and clearing the field means a later
        // view starts with no dialog on record.
        materialDialog?.dismiss()
        materialDialog = null
        super.onDestroyView()
    }

    private fun setupViewModelObservers(savedInstanceState: Bundle?) {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        // Local to this call, so a newly created view loads countries again, while STARTED
        // restarts of the same view skip the load.
        var contactDataLoaded = false

        // Loads the countries each time the country flow emits while started
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a loadCountries call that is still running when
                // countryFlow emits again; the contactDataLoaded flag keeps it to one completed run.
                viewModel.countryFlow.collectLatest {
                    if (contactDataLoaded) return@collectLatest
                    viewModel.loadCountries(savedInstanceState, safeArgs)
                    contactDataLoaded = true
                }
            }
        }

        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event taken from the channel is received once; the loop stops when the
                // block is cancelled on leaving STARTED and starts again on the next start.
                for (event in viewModel.eventChannel) {
                    when (event) {
                        is EditStudentContactViewModel.Event.ErrorLoadingCountries -> {
                            Snackbar.make(
                                binding.root,
                                R.string.error_loading_countries_message,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }

                        is EditStudentContactViewModel.Event.ErrorMissingRequiredInputs -> {
                            // This dialog is not stored in materialDialog, so status dialogs do
                            // not replace it and onDestroyView does not dismiss it.
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(R.string.seminary_contact_no_save_title)
                                .setMessage(R.string.seminary_contact_missing_content)
                                .setPositiveButton(
                                org.valnoria.sni.R.string.ok
                                ) { _, _ -> }.show()
                        }
                    }
                }
            }
        }

        // Statuses other than these three leave whatever dialog is showing untouched.
        viewModel.savingStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                StudentRepository.PatchingStatus.SUCCESS -> showSuccessDialog()
                StudentRepository.PatchingStatus.ERROR -> showErrorDialog()
                StudentRepository.PatchingStatus.RUNNING -> showUpdateDialog()
                else -> Unit
            }
        }
    }

    private fun showUpdateDialog() {
        materialDialog?.dismiss()
        // It cannot be cancelled and has no buttons, so it stays until the next status replaces it
        // or the view is destroyed.
        materialDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.saving_contact)
            .setMessage(R.string.wait_minutes)
            .setCancelable(false).create()
        materialDialog?.show()
    }

    private fun showSuccessDialog() {
        materialDialog?.dismiss()
        materialDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(org.valnoria.sni.R.string.update_success_title)
            .setMessage(R.string.contact_saved)
            .setPositiveButton(
            org.valnoria.sni.R.string.ok
            ) { _, _ -> dismiss() }.create()
        materialDialog?.show()
    }

    private fun showErrorDialog() {
        materialDialog?.dismiss()
        materialDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(org.valnoria.sni.R.string.error)
            .setMessage(R.string.contact_save_error)
            .setPositiveButton(
            org.valnoria.sni.R.string.ok
            ) { _, _ -> }.show()
        materialDialog?.show()
    }

    companion object {
        const val SAVE_STUDENT_CONTACT = 0

        const val EDIT_STUDENT_CONTACT = 1

        val TAG = "EditStudentContactBottomSheetFragment"

        /**
         * Builds the fragment with its navigation args bundle and shows it under TAG; requestType
         * defaults to SAVE_STUDENT_CONTACT, so callers who want the edit title must pass
         * EDIT_STUDENT_CONTACT.
         */
        fun show(
            fm: FragmentManager,
            studentId: Long,
            requestType: Int = SAVE_STUDENT_CONTACT
        ) {
            EditStudentContactBottomSheetFragment().apply {
                arguments = EditStudentContactBottomSheetFragmentArgs(
                    studentId,
                    requestType
                ).toBundle()
            }.show(fm, TAG)
        }
    }
}
