/*
 * Shows a Material dialog for choosing the building search distance and whether it is in miles or
 * kilometers. onCreateDialog builds the dialog around a data-bound layout and then fills the
 * picker and radio buttons from the shared view model's current distance. When OK is tapped, the
 * choice is read back from the same views and written to the view model.
 */
package org.valnoria.sni.seminary.ux.registration.buildings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.valnoria.sni.R
import org.valnoria.sni.databinding.DialogDistanceSelectionBinding

class SearchOptionsDialogFragment : AppCompatDialogFragment() {

    /**
     * Scoped to the host activity, so this dialog and the search screen share one view model
     * instance.
     */
    private val searchSeminaryBuildingsViewModel: SearchSeminaryBuildingsViewModel by activityViewModels()

    private lateinit var binding: DialogDistanceSelectionBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fails with IllegalStateException when the fragment is not attached, before
        // requireContext is called below.
        checkNotNull(context) { "context is required but was null" }

        val inflater = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_distance_selection, null, false)
        val builder = MaterialAlertDialogBuilder(requireContext())


        val dialog = builder
            .setView(binding.root)
            .setTitle(R.string.distance)
            .setPositiveButton(R.string.ok) { dialog, id ->
                onPositiveClickSearchOptions(binding.root)
            }
            .create()

        val rootView = binding.root
        setupSearchOptionsView(rootView)

        return dialog
    }

    private fun onPositiveClickSearchOptions(view: View) {
        val numPicker = view.findViewById<NumberPicker>(R.id.numberPicker)
        val milesRadioButton = view.findViewById<RadioButton>(R.id.miles)
        // Picker values start at 1, and the selected value times 5 gives the distance: picker
        // value 3 yields 15.
        val distance = numPicker.value * 5

        searchSeminaryBuildingsViewModel.setSearchDistance(distance, milesRadioButton.isChecked)
    }

    private fun setupSearchOptionsView(view: View) {
        val numPicker = view.findViewById<NumberPicker>(R.id.numberPicker)
        val distanceValues = resources.getStringArray(R.array.distance_options)
        numPicker.apply {
            minValue = 1
            displayedValues = distanceValues
            // With minValue 1 and maxValue equal to the array size, each displayed entry maps to
            // exactly one picker value.
            maxValue = distanceValues.size
        }

        val milesRadioButton = view.findViewById<RadioButton>(R.id.miles)
        val kilometersRadioButton = view.findViewById<RadioButton>(R.id.kilometers)

        val searchDistance = searchSeminaryBuildingsViewModel.buildingSearchDistance.value
        // With no stored distance, miles is checked and kilometers is not; otherwise exactly one
        // of them follows isMiles.
        milesRadioButton.isChecked = searchDistance?.isMiles ?: true
        kilometersRadioButton.isChecked = searchDistance != null && !searchDistance.isMiles
        // Finds the entry whose text equals the stored distance and shifts its zero-based index to
        // a one-based picker value, so a match at index 2 selects value 3.
        numPicker.value = numPicker.displayedValues.indexOf((searchDistance?.distance ?: 0).toString()) + 1
    }

    companion object {
        const val TAG = "MarkReadingDialogFragment"
    }

}
