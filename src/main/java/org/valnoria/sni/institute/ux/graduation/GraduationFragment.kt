/*
 * Shows a user's graduation progress in a swipe-to-refresh list fed by GraduationViewModel, and
 * offers dialogs for graduation info, transfer requests and cornerstone course search.
 * onActivityCreated wires three LiveData observers: the graduation summary fills the adapter and
 * the credits subtitle, the program list makes sure a program id is stored in preferences, and the
 * transfer status shows a snackbar. The graduation and program observers share two flags,
 * graduationLoading and programLoading, so the refresh spinner stays on until neither stream is
 * loading. The cornerstone search reads the last loaded summary, builds a multi-choice dialog of
 * courses still short of credits, and hands the chosen course codes to instituteIntents.
 */
package org.valnoria.sni.institute.ux.graduation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.databinding.FragmentGraduationBinding
import org.valnoria.sni.institute.InstituteIntents
import org.valnoria.sni.institute.datasource.database.graduation.Graduation
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter
import org.valnoria.sni.institute.datasource.repository.graduation.GraduationRepository

@AndroidEntryPoint
class GraduationFragment : Hilt_GraduationFragment() {

    /**
     * Maps display names to the school codes sent with a transfer request. It is lazy so getString
     * runs only once the fragment has a context. mapOf keeps insertion order, so index i of keys
     * lines up with index i of values, which transferRequestDialog relies on.
     */
    private val TRANSFER_SCHOOLS: Map<String, String> by lazy {
        mapOf(
            Pair(getString(R.string.transfer_school_byu), "BYU"),
            Pair(getString(R.string.transfer_school_byui), "BYUI"),
            Pair(getString(R.string.transfer_school_byuh), "BYUH"),
            Pair(getString(R.string.transfer_school_ldsbc), "LDSBC")
        )
    }

    @Inject
    lateinit var externalIntent: ExternalIntents

    @Inject
    lateinit var instituteIntents: InstituteIntents

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var prefs: UserPreferenceDataSource

    private val graduationViewModel: GraduationViewModel by viewModels()

    /**
     * Each stream sets only its own flag, and the spinner shows while either flag is true.
     */
    private var programLoading: Boolean = false
    private var graduationLoading: Boolean = false

    /**
     * Holds the checked state of the course dialog. courseSelectDialog rebuilds it to all false
     * each time it builds a dialog, and it is indexed like that dialog's item list.
     */
    private var isCourseSelecteds = BooleanArray(0)

    /**
     * These getters cast the binding set in onCreateView, so they only work while the fragment's
     * view exists.
     */
    private val mainView: ConstraintLayout get() = (binding as FragmentGraduationBinding).mainView
    private val swipeRefreshLayout: SwipeRefreshLayout get() = (binding as FragmentGraduationBinding).swipeRefreshLayout
    private val graduationRecycler: RecyclerView get() = (binding as FragmentGraduationBinding).graduationRecycler
    /**
     * These views belong to the host activity and are null when the fragment is detached or the
     * activity lacks them.
     */
    private val btnNewCommand: FloatingActionButton? get() = activity?.findViewById(R.id.btnNewCommand)
    private val appbar: View? get() = activity?.findViewById(R.id.appbar)
    private val toolbarContent: ToolbarExpand? get() = activity?.findViewById(R.id.toolbarContent)
    /**
     * Built once, on first use in setupRecycler. Each listener does nothing if the fragment has no
     * context when it fires.
     */
    private val graduationAdapter: GraduationAdapter by lazy {
        GraduationAdapter().apply {
            cornerstoneSearchListener = {
                context?.let { showCornerstoneSearch(it) }
            }
            electiveSearchListener = {
                context?.let { instituteIntents.showElectivesCoursesOffered(it) }
            }
            transcriptClickListener = { transcript ->
                context?.let { instituteIntents.showTranscriptDetails(it, transcript.id) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The super result is not used; the returned view comes from this binding, stored in
        // _binding.
        _binding = FragmentGraduationBinding.inflate(inflater)
        return (binding as FragmentGraduationBinding).root
    }

    /**
     * Lists the TRANSFER_SCHOOLS names with the first one preselected. Tapping item i sends the
     * code at the same index right away, and both buttons only dismiss.
     */
    private fun transferRequestDialog(context: Context): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.select_school_dialog_title)
            .setSingleChoiceItems(TRANSFER_SCHOOLS.keys.toTypedArray(), 0) { _, i ->
                requestTransfer(TRANSFER_SCHOOLS.values.elementAt(i))
            }
            .setPositiveButton(R.string.transfer_request_positive) { _: DialogInterface, _: Int ->
            }
            .setNegativeButton(R.string.cancel) { _: DialogInterface, _: Int ->
            }.create()
    }

    private fun requestTransfer(school: String) {
        graduationViewModel.requestTransfer(school)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(R.string.graduation)
        setSubTitle(null)

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed. Every state
        // reaches loadGraduation, so data carried by Loading or Error is shown too.
        graduationViewModel.graduationSummary.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> onLoading(resource)
                is Resource.Error -> onError(resource)
                is Resource.Success -> onSuccess(resource)
            }
        }

