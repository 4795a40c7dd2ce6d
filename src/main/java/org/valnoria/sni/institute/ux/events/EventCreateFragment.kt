/*
 * Runs a form for requesting an event: a title, a description, a start and end date-time, and a
 * program picked from a spinner. onViewCreated wires the date and time pickers and builds the
 * program adapter; the later onActivityCreated attaches that adapter to the spinner and starts
 * observing the view model, so this order is required. The send menu item checks the fields,
 * builds a DtoRequestedEvent and hands it to the view model. The view model's status then drives a
 * dialog that leaves the screen only on success.
 */
package org.valnoria.sni.institute.ux.events

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.adapter.TrailItem
import org.valnoria.sni.core.ui.widget.DateRangeLineItem
import org.valnoria.sni.core.ui.widget.EditTextLineItem
import org.valnoria.sni.core.ui.widget.SpinnerLineItem
import org.valnoria.sni.databinding.FragmentCreateEventBinding
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.datasource.repository.event.EventRequestStatus
import org.valnoria.sni.institute.datasource.webservice.dto.DtoRequestedEvent

@AndroidEntryPoint
class EventCreateFragment : Hilt_EventCreateFragment() {

    @Inject
    lateinit var prefs: UserPreferenceDataSource

    private lateinit var programAdapter: ProgramAdapter

    /**
     * Blocks the calling thread until the preference flow emits its first value. The trailItems
     * observer calls it once for every program it compares, not once per update.
     */
    private fun getSelectedProgramId(): Long {
        val selectedProgramId = runBlocking {
            prefs.selectedProgramIdFlow.first()
        }
        return selectedProgramId
    }


    private val eventCreateViewModel by viewModels<EventCreateViewModel>()

    /**
     * These accessors cast the binding assigned in onCreateView, so they work only after that
     * call.
     */
    private val spinnerLineItem: SpinnerLineItem
        get() = (binding as FragmentCreateEventBinding).spinnerLineItem

    private val dateRangeLineItem: DateRangeLineItem
        get() = (binding as FragmentCreateEventBinding).dateRangeLineItem

    private val titleEditTextLineItem: EditTextLineItem
        get() = (binding as FragmentCreateEventBinding).titleEditTextLineItem

    private val descriptionEditTextLineItem: EditTextLineItem
        get() = (binding as FragmentCreateEventBinding).descriptionEditTextLineItem


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Stored in the base-class field so the accessors above can cast it back to this binding
        // type.
        _binding = FragmentCreateEventBinding.inflate(inflater)

        return (binding as FragmentCreateEventBinding).root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, the menu callbacks below are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(R.string.event_request_title)

        setupViewModelObservers()

