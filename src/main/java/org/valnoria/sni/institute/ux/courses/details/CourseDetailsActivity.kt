/*
 * Shows one institute class and, when an enrollment id is passed in the intent, the student's
 * progress in it; without one it works in register mode and offers registration from the options
 * menu. onCreate reads the two extras and sets up the toolbar. It subscribes to the view model and
 * only then hands it classId, and the view model's streams fill the line items: class details,
 * session counts, the syllabus document, the teacher's employee record, and teacher loading and
 * error signals. The check enrollmentId == 0 chooses the mode everywhere: where the title goes,
 * which home icon is used, whether the register menu exists, and whether progress and teacher
 * contact rows are hidden. Registration runs from a confirmation dialog to
 * RegisterClassDialogFragment, and its result comes back to showRegisterDialog as a
 * RegistrationStatus.
 */
package org.valnoria.sni.institute.ux.courses.details

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.ceil
import me.eugeniomarletti.extras.ActivityCompanion
import me.eugeniomarletti.extras.intent.IntentExtra
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.uikit.widget.list.LineItem
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.ActivityCourseDetailsBinding
import org.valnoria.sni.institute.InstituteIntents
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassCount
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassDetails
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteDocument
import org.valnoria.sni.institute.datasource.repository.enrollment.RegistrationStatus
import org.valnoria.sni.institute.ux.courses.registration.RegisterClassDialogFragment

@AndroidEntryPoint
class CourseDetailsActivity : Hilt_CourseDetailsActivity() {

    /**
     * The companion supplies intentOptions, which onCreate uses to read the extras; MAX_BIO_LENGTH
     * is the number of characters of teacher bio shown before it is cut and a "more" link is
     * added.
     */
    companion object : ActivityCompanion<IntentOptions>(IntentOptions, CourseDetailsActivity::class) {
        val MAX_BIO_LENGTH = 150
    }

    /**
     * These extension properties read and write Long extras on an Intent; onCreate maps a missing
     * value to 0.
     */
    object IntentOptions {
        var Intent.enrollmentId by IntentExtra.Long()
        var Intent.classId by IntentExtra.Long()
    }

    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var externalIntents: ExternalIntents
    @Inject lateinit var instituteIntents: InstituteIntents

    private val courseDetailsViewModel: CourseDetailsViewModel by viewModels()

    private lateinit var binding: ActivityCourseDetailsBinding

    /**
     * These are getters rather than stored fields because binding is lateinit and only assigned in
     * onCreate; reading any of them earlier throws.
     */
    private val appbar get() = binding.appbar.root
    private val dropShadow get() = binding.dropShadow
    private val titleExtendedTextView get() = binding.appbar.titleExtendedTextView
    private val mainToolbar get() = binding.appbar.mainToolbar
    private val scheduleMultiLineItem get() = binding.scheduleMultiLineItem
    private val rangeLineItem get() = binding.rangeLineItem
    private val cornerStoneLineItem get() = binding.cornerStoneLineItem
    private val teacherInfoTwoLineItem get() = binding.teacherInfoTwoLineItem
    private val teacherSectionHeader get() = binding.teacherSectionHeader
    private val addressMultiLineItem get() = binding.addressMultiLineItem
    private val roomLineItem get() = binding.roomLineItem
    private val officePhoneLineItem get() = binding.officePhoneLineItem
    private val locationSectionHeader get() = binding.locationSectionHeader
    private val currentTermSectionHeader get() = binding.currentTermSectionHeader
    private val classDetailsSectionHeader get() = binding.classDetailsSectionHeader
    private val readingLineItem get() = binding.readingLineItem
    private val attendanceLineItem get() = binding.attendanceLineItem
    private val learningLineItem get() = binding.learningLineItem
    private val sessionsLineItem get() = binding.sessionsLineItem
    private val syllabusLineItem get() = binding.syllabusLineItem
    private val teacherOfficePhoneLineItem get() = binding.teacherOfficePhoneLineItem
    private val teacherMobilePhoneLineItem get() = binding.teacherMobilePhoneLineItem
    private val teacherEmailLineItem get() = binding.teacherEmailLineItem
    private val mainView get() = binding.mainView

