/*
 * Lets the user pick a graduation year from a list, storing the chosen year's id in a view model
 * shared with the host activity and then going back. The year list comes from the view model's
 * gradYearsLiveData and is pushed into the adapter while the view exists. On the first visit, a
 * stored preferences flag triggers an info dialog. The flag is saved before the dialog shows, so
 * the dialog opens automatically only once. The toolbar's info item can reopen it at any time.
 */
package org.valnoria.sni.seminary.ux.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.databinding.FragmentSimpleRecyclerBinding

@AndroidEntryPoint
class GraduationYearFragment : Hilt_GraduationYearFragment() {

    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    /**
     * Scoped to the host activity, so other fragments in it that ask for the same type get this
     * instance and can read the year set here after back navigation.
     */
    internal val registrationViewModel: RegistrationViewModel by activityViewModels()

    /**
     * Built once per fragment instance and kept across view re-creation; the click handler
     * captures the shared view model rather than any view.
     */
    private val graduationAdapter: GraduationYearAdapter by lazy {
        GraduationYearAdapter().apply {
            // The clicked item's schoolYearId is stored before the back press, so the previous
            // screen already has the new id when it reappears.
            onClickListener = {
                registrationViewModel.setGraduationYearId(it.schoolYearId)
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Reads binding on every access, so it is only usable while the view exists, between
     * onCreateView and the view's destruction.
     */
    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentSimpleRecyclerBinding.inflate(inflater)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true) // show info button in toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // check if the first time and show info dialog
        viewLifecycleOwner.lifecycleScope.launch {
            // This reads the stored flag's first value in the background while the view continues,
            // so the dialog decision does not hold up the list set-up.
            val firstTime = !seminaryPrefs.hasSeenGraduationFlow.first()
            if (firstTime) {
                // Written before the dialog is shown, so leaving or re-creating the screen while
                // the dialog is open does not show it again.
                seminaryPrefs.setHasSeenGraduation(true)
                displayInfoDialog()
            }
        }

        with(registrationViewModel) {
            gradYearsLiveData.observe(viewLifecycleOwner, Observer {
                // Null emissions are ignored and the adapter keeps whatever list it last received.
                it?.also { graduationAdapter.setData(it) }
            })
        }

        setupRecycler()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.additional_info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupRecycler() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = graduationAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This reopens the same dialog without touching the first-time flag.
        return if (item.itemId == R.id.menu_item_additional_info) {
            displayInfoDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun displayInfoDialog() {
        // requireContext throws if the fragment is no longer attached; the close button only
        // dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.graduation_info_title)
            .setMessage(R.string.graduation_info_content)
            .setPositiveButton(R.string.close) { _, _ ->
            }
            .show()
    }
}