        // programAdapter is lateinit and is created in onViewCreated, which runs before this
        // method; swapping the order would throw.
        spinnerLineItem.setAdapter(programAdapter)
    }

    private fun setupViewModelObservers() {
        eventCreateViewModel.trailItems.observe(viewLifecycleOwner, Observer {
            // Updates with null data are ignored, so the spinner keeps its previous items.
            it?.data?.let { programs ->
                programAdapter.updateItems(programs)

                // Finds the stored program in the new list. For example, with ids [4, 7, 9] and a
                // stored id of 7, the index is 1; with no match it is -1.
                val selectedIndex = programs.indexOfFirst { it.id == getSelectedProgramId() }
                spinnerLineItem.setSelectedIndex(selectedIndex)
            }
        })

        eventCreateViewModel.createStatus.observe(viewLifecycleOwner, Observer {
            it?.let { status ->
                when (status) {
                    // Only SUCCESS closes the screen; any other status shows the failure text and
                    // keeps the form so it can be edited and resent.
                    EventRequestStatus.SUCCESS -> displayMessageDialog(R.string.create_event_requested, true)
                    else -> displayMessageDialog(R.string.create_event_failed, false)
                }
            }
        })
    }

    /**
     * pop decides whether pressing OK or cancelling the dialog navigates back.
     */
    private fun displayMessageDialog(message: Int, pop: Boolean) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok) { di, i ->
                di.dismiss()

                if (pop) {
                    activity?.onBackPressed()
                }
            }
            .setOnCancelListener {
                if (pop) {
                    activity?.onBackPressed()
                }
            }
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dateRangeLineItem.apply {
            // DatePickerDialog months are zero-based while LocalDateTime months are 1-based, hence
            // the -1 going in and the +1 coming out. For example, March has monthValue 3, the
            // picker shows 2, and 2 + 1 gives 3 again. The last withDayOfMonth sets the chosen day
            // after withMonth may have clamped it.
            updateDate = { datetime, callback: (LocalDateTime) -> Unit ->
                DatePickerDialog(context,
                    { _, year, month, dayOfMonth ->
                        val newDate = datetime.withYear(year).withMonth(month + 1).withDayOfMonth(dayOfMonth)
                        callback(newDate)
                    },
                    datetime.year,
                    datetime.monthValue - 1,
                    datetime.dayOfMonth)
                    .show()
            }

            // Only the hour and minute change; the date and seconds keep their values. The false
            // argument makes the picker show a 12-hour clock.
            updateTime = { dateTime, callback: (LocalDateTime) -> Unit ->
                TimePickerDialog(context,
                    { _, hourOfDay, minute ->
                        val newDateTime = dateTime.withHour(hourOfDay).withMinute(minute)
                        callback(newDateTime)
                    },
                    dateTime.hour,
                    dateTime.minute,
                    false
                ).show()
            }
        }

        setupRecylerView()


    }

    /**
     * Starts the adapter empty; the trailItems observer fills it.
     */
    private fun setupRecylerView() {
        programAdapter = ProgramAdapter(requireContext())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.create_event_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the send item as handled; all other items go to the default
        // handling.
        return if (item.itemId == R.id.menu_item_send) {
            sendEventRequest()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun sendEventRequest() {
        // Every failed check adds its message. The first two checks also add two spaces, which the
        // final trim removes.
        val errorBuilder = StringBuilder()

        if (titleEditTextLineItem.getText().isBlank()) {
            errorBuilder.append(getString(R.string.create_error_name))
            errorBuilder.append("  ")
        }

        if (descriptionEditTextLineItem.getText().isBlank()) {
            errorBuilder.append(getString(R.string.create_error_description))
            errorBuilder.append("  ")
        }

        // A start equal to the end passes; only a start later than the end is rejected.
        if (dateRangeLineItem.startDateTime > dateRangeLineItem.endDateTime) {
            errorBuilder.append(getString(R.string.create_error_start))
        }

        if (errorBuilder.isEmpty()) {
            // Hides the keyboard before sending. The safe cast leaves imm null when the context is
            // absent, and the call is then skipped.
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(titleEditTextLineItem.windowToken, 0)

            // The arguments are positional, with the end-time fields before the start-time fields.
            // AM/PM comes from the 24-hour hour, but the hour itself is passed unconverted: 14:30
            // gives "PM", 14, 30. The start is also sent as an ISO local date-time string. The
            // selected spinner item is cast to Program to read its id.
            val eventRequest = DtoRequestedEvent(
                dateRangeLineItem.startDateTime.format(DateTimeFormatter.ISO_DATE_TIME),
                descriptionEditTextLineItem.getText(),
                if (dateRangeLineItem.endDateTime.hour >= 12) "PM" else "AM",
                dateRangeLineItem.endDateTime.hour,
                dateRangeLineItem.endDateTime.minute,
                if (dateRangeLineItem.startDateTime.hour >= 12) "PM" else "AM",
                dateRangeLineItem.startDateTime.hour,
                dateRangeLineItem.startDateTime.minute,
                (spinnerLineItem.getSelectedItem() as Program).id,
                titleEditTextLineItem.getText() )


            // The outcome comes back through the createStatus observer, not through a return
            // value.
            eventCreateViewModel.setData(eventRequest)
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.create_error_title)
                .apply {
                    setMessage(errorBuilder.toString().trim())
                }
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        }
    }

    /**
     * The default is a mutable list because ArrayAdapter edits the given list in place, and
     * updateItems calls clear and addAll on it.
     */
    private class ProgramAdapter(
        context: Context,
        items: List<TrailItem> = mutableListOf()
    ) :
        ArrayAdapter<TrailItem>(context, R.layout.spinner_item, items) {

        init {
            setDropDownViewResource(R.layout.spinner_dropdown_item)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled view when one is offered and inflates otherwise. The layout root
            // must be a TextView for the cast to succeed.
            val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)) as TextView
            val item = getItem(position)
            view.text =  item?.title       // display program title in spinner
            return view
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Same as getView, but it uses the dropdown layout set in init.
            val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_dropdown_item, parent, false)) as TextView
            val item = getItem(position)
            view.text = item?.title        // display program title in dropdown
            return view
        }

        /**
         * Replaces the whole list rather than merging into it, so items dropped from the source
         * disappear from the spinner.
         */
        fun updateItems(trailItems: List<TrailItem>) {
            clear()
            addAll(trailItems)
            notifyDataSetChanged()
        }
    }
}
