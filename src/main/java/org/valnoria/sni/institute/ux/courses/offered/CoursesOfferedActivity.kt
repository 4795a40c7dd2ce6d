/*
 * Shows the classes offered by the user's selected program and lets the user pick a location,
 * search by title, filter, refresh and register for a class. The selected program id lives in
 * UserPreferenceDataSource, and each id that flow emits is pushed into CoursesOfferedViewModel.
 * The view model's LiveData then drive the list adapter, the filter drawer, the empty-state views
 * and the refresh spinner. Registration runs in three steps: a confirmation dialog, then
 * RegisterClassDialogFragment, then a result dialog. Because every view getter reads binding,
 * nothing may touch a view before onCreate assigns binding.
 */
package org.valnoria.sni.institute.ux.courses.offered

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import me.eugeniomarletti.extras.ActivityCompanion
import me.eugeniomarletti.extras.intent.IntentExtra
import me.eugeniomarletti.extras.intent.base.Boolean
import me.eugeniomarletti.extras.intent.base.IntArray

import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.ui.widget.EmptyStateIndicator
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.analytics.Analytics
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.locations.LocationsSelector
import org.valnoria.sni.core.ui.widget.CourseFilterView
import org.valnoria.sni.core.ui.widget.SpaceItemDecorator
import org.valnoria.sni.databinding.ActivityCoursesOfferedBinding
import org.valnoria.sni.institute.InstituteIntents
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo
import org.valnoria.sni.institute.datasource.repository.enrollment.RegistrationStatus
import org.valnoria.sni.institute.ux.courses.registration.RegisterClassDialogFragment

import timber.log.Timber