        graduationViewModel.programList.observe(viewLifecycleOwner) { resouce ->
            when (resouce) {
                is Resource.Loading -> {
                    programLoading = true
                    swipeRefreshLayout.isRefreshing = programLoading || graduationLoading
                }
                is Resource.Error -> {
                    programLoading = false
                    swipeRefreshLayout.isRefreshing = programLoading || graduationLoading
                }
                is Resource.Success -> {
                    programLoading = false

                    // The preference read suspends, so it runs in a coroutine, and the spinner is
                    // updated only after the read and any default write finish.
                    lifecycleScope.launch {
                        val selectedProgramId = prefs.selectedProgramIdFlow.first()

                        // Nothing selected yet: default to the first program
                        if (selectedProgramId == 0L) {
                            // An empty or null program list stores 0L, so the preference keeps its
                            // unselected value.
                            prefs.setSelectedProgramId(resouce.data?.firstOrNull()?.id ?: 0L)
                        }

                        swipeRefreshLayout.isRefreshing = programLoading || graduationLoading
                    }
                }
            }
        }

        // Statuses other than ERROR and SUCCESS show nothing.
        graduationViewModel.transferStatus.observe(viewLifecycleOwner) { requestStatus ->
            when (requestStatus) {
                GraduationRepository.TransferRequestStatus.ERROR -> {
                    Snackbar.make(mainView, R.string.transfer_request_error, Snackbar.LENGTH_LONG).show()
                }
                GraduationRepository.TransferRequestStatus.SUCCESS -> {
                    Snackbar.make(mainView, R.string.transfer_request_success, Snackbar.LENGTH_LONG).show()
                }
              else -> {
                    // do nothing
                }
            }
        }

        setupRecycler()

        // Hides activity-level views that this screen does not use.
        btnNewCommand?.visibility = View.GONE
        appbar?.findViewById<View>(R.id.dropArrow)?.visibility = View.GONE
        toolbarContent?.setStickyView(null)