    /**
     * This is only assigned when the menu is inflated in register mode; otherwise it stays null
     * and the hide calls in showRegisterDialog do nothing.
     */
    private var registerMenu : MenuItem? = null

    /**
     *  Configuration Variables
     */
    private var enrollmentId = 0L
    /**
     * A value of 0 means the extra was absent; the id is still passed to the view model, to the
     * employee details screen and to the learning experience screen.
     */
    private var classId = 0L

    /**
     *  Dynamic Variables
     */
    private var classDetails : InstituteClassDetails? = null
    /**
     * This holds the last value from the view model, with null read as false; when true, the
     * register action shows a profile-update prompt instead of registering. The classDetails field
     * above stays null until the first details arrive and blocks the register action until then.
     */
    private var requestVerification : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be set before anything else here, because every view getter dereferences
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_details)

        // enrollmentId must be read before setUpToolbar, which picks the icon and the app bar
        // layout from it.
        with(intentOptions) {
            enrollmentId = intent.enrollmentId ?: 0L
            classId = intent.classId ?: 0L
        }

        setUpToolbar()
        setupViewModelObservers()
        // The observers are attached before the class id is set. The dialog listener is a plain
        // property set in code, so a RegisterClassDialogFragment restored under its tag gets it
        // again below.
        courseDetailsViewModel.setClassId(classId)

        // Set RegisterClassDialogFragment Listener
        (supportFragmentManager.findFragmentByTag("RegisterClassDialogFragment") as? RegisterClassDialogFragment)?.onCompleteListener =
            { className, status ->
                showRegisterDialog(className, status)
            }
    }

    /**
     * In register mode the title goes into the extended text view under the toolbar; in enrolled
     * mode it goes to the action bar as usual.
     */
    override fun setTitle(titleId: Int) {
        if (enrollmentId == 0L) {
            titleExtendedTextView?.text = getString(titleId)
        } else {
            super.setTitle(titleId)
        }
    }

    /**
     * showDetails assigns title, which lands here. Passing null to super keeps the toolbar title
     * empty, so the name is not shown twice in register mode.
     */
    override fun setTitle(title: CharSequence?) {
        if (enrollmentId == 0L) {
            titleExtendedTextView?.text = title
            super.setTitle(null)
        } else {
            super.setTitle(title)
        }
    }

    /**
     * Only the register item reacts, and only once details are loaded; before that a tap does
     * nothing. In every case the call falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.menu_item_register && classDetails != null ->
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
                    // The !! operators rely on the classDetails != null test in the branch
                    // condition above.
                    showRegisterConfirmationDialog(classDetails!!.id, classDetails!!.fullTitle)
                }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The register item only exists when no enrollment was passed, which keeps already enrolled
     * students from registering again.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (enrollmentId == 0L) {
            menuInflater.inflate(R.menu.course_details_menu, menu)
            registerMenu = menu.findItem(R.id.menu_item_register)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * LiveData observers follow the activity lifecycle, and the two flows are collected in
     * lifecycleScope. A null class details or employee value is ignored, so the rows keep their
     * previous content. Each Resource is rebuilt as its own subtype so that the typed handlers can
     * be called.
     */
    private fun setupViewModelObservers() {
        courseDetailsViewModel.classDetails.observe(this) { classDetails ->
            classDetails?.let { showDetails(it) }
        }

        courseDetailsViewModel.requestVerification.observe(this) {
            requestVerification = it ?: false
        }

        courseDetailsViewModel.classCount.observe(this) {
            when(it) {
                is Resource.Success -> onCountSuccess(Resource.Success(it.data))
                is Resource.Loading -> onCountLoading(Resource.Loading(it.data))
                is Resource.Error -> onCountError(Resource.Error(it.messageId, it.data))
            }
        }

        courseDetailsViewModel.classDocument.observe(this) {
            when(it) {
                is Resource.Success -> onDocumentSuccess(Resource.Success(it.data))
                is Resource.Loading -> onDocumentLoading(Resource.Loading(it.data))
                is Resource.Error -> onDocumentError(Resource.Error(it.messageId, it.data))
            }
        }

        courseDetailsViewModel.employeeDetails.observe(this) { employeeWithEmail ->
            employeeWithEmail?.let { onTeacherSuccess(it) }
        }

        // Each error emission marks every teacher row as failed; a snackbar is shown only when the
        // message is non-null.
        courseDetailsViewModel.hasError.onEach { error  ->
            onTeacherError(error)
        }.launchIn(lifecycleScope)

        // Only true switches the teacher rows to loading; false does nothing, and a later success
        // or error overwrites the loading text.
        courseDetailsViewModel.loadingEmployee.onEach {
            if (it) onTeacherLoading()
        }.launchIn(lifecycleScope)
    }

    private fun setUpToolbar() {
        // Setup toolbar
        setSupportActionBar(mainToolbar)
        enableActionBarBackArrow(true)
        // Register mode uses a clear icon and enrolled mode a back arrow; both are tinted white.
        setHomeAsUpDrawable(
            LdsDrawableUtil.tintDrawable(
                LdsDrawableUtil.getDrawable(
                    this,
                    if (enrollmentId == 0L) R.drawable.ic_lds_action_clear_24dp else R.drawable.ic_lds_arrow_back_24dp
                ),
                ContextCompat.getColor(this, R.color.white)
            )
        )

        // Modify UI if class is registered
        if (enrollmentId != 0L) {
            // In enrolled mode the extended title is hidden, so the app bar shrinks to wrap its
            // content and the drop shadow is shown.
            val layoutParams = appbar.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            appbar.layoutParams = layoutParams
            dropShadow.visibility = View.VISIBLE
            titleExtendedTextView.visibility = View.GONE
        }
    }

    /**
     * Confirming opens the progress dialog; cancelling does nothing.
     */
    private fun showRegisterConfirmationDialog(classId: Long, title: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.register_for_class)
            .setMessage(getString(R.string.register_for_class_content, title))
            .setPositiveButton(R.string.register) { _, _ ->
                showRegisterProgressDialog(classId, title)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /**
     * The tag used here must match the one onCreate looks up, or a restored dialog loses its
     * listener.
     */
    private fun showRegisterProgressDialog(classId: Long, title: String) {
        val registerClassDialogFragment = RegisterClassDialogFragment.newInstance(classId, title)

        registerClassDialogFragment.onCompleteListener = { className, status ->
            showRegisterDialog(className, status)
        }

        registerClassDialogFragment.show(supportFragmentManager,
            "RegisterClassDialogFragment"
        )
    }

    /**
     * REGISTERED hides the register item and returns without any dialog. ALREADY_ENROLLED hides it
     * too but still explains why. Every other status keeps the item, so the user can try again,
     * and any status not listed gets the generic failure text with the class name.
     */
    private fun showRegisterDialog(className: String, status: RegistrationStatus) {
        val message = when(status) {
            RegistrationStatus.REGISTERED -> {
                registerMenu?.isVisible = false
                return
            }
            RegistrationStatus.ALREADY_ENROLLED -> {
                registerMenu?.isVisible = false
                getString(R.string.registered_class_already, className)
            }
            RegistrationStatus.CONFLICT -> {
                getString(R.string.registered_class_conflict, className)
            }
            RegistrationStatus.FULL -> {
                getString(R.string.registered_class_full, className)
            }
            RegistrationStatus.OLD -> {
                getString(R.string.registered_class_old)
            }
            RegistrationStatus.PROFILE -> {
                getString(R.string.registered_class_stale)
            }
            else -> {
                getString(R.string.registered_class_failure, className)
            }
        }

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.unable_to_register)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }

    /**
     * Runs for each non-null details emission. It stores the details for the register action and
     * then binds the rows, setting their click listeners again each time.
     */
    private fun showDetails(classDetails: InstituteClassDetails) {
        this.classDetails = classDetails

        // This assignment goes through the overridden setTitle(CharSequence).
        title = classDetails.fullTitle

        if (classDetails.isIndependentStudy) {
            scheduleMultiLineItem.setText(R.string.independent_study)
        } else {
            scheduleMultiLineItem.setText(classDetails.getCourseDatesExpanded(this))
        }

        rangeLineItem.setTitle(classDetails.getCourseRange())
        rangeLineItem.setSubtitle(
            if (classDetails.termName.isEmpty()) getString(R.string.unknown) else classDetails.termName)

        // Cornerstone and elective classes use different plural resources for the same credit-hour
        // value.
        val resId =
            if (classDetails.cornerStone) R.plurals.cornerstone_credits else R.plurals.elective_credits
        // creditHours, rounded up, is the plural quantity and, as a number, the format argument, so
        // 3 selects the plural form for 3 and prints "3", and 1.5 selects the form for 2 and prints "1.5".
        cornerStoneLineItem.setTitle(resources.getQuantityString(
            resId, ceil(classDetails.creditHours).toInt(), NumberFormat.getInstance().format(classDetails.creditHours)))
        cornerStoneLineItem.setSubtitle(
            getString(R.string.course_number, classDetails.courseNumber))

        // Teacher rows appear only when teacherId is non-empty; the register-mode block below can
        // hide the header again.
        val teacherId = classDetails.teacherId
        val hasTeacher = teacherId.isNotEmpty()

        teacherInfoTwoLineItem.setTitle(classDetails.teacherFullName)
        teacherInfoTwoLineItem.visibility = if (hasTeacher) View.VISIBLE else View.GONE

        teacherSectionHeader.visibility = if (hasTeacher) View.VISIBLE else View.GONE

        // The text is set even when the row is hidden, so later visibility changes show current
        // data.
        addressMultiLineItem.visibility = if (classDetails.hasAddress()) View.VISIBLE else View.GONE
        addressMultiLineItem.setText(classDetails.getAddress())

        // A tap on the row opens a map and the action icon starts navigation; both use
        // getAddress(false), not the displayed getAddress().
        addressMultiLineItem.setOnClickListener { externalIntents.goToMap(this, classDetails.getAddress(false)) }
        addressMultiLineItem.actionItemClickListener = { externalIntents.goToNavigation(this, classDetails.getAddress(false)) }

        // The room row is hidden for independent study even when a room number exists.
        roomLineItem.visibility = if (!classDetails.isIndependentStudy && classDetails.hasRoom()) View.VISIBLE else View.GONE
        roomLineItem.setTitle(classDetails.roomNumber)

        officePhoneLineItem.visibility = if (classDetails.hasOfficePhone()) View.VISIBLE else View.GONE
        officePhoneLineItem.setTitle(classDetails.phone)
        officePhoneLineItem.setOnClickListener { externalIntents.makeCall(this, classDetails.phone) }

        // The header depends on the visibilities set just above, so it must stay after them.
        locationSectionHeader.visibility = if (
            addressMultiLineItem.visibility == View.VISIBLE
            || roomLineItem.visibility == View.VISIBLE
            || officePhoneLineItem.visibility == View.VISIBLE
        ) View.VISIBLE else View.GONE

        // Register mode overrides the header visibilities worked out above, including the teacher
        // and location headers, so this block must come after them.
        if (enrollmentId == 0L) {
            currentTermSectionHeader.visibility = View.GONE
            classDetailsSectionHeader.visibility = View.GONE
            teacherSectionHeader.visibility = View.GONE
            locationSectionHeader.visibility = View.GONE
            readingLineItem.visibility = View.GONE
            attendanceLineItem.visibility = View.GONE
            learningLineItem.visibility = View.GONE
        } else {
            // The reading value is printed as returned, while attendance and assignment values
            // below are fractions scaled by 100: 0.875 becomes 87.5, Math.round gives 88, and the
            // row shows "88%".
            readingLineItem.setTitle("${classDetails.getReadingPercent()}%")
            readingLineItem.setOnClickListener { instituteIntents.showCourseReading(this, enrollmentId) }

            attendanceLineItem.apply {
                // Independent study shows assignment completion in place of attendance, and the
                // row is hidden when the class has no assignments; the else branch leaves
                // visibility as it was.
                if (classDetails.isIndependentStudy) {
                    visibility = if (classDetails.classHasAssignments) View.VISIBLE else View.GONE
                    setTitle("${Math.round(classDetails.assignmentPercent * 100)}%")
                    setSubtitle(R.string.independent_study_assignments)
                    setOnClickListener { instituteIntents.showIncompleteAssignments(this@CourseDetailsActivity, enrollmentId) }
                } else {
                    setTitle("${Math.round(classDetails.attendancePercent * 100)}%")
                    setSubtitle(R.string.attendance)
                    setOnClickListener { instituteIntents.showCourseAttendance(this@CourseDetailsActivity, enrollmentId) }
                }
            }

            learningLineItem.apply {
                // This row shows completed or not complete, and a tap opens the learning
                // experience screen for both ids.
                setTitle(if (classDetails.eleCompleted) R.string.complete else R.string.not_complete)
                setOnClickListener { instituteIntents.showLearningExperience(
                    this@CourseDetailsActivity,
                    classId,
                    enrollmentId
                ) }
            }
        }
    }

    /**
     * A success without data leaves the sessions row unchanged.
     */
    private fun onCountSuccess(classCountResource: Resource.Success<InstituteClassCount>) {
        classCountResource.data?.let { showCountData(it) }
    }

    /**
     * Cached data carried by the error is shown if present; otherwise the row shows an
     * unable-to-load status. Either way a snackbar follows when messageId is non-zero.
     */
    private fun onCountError(classCountResource: Resource.Error<InstituteClassCount>) {
        classCountResource.data?.let {
            showCountData(it)
        } ?: run {
            sessionsLineItem.setStatus(R.string.unable_to_load)
            sessionsLineItem.setSubtitle(R.string.class_sessions_title)
        }
        onError(classCountResource)
    }

    /**
     * A positive session count, such as 12, picks the plural for 12 and prints 12. A count of 0 or
     * less switches the title to the assignment count. The enrolled count is always the subtitle.
     */
    private fun showCountData(instituteClassCount: InstituteClassCount) {
        if (instituteClassCount.sessionCount > 0) {
            sessionsLineItem.setTitle(resources.getQuantityString(R.plurals.class_sessions, instituteClassCount.sessionCount, instituteClassCount.sessionCount))
        } else {
            sessionsLineItem.setTitle(resources.getQuantityString(R.plurals.session_assignments, instituteClassCount.assignmentCount, instituteClassCount.assignmentCount))
        }
        sessionsLineItem.setSubtitle(resources.getQuantityString(R.plurals.registered_students, instituteClassCount.enrolledCount, instituteClassCount.enrolledCount))
    }

    private fun onDocumentSuccess(classDocumentResource: Resource.Success<InstituteDocument>) {
        classDocumentResource.data?.let { showDocumentData(it) }
    }

    /**
     * Without cached data the syllabus row is hidden rather than left showing a status.
     */
    private fun onDocumentError(classDocumentResource: Resource.Error<InstituteDocument>) {
        classDocumentResource.data?.let { showDocumentData(it) }
            ?: run {
                syllabusLineItem.visibility = View.GONE
            }
        onError(classDocumentResource)
    }

    /**
     * The row is made visible again because the error path may have hidden it earlier.
     */
    private fun showDocumentData(instituteDocument: InstituteDocument) {
        syllabusLineItem.visibility = View.VISIBLE
        syllabusLineItem.setTitle(instituteDocument.title)
        syllabusLineItem.setOnClickListener { externalIntents.goToInstituteClassDocument(this, remoteConfig, instituteDocument.id) }
    }

    private fun onTeacherSuccess(employeeWithEmail: Employee) {
        showTeacherData(employeeWithEmail)
    }

    /**
     * With a null error the rows are still marked failed, but no snackbar is shown.
     */
    private fun onTeacherError(error: String?) {
        teacherInfoTwoLineItem.setSubtitle(R.string.unable_to_load_employee_bio)
        teacherOfficePhoneLineItem.setStatus(R.string.unable_to_load)
        teacherMobilePhoneLineItem.setStatus(R.string.unable_to_load)
        teacherEmailLineItem.setStatus(R.string.unable_to_load)
        error?.let { onError(it)
        }
    }

    /**
     * The bio is always shown; contact rows are hidden in register mode.
     */
    private fun showTeacherData(employeeWithEmail: Employee) {
        showTeacherBio(employeeWithEmail.bio, employeeWithEmail.employeeFullName)

        if (enrollmentId == 0L) {
            teacherOfficePhoneLineItem.visibility = View.GONE
            teacherMobilePhoneLineItem.visibility = View.GONE
            teacherEmailLineItem.visibility = View.GONE
        } else {
            showTeacherPhone(employeeWithEmail.phone, teacherOfficePhoneLineItem)
            showTeacherPhone(employeeWithEmail.cell, teacherMobilePhoneLineItem)
            showTeacherEmail(employeeWithEmail.email)
        }
    }

    /**
     * A null or blank number hides the row; otherwise the number becomes the title and a tap dials
     * it.
     */
    private fun showTeacherPhone(teacherPhone: String?, view: LineItem) {
        if (teacherPhone.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            view.setTitle(teacherPhone)
            view.setOnClickListener { externalIntents.makeCall(this, teacherPhone) }
        }
    }

    /**
     * A null or blank address hides the email row; otherwise a tap starts an email to it.
     */
    private fun showTeacherEmail(teacherEmail: String?) {
        if (teacherEmail.isNullOrBlank()) {
            teacherEmailLineItem.visibility = View.GONE
        } else {
            teacherEmailLineItem.setTitle(teacherEmail)
            teacherEmailLineItem.setOnClickListener { externalIntents.sendEmail(this, teacherEmail) }
        }
    }

    /**
     * The click listener is cleared in the short and empty cases, because a previous emission with
     * a long bio may have set one.
     */
    private fun showTeacherBio(teacherBio: String?, teacherName: String) {
        if (teacherBio.isNullOrBlank()) {
            teacherInfoTwoLineItem.setSubtitle(R.string.no_bio)
            teacherInfoTwoLineItem.setOnClickListener(null)
        } else {
            val trimmedBio = teacherBio.trim()
            if (trimmedBio.length > MAX_BIO_LENGTH) {
                // Cut at the last space at or before the limit; without one, cut at the limit
                var endIndex = MAX_BIO_LENGTH
                // For example, with a 200-character trimmed bio whose last space at or before 150
                // is at index 147, the cut text is characters 0 to 146, without the space. Index
                // 150 is always valid because the length is over 150, and index 0 is never a space
                // after trim.
                for (index in MAX_BIO_LENGTH downTo 0) {
                    if (trimmedBio[index].toString() == " ") {
                        endIndex = index
                        break
                    }
                }
                val subtitle = trimmedBio.substring(0, endIndex)
                // The string resource receives the cut text, the accent colour as an int and the
                // "more" label, and it is rendered as HTML.
                teacherInfoTwoLineItem.setSubtitleHtml(
                    getString(
                        R.string.bio_short,
                        subtitle,
                        ContextCompat.getColor(this, R.color.accent),
                        getString(R.string.more)
                    )
                )
                // Only a truncated bio is clickable; a tap opens the employee details screen with
                // the class id and teacher name.
                teacherInfoTwoLineItem.setOnClickListener { instituteIntents.showEmployeeDetails(this, classId, teacherName) }
            } else {
                teacherInfoTwoLineItem.setSubtitle(trimmedBio)
                teacherInfoTwoLineItem.setOnClickListener(null)
            }
        }
    }

    /**
     * The loading status replaces the row text until a success or error handler rewrites it.
     */
    private fun onCountLoading(classCountResource: Resource.Loading<InstituteClassCount>) {
        sessionsLineItem.setStatus(R.string.loading)
    }

    /**
     * The syllabus row shows a loading status until the document result arrives.
     */
    private fun onDocumentLoading(classDocumentResource: Resource.Loading<InstituteDocument>) {
        syllabusLineItem.setStatus(R.string.loading)
    }

    /**
     * Unlike the phone and email rows, the bio row gets the loading text as its subtitle, not as a
     * status.
     */
    private fun onTeacherLoading() {
        teacherInfoTwoLineItem.setSubtitle(R.string.loading)
        teacherOfficePhoneLineItem.setStatus(R.string.loading)
        teacherMobilePhoneLineItem.setStatus(R.string.loading)
        teacherEmailLineItem.setStatus(R.string.loading)
    }

    /**
     * A messageId of 0 means the error has no message, so no snackbar is shown.
     */
    private fun <T> onError(data: Resource.Error<out T>) {
        if (data.messageId != 0) {
            onError(data.messageId)
        }
    }

    /**
     * Both overloads show a long snackbar anchored on mainView, one with a string resource and one
     * with raw text.
     */
    private fun onError(message: Int) {
        Snackbar.make(mainView, message, Snackbar.LENGTH_LONG).show()
    }

    private fun onError(message: String) {
        Snackbar.make(mainView, message, Snackbar.LENGTH_LONG).show()
    }
}