@AndroidEntryPoint
class CoursesOfferedActivity : Hilt_CoursesOfferedActivity() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var externalIntents: ExternalIntents

    @Inject
    lateinit var instituteIntents: InstituteIntents

    @Inject
    lateinit var locationsSelector: LocationsSelector

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var prefs: UserPreferenceDataSource

    private val viewModel: CoursesOfferedViewModel by viewModels()

    private lateinit var binding: ActivityCoursesOfferedBinding

    /**
     * Becomes true once the first success or error result arrives, or once no program is selected.
     * Until then, loadData keeps both empty-state indicators hidden, so a first load in progress
     * does not show "no classes".
     */
    private var initLoaded: Boolean = false
    /**
     * Mirrors the view model's requestVerification value. When true, a register tap opens the
     * profile-update dialog instead of the confirmation dialog.
     */
    private var requestVerification = false

    /**
     * Each read blocks the calling thread until the preference flow emits its first value. The id
     * 0 is used throughout to mean that no program is selected.
     */
    private val selectedProgramId: Long
        get() = runBlocking { prefs.selectedProgramIdFlow.first() }

    private val toolbarContent: ToolbarExpand
        get() = binding.toolbarContent

    private val mainToolbar: Toolbar
        get() = binding.appbar.mainToolbar

    private val addLocationButton: Button
        get() = binding.addLocationButton

    private val editProfileAction: TextView
        get() = binding.editProfileAction

    private val filterEditText: EditText
        get() = binding.filterEditText

    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    private val updateProfileLayout: LinearLayout
        get() = binding.updateProfileLayout

    private val courseFilterWidget: CourseFilterView
        get() = binding.courseFilterWidget

    private val filterTextView: TextView
        get() = binding.filterTextView

    private val drawerLayout: DrawerLayout
        get() = binding.drawerLayout

    private val navigationTrail: RecyclerView
        get() = binding.navigationTrail

    private val dropArrow: ImageView
        get() = binding.appbar.dropArrow

    private val mainView: CoordinatorLayout
        get() = binding.mainView

    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    private val courseSearchAppBarLayout: AppBarLayout
        get() = binding.courseSearchAppBarLayout

    private val noLocationIndicator: LinearLayout
        get() = binding.noLocationIndicator

    private val emptyStateIndicator: EmptyStateIndicator
        get() = binding.emptyStateIndicator

    private val toolbarLayout: ToolbarExpandLayout
        get() = binding.toolbarLayout

    /**
     * Built on first use so remoteConfig is already injected. The view-all handler reads the
     * program id at click time and passes on the current query filter. If dbFilter has no value
     * yet, it passes a new, empty InstituteClassFilter.
     */
    private val listAdapter: CoursesOfferedAdapter by lazy {
        CoursesOfferedAdapter(remoteConfig).apply {
            viewAllClickListener = { term ->
                val programId: Long = runBlocking { prefs.selectedProgramIdFlow.first() }
                instituteIntents.showCourseDatesAvailable(this@CoursesOfferedActivity, programId, term, viewModel.dbFilter.value?.queryFilter ?: InstituteClassFilter())
            }
            enrollmentClickListener = { courseInfoWithFlags ->
                showRegisterConfirmationDialog(courseInfoWithFlags.id, courseInfoWithFlags.fullTitle)
            }
            courseClickListener = { courseInfoWithFlags ->
                instituteIntents.showCourseDetails(this@CoursesOfferedActivity, courseInfoWithFlags.id, courseInfoWithFlags.enrollmentId)
            }
        }
    }

    /***************************************************************************************************************************
     ** Activity Functions
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The steps below run in order: binding must exist before any view getter is used, and
        // observers are attached before setupFilterDrawer posts the program id and intent filters.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courses_offered)
        init(mainToolbar, R.string.find_classes)
        setupViewModelObservers()
        setupPrograms()
        setupViews()
        setupRecyclerView()
        setupFilterDrawer()
        setupToolbarAndTrail()
        setUpBackArrow()

        (supportFragmentManager.findFragmentByTag("RegisterClassDialogFragment") as? RegisterClassDialogFragment)?.onCompleteListener = { courseName, registrationStatus ->
            showRegisterDialog(courseName, registrationStatus)
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.postScreen("Institute Find Classes")
    }

    override fun onRestart() {
        super.onRestart()
        // The programs observer is removed only when the user leaves for the find-other-institutes
        // screen. Coming back therefore reloads the data and attaches the observer again.
        if (!viewModel.programs.hasObservers()) {
            viewModel.forceRefresh()
            setupPrograms()
        }
    }

    override fun onBackPressed() {
        // A back press first closes the filter drawer on the end edge. Only when that drawer is
        // closed does it leave the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }

    /***************************************************************************************************************************
     ** Page Functions
     */

    private fun setupViews() {
        // Picking any entry collapses the expanded toolbar. The findOtherInstitutes entry is
        // matched against the view model's own item; any other entry is a program whose id is
        // saved.
        locationsSelector.locationItemClickListener = {
            toolbarContent.collapse()

            if (it == viewModel.findOtherInstitutes) {
                viewModel.programs.removeObservers(this)
                externalIntents.goToFindOtherInstitutes(this, remoteConfig)
            } else {
                saveProgramId(it.id)
            }
        }
        // Falls back to the first listed program when no program is stored or the stored one is no
        // longer offered. Example: stored id 7, list ids [3, 5] gives 3. An empty list saves 0,
        // which shows the no-location state.
        locationsSelector.locationListLoaded = { programs ->
            if (selectedProgramId == 0L || programs.map { it.id }.contains(selectedProgramId).not()) {
                saveProgramId(programs.firstOrNull()?.id ?: 0)
            }
        }
        locationsSelector.toggleToolbarListener = { isMainViewShowing ->
            if (isMainViewShowing) {
                toolbarContent.setTopView(mainToolbar)
            } else {
                toolbarContent.removeTopView()
            }
        }

        addLocationButton.setOnClickListener {
            instituteIntents.showAddLocation(this)
        }
        editProfileAction.setOnClickListener {
            instituteIntents.showEditProfile(this)
        }
        // Every edit, including clearing the field, sends the full current text as the title
        // filter. Only afterTextChanged is used.
        filterEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.setTitleFilter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.primary, R.color.primary_dark)
            setOnRefreshListener {
                viewModel.forceRefresh()
            }
        }
    }

    private fun setupViewModelObservers() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts, with the
            // current stored id, on the next start. Each emitted id, including repeats after a
            // restart, runs loadClassInfoList again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                prefs.selectedProgramIdFlow.collect { programId ->
                    loadClassInfoList(programId)
                }
            }
        }
        viewModel.requestVerification.observe(this) { requestVerification ->
            requestVerification?.run {
                // Qualified with the activity so it assigns the field rather than the lambda
                // parameter of the same name.
                this@CoursesOfferedActivity.requestVerification = requestVerification

                listAdapter.requestVerification = requestVerification
                updateProfileLayout.visibility = if (requestVerification) View.VISIBLE else View.GONE
            } ?: Timber.i("Cannot post null value to a non-null LiveData")
        }
        viewModel.instituteClassInfo.observe(this) { resource ->
            when {
                // Each of the three Resource states has its own handler; any other subtype is
                // ignored.
                resource is Resource.Success<List<List<InstituteClassInfo>>> -> onSuccess(resource)
                resource is Resource.Loading<List<List<InstituteClassInfo>>> -> onLoading(resource)
                resource is Resource.Error<List<List<InstituteClassInfo>>> -> onError(resource)
            }
        }
        viewModel.dbFilter.observe(this) { filterContainer ->
            if (filterContainer != null) {
                courseFilterWidget.loadFilter(filterContainer.queryFilter)

                // The count shows in brackets only when positive. For 3 the label gets "(3)"; for
                // 0 it gets an empty string, and trim removes the leftover space. A null count
                // leaves the label unchanged.
                filterContainer.queryFilter.filterCount?.let {
                    val count = if (it > 0) "($it)" else ""
                    filterTextView.text = getString(R.string.class_filter_count, count).trim()
                }
            }
        }
        viewModel.instituteClassTeachers.observe(this) { teachers ->
            teachers?.run {
                courseFilterWidget.setTeacherList(this)
            } ?: Timber.i("Cannot post null value to a non-null LiveData")
        }
        viewModel.terms.observe(this) { terms ->
            terms?.run {
                courseFilterWidget.setTerms(this)
            } ?: Timber.i("Cannot post null value to a non-null LiveData")
        }
    }

    private fun setupPrograms() {
        // Drives only the spinner and the location selector. The class list itself is handled by
        // the instituteClassInfo observer. A success with null data leaves the selector unchanged.
        viewModel.programs.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    swipeRefreshLayout.isRefreshing = true
                }
                is Resource.Success -> {
                    swipeRefreshLayout.isRefreshing = false

                    resource.data?.run {
                        locationsSelector.showLocations(this, navigationTrail, dropArrow, mainView)
                    }
                }
                is Resource.Error -> {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    private fun setUpBackArrow() {
        enableActionBarBackArrow(true)
        // The back-arrow drawable is tinted white before it is set as the home-as-up icon.
        setHomeAsUpDrawable(LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(this, R.drawable.ic_lds_arrow_back_24dp), ContextCompat.getColor(this, R.color.white)))
    }

    private fun setupToolbarAndTrail() {
        toolbarContent.apply {
            setTopView(mainToolbar)
            setBottomView(toolbarLayout)

            // Sets the arrow to match the toolbar's current expansion before any expand event
            // arrives. Later events keep it in step.
            setArrowRotation(percent)
            onToolbarExpandListener = {
                setArrowRotation(it)
            }
        }
    }

    private fun setupFilterDrawer() {
        filterTextView.setOnClickListener {
            // close keyboard
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(drawerLayout.windowToken, 0)
            drawerLayout.openDrawer(courseFilterWidget)
        }
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            // However the drawer closes, by swipe, scrim tap or back press, the filter widget is
            // told through close().
            override fun onDrawerClosed(drawerView: View) {
                courseFilterWidget.close()
            }

            override fun onDrawerOpened(drawerView: View) {

            }
        })
        // Applying a filter from the widget both closes the drawer and sends the chosen filter to
        // the view model.
        courseFilterWidget.closeListener = { queryFilter ->
            drawerLayout.closeDrawer(courseFilterWidget)
            viewModel.setFilter(queryFilter)
        }

        // Intent filters change the stored program's filter object in place before posting it again.
        viewModel.setProgramId(selectedProgramId)
        // Each intent filter is applied only if dbFilter already holds a value at this point. When
        // it is null, the electives flag and course ids from the launching intent are dropped.
        // When both are set, setFilter runs twice on the same filter object.
        intentOptions.apply {
            if (intent.electiveFilter) {
                viewModel.dbFilter.value?.queryFilter?.run {
                    this.setElectivesEnabled()
                    viewModel.setFilter(this)
                }
            }
            if (intent.courseFilters.isNotEmpty()) {
                viewModel.dbFilter.value?.queryFilter?.run {
                    this.setCoursesEnabled(intent.courseFilters)
                    viewModel.setFilter(this)
                }
            }
        }
    }

    /***************************************************************************************************************************
     * Data Functions
     */
    private fun saveProgramId(programId: Long) {
        // The write runs on processScope so it can finish even if the activity is destroyed. The
        // load below starts right away and does not wait for it.
        processScope.launch {
            prefs.setSelectedProgramId(programId)
        }
        // A zero id marks the page as loaded with no program. loadData then keeps the current
        // list, shows an empty-state indicator if that list is empty, and turns swipe refresh off.
        if (programId != 0L) {
            loadClassInfoList(programId)
        } else {
            initLoaded = true
            loadData(null)
            swipeRefreshLayout.isEnabled = false
        }
    }

    /**
     * Sets the action-bar subtitle to the program's name once the view model supplies one, and
     * ignores null names. It also hands the id to the view model, which is what starts the class
     * query.
     */
    internal fun loadClassInfoList(programId: Long) {
        viewModel.programTitle.observe(this) { programName: String? ->
            if (programName != null) {
                supportActionBar?.subtitle = programName
            }
        }
        viewModel.setProgramId(programId)
    }

    private fun setupRecyclerView() {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CoursesOfferedActivity)
            adapter = listAdapter
            // The space between cards comes from a dimension resource, rounded down to whole
            // pixels.
            addItemDecoration(SpaceItemDecorator(resources.getDimension(R.dimen.card_view_list_margin).toInt()))
        }
    }

    private fun onSuccess(resource: Resource.Success<List<List<InstituteClassInfo>>>) {
        initLoaded = true
        loadData(resource.data)
        swipeRefreshLayout.isRefreshing = false
    }

    private fun onLoading(resource: Resource.Loading<List<List<InstituteClassInfo>>>) {
        // A loading result may carry cached rows, which are shown at once. It does not set
        // initLoaded, so an empty cache shows no empty-state indicator.
        loadData(resource.data)
        swipeRefreshLayout.isRefreshing = true
    }

    private fun onError(resource: Resource.Error<List<List<InstituteClassInfo>>>) {
        initLoaded = true
        loadData(resource.data)
        swipeRefreshLayout.isRefreshing = false

        // A messageId of 0 means the error has no message text, so no snackbar is shown.
        if (resource.messageId != 0) {
            Snackbar.make(mainView, resource.messageId, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun loadData(data: List<List<InstituteClassInfo>>?) {
        // Null data keeps the rows already in the adapter rather than clearing them.
        if (data != null) {
            listAdapter.coursesOfferedList = data
        }

        swipeRefreshLayout.isEnabled = selectedProgramId != 0L

        val filter = viewModel.dbFilter.value?.queryFilter
        // The search bar is hidden only when the list is empty, the title filter is null or empty,
        // and the filter count is null or 0. An empty list with the title filter "bio" keeps the
        // bar visible, so the user can still clear the search.
        courseSearchAppBarLayout.visibility = if (listAdapter.itemCount <= 0 && (filter == null || filter.nameFilter?.isEmpty() != false) && (filter == null || (filter.filterCount
                        ?: 0) <= 0)) View.GONE else View.VISIBLE
        if (initLoaded && listAdapter.itemCount == 0) {
            // When there are no classes, areProgramsAvailable decides what to show. If programs
            // exist, the no-classes state appears; otherwise the prompt to add a location appears.
            if (viewModel.areProgramsAvailable()) {
                noLocationIndicator.visibility = View.GONE
                emptyStateIndicator.visibility = View.VISIBLE
            } else {
                noLocationIndicator.visibility = View.VISIBLE
                emptyStateIndicator.visibility = View.GONE
            }
        } else {
            noLocationIndicator.visibility = View.GONE
            emptyStateIndicator.visibility = View.GONE
        }
    }

    /***************************************************************************************************************************
     * Registration Dialog Functions
     */
    internal fun showRegisterConfirmationDialog(classId: Long, courseTitle: String) {
        // Only the cached requestVerification value is checked here. With it set, registration is
        // replaced by a prompt to update the profile.
        if (requestVerification) {
            MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.verification_required)
                    .setMessage(R.string.update_personal_info)
                    .setPositiveButton(R.string.update) { _, _ ->
                        instituteIntents.showEditProfile(this)
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                    }
                    .show()
        } else {
            MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.register_for_class)
                    .setMessage(getString(R.string.register_for_class_content, courseTitle))
                    .setPositiveButton(R.string.register) { _, _ -> showRegisterProgressDialog(classId, courseTitle) }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
        }
    }

    private fun showRegisterProgressDialog(classId: Long, title: String) {
        // The tag must match the one looked up in onCreate, or the result callback is lost after
        // the fragment is recreated.
        RegisterClassDialogFragment.newInstance(classId, title).apply {
            onCompleteListener = { courseName, registrationStatus ->
                showRegisterDialog(courseName, registrationStatus)
            }
        }.show(supportFragmentManager, "RegisterClassDialogFragment")
    }

    private fun showRegisterDialog(courseName: String, registrationStatus: RegistrationStatus) {
        // A successful registration shows no dialog. Every other status gets an "unable to
        // register" dialog, and statuses not listed below fall back to the generic failure
        // message.
        when (registrationStatus) {
            RegistrationStatus.REGISTERED -> {
            }
            else -> {
                val message = when (registrationStatus) {
                    RegistrationStatus.ALREADY_ENROLLED -> {
                        getString(R.string.registered_class_already, courseName)
                    }
                    RegistrationStatus.CONFLICT -> {
                        getString(R.string.registered_class_conflict, courseName)
                    }
                    RegistrationStatus.FULL -> {
                        getString(R.string.registered_class_full, courseName)
                    }
                    RegistrationStatus.OLD -> {
                        getString(R.string.registered_class_old)
                    }
                    RegistrationStatus.PROFILE -> {
                        getString(R.string.registered_class_stale)
                    }
                    else -> {
                        getString(R.string.registered_class_failure, courseName)
                    }
                }
                MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.unable_to_register)
                        .setMessage(message)
                        .setPositiveButton(R.string.ok) { _, _ -> }
                        .show()
            }
        }
    }

    /***************************************************************************************************************************
     * Toolbar Functions
     */
    private fun setArrowRotation(toolBarPercent: Float) {
        dropArrow.run {
            if (this.visibility == View.VISIBLE) {
                // Rotation scales linearly with the toolbar's expansion: 0 gives 0°, 0.5 gives
                // -90° and 1 gives -180°. A hidden arrow keeps its old rotation.
                this.rotation = (ARROW_ROTATION * toolBarPercent)
            }
        }
    }

    /***************************************************************************************************************************
     ** Intent Properties & Functions
     */
    object IntentOptions {
        /**
         * The course-filter extras default to an empty array and the elective flag defaults to
         * false, so an intent without them applies no filter in setupFilterDrawer.
         */
        var Intent.courseFilters by IntentExtra.IntArray(defaultValue = intArrayOf())
        var Intent.electiveFilter by IntentExtra.Boolean(defaultValue = false)
    }

    /**
     * Binds IntentOptions to this activity class, which is what makes intent.courseFilters and
     * intent.electiveFilter readable inside intentOptions. ARROW_ROTATION is the fully expanded
     * angle used by setArrowRotation.
     */
    companion object : ActivityCompanion<IntentOptions>(IntentOptions, CoursesOfferedActivity::class) {
        const val ARROW_ROTATION = -180
    }
}