        swipeRefreshLayout.setColorSchemeResources(R.color.primary, R.color.primary_dark)
        swipeRefreshLayout.setOnRefreshListener {
            // The observers above then drive the spinner from whatever states the view model
            // emits.
            graduationViewModel.forceRefresh()
        }
    }

    private fun onLoading(resource: Resource.Loading<GraduationSummary>) {
        graduationLoading = true
        // Example: if programs are still loading when the summary arrives, the spinner stays on,
        // and it stops only once both flags are false.
        swipeRefreshLayout.isRefreshing = programLoading || graduationLoading
        loadGraduation(resource.data)
    }

    private fun onSuccess(resource: Resource.Success<GraduationSummary>) {
        graduationLoading = false
        swipeRefreshLayout.isRefreshing = programLoading || graduationLoading
        loadGraduation(resource.data)
    }

    private fun onError(resource: Resource.Error<GraduationSummary>) {
        graduationLoading = false
        swipeRefreshLayout.isRefreshing = programLoading || graduationLoading
        loadGraduation(resource.data)
        // A messageId of 0 means no specific message, so the generic unknown error string is shown
        // instead.
        Snackbar.make(mainView, resource.messageId.takeIf { it != 0 } ?: R.string.unknown_error, Snackbar.LENGTH_LONG).show()
    }

    private fun setupRecycler() {
        graduationRecycler.layoutManager = LinearLayoutManager(context)
        graduationRecycler.adapter = graduationAdapter
    }

    private fun loadGraduation(graduationSummary: GraduationSummary?) {
        // Nothing changes when the summary or its graduation is null, so the previous subtitle and
        // list stay visible. The earned and required totals are turned into strings for the
        // fraction format, and that result fills the credits string used as the subtitle.
        graduationSummary?.graduation?.let {
            val partialCredits = getString(
                R.string.fraction_subtitle_format,
                it.totalEarnedCredits().toString(),
                it.totalRequiredCredits().toString()
            )
            val subTitle = getString(R.string.credits, partialCredits)
            setSubTitle(subTitle)

            // Missing cornerstone or elective lists reach the adapter as empty lists.
            graduationAdapter.loadData(
                it,
                graduationSummary.cornerstone ?: emptyList(),
                graduationSummary.electives ?: emptyList()
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_info -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.grad_requirement_titile)
                    .setMessage(R.string.grad_requirement_content)
                    .setPositiveButton(R.string.grad_requirement_positive) { _: DialogInterface, _: Int ->
                        externalIntent.goToInstituteGraduationUrl(requireContext(), remoteConfig)
                    }
                    .setNegativeButton(R.string.close) { _: DialogInterface, _: Int ->
                    }.show()
                // Returning true marks the item as handled, so the super implementation is not
                // consulted.
                true
            }
            // Works in two steps: a confirmation dialog whose positive button opens the school
            // picker from transferRequestDialog, where the request itself is sent.
            R.id.menu_item_transfer -> {

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.transfer_request_content)
                    .setMessage(R.string.transfer_request_content)
                    .setPositiveButton(R.string.transfer_request_positive) { _: DialogInterface, _: Int ->
                        transferRequestDialog(requireContext()).show()
                    }
                    .setNegativeButton(R.string.close) { _: DialogInterface, _: Int ->
                    }.show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Collects the cornerstone courses with fewer than 2 earned credits, mapping each display name
     * to its course filter code. Example: everlasting at 1.5 and restoration at 2.0 gives only the
     * everlasting entry. mutableMapOf keeps insertion order, so keys and values stay aligned for
     * showCourseSelectDialog, and an empty map gives a dialog with no items.
     */
    private fun courseList(graduationSummary: Graduation): MutableMap<String, Int> {
        val items = mutableMapOf<String, Int>()
        if (graduationSummary.everlastingEarnedCredits < 2f) {
            items[getString(R.string.class_filter_everlasting_gospel)] = InstituteClassFilter.COURSE_EVERLASTING_GOSPEL
        }

        if (graduationSummary.restorationEarnedCredits < 2f) {
            items[getString(R.string.class_filter_restoration)] = InstituteClassFilter.COURSE_RESTORATION
        }

        if (graduationSummary.doctrinesBOMEarnedCredits < 2f) {
            items[getString(R.string.class_filter_bom_doctrine)] = InstituteClassFilter.COURSE_BOM_DOCTRINE
        }

        if (graduationSummary.eternalFamilyEarnedCredits < 2f) {
            items[getString(R.string.class_filter_eternal_family)] = InstituteClassFilter.COURSE_ETERNAL_FAMILY
        }

        return items
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.graduation_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns the data of whatever state was last posted, including data carried by Loading or
     * Error. It is null before any value arrives.
     */
    private fun loadedGraduationSummary(): GraduationSummary? {
        return graduationViewModel.graduationSummary.value?.data
    }

    private fun showCornerstoneSearch(context: Context) {
        // Does nothing when no data is loaded. The summary's graduation must be non-null here
        // because of the !! assertion.
        loadedGraduationSummary()?.also { graduationSummary ->
            showCourseSelectDialog(context, graduationSummary.graduation!!)
        }
    }

    private fun showCourseSelectDialog(context: Context, graduation: Graduation) {
        // The map keys become the item labels and the values become the matching course codes at
        // the same index.
        val (cornerstoneText, cornerstoneKeys) = courseList(graduation).run {
            Pair(keys.toList(), values.toIntArray())
        }

        courseSelectDialog(
            context,
            cornerstoneText,
            cornerstoneKeys
        ) { selected ->
            instituteIntents.showCoursesOffered(context, selected.toIntArray())
        }.show()
    }

    private fun courseSelectDialog(context: Context, cornerstoneText: List<String>, cornerstoneKeys: IntArray, onSelected: (List<Int>) -> Unit): Dialog {
        // Sized to the item list so the listener can index it with the position it receives.
        isCourseSelecteds = cornerstoneText.map { false }.toBooleanArray()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.select_courses_dialog_title)
            .setMultiChoiceItems(cornerstoneText.toTypedArray(), isCourseSelecteds) { _, i, isChecked ->
                isCourseSelecteds[i] = isChecked
                // onSelected runs on every check change with the codes of all currently checked
                // items, not only when Search is pressed. Example: items A, B, C with codes 10,
                // 20, 30; checking A and then C calls onSelected with [10] and then [10, 30].
                val selectedClasses = ArrayList<Int>()
                isCourseSelecteds.withIndex().forEach {
                    if (isCourseSelecteds[it.index]) {
                        selectedClasses.add(cornerstoneKeys[it.index])
                    }
                }
                onSelected(selectedClasses)
            }
            .setPositiveButton(R.string.search) { _: DialogInterface, _: Int ->
            }
            .setNegativeButton(R.string.cancel) { _: DialogInterface, _: Int ->
            }
            .create()
    }
}
