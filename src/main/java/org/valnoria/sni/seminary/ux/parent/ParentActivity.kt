/*
 * Shows the signed-in parent's list of students and opens a student's screen when one is chosen.
 * onCreate inflates the data-bound layout, may skip straight to a stored student, then wires the
 * drawer, the view-model collectors and the list. Students, loading state, errors and one-off
 * events come from ParentViewModel as flows and a channel, collected only while the activity is
 * started. goToStudent is the only way forward: it writes the chosen id to
 * SeminaryPreferencesDataSource and then starts the student activity.
 */
package org.valnoria.sni.seminary.ux.parent

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import me.eugeniomarletti.extras.ActivityCompanion
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import javax.inject.Inject
import org.valnoria.sni.R
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.ui.menu.DrawerMenu
import org.valnoria.sni.databinding.ActivitySeminaryParentBinding
import org.valnoria.sni.seminary.SeminaryIntents
import org.valnoria.sni.seminary.datasource.database.student.StudentRegistrationInfo

@AndroidEntryPoint
class ParentActivity : Hilt_ParentActivity() {

    /**
     * Lets callers build intents for this activity through ActivityCompanion; IntentOptions
     * declares no extras.
     */
    companion object : ActivityCompanion<IntentOptions>(IntentOptions, ParentActivity::class)

    object IntentOptions

    @Inject
    lateinit var seminaryIntents: SeminaryIntents

    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    @Inject
    lateinit var siAppTokenManager: SIAppTokenManager

    @Inject
    lateinit var drawerMenu: DrawerMenu

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val parentViewModel: ParentViewModel by viewModels()
    lateinit var binding: ActivitySeminaryParentBinding
    /**
     * Lazy because the injected token manager and remote config must already be set; the first
     * access is in setupRecycler, after super.onCreate has run Hilt injection.
     */
    private val adapter by lazy {
        StudentAdapter(siAppTokenManager, remoteConfig).apply {
            // Tapping the row and tapping its alert both open the same student; runBlocking lets
            // the plain callback wait for the suspending preference writes before the next screen
            // is started.
            onClickListener = { runBlocking { goToStudent(it.studentId) } }
            onAlertClickListener = { runBlocking { goToStudent(it.studentId) } }
        }
    }

    private val drawerLayout get() = binding.drawerLayout
    private val mainToolbar get() = binding.appbar.mainToolbar
    val swipeRefreshLayout get() = binding.swipeRefreshLayout
    private val mainView get() = binding.mainView
    private val navView get() = binding.navView
    private val emptyStateIndicator get() = binding.emptyStateIndicator
    private val studentsRecyclerView get() = binding.studentsRecyclerView

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button shows the menu icon set in setupDrawerWithDrawerButton, so it opens the
        // drawer instead of going back.
        if (item.itemId == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        LdsDrawableUtil.tintAllMenuIcons(menu, ContextCompat.getColor(this, R.color.white))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any of the binding getters above are read.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seminary_parent)
        binding.viewModel = parentViewModel
        binding.lifecycleOwner = this

        // The bypass flag is one-shot: it is cleared before navigating, so the next launch shows
        // the family list. Example: flag true and stored id 42 gives flag false and
        // goToStudent(42); a stored id of 0 means no student, so the list stays.
        runBlocking {
            if (seminaryPrefs.allowBypassFlow.first()) {
                seminaryPrefs.setAllowBypass(false)
                if (seminaryPrefs.activeStudentIdFlow.first() != 0L) {
                    goToStudent(seminaryPrefs.activeStudentIdFlow.first())
                }
            }
        }

        setupDrawerWithDrawerButton(mainToolbar, R.string.my_family)

        setupViewModelObservers()

        setupRecycler()

        swipeRefreshLayout.setColorSchemeResources(R.color.seminary_primary, R.color.seminary_primary_dark)
        // Pull-to-refresh only asks for a reload; the loading collector below clears the spinner
        // when isLoadingFlow turns false.
        swipeRefreshLayout.setOnRefreshListener { parentViewModel.forceReload() }
        binding.emptyStateIndicator.emptyStateButton.setTextColor(
            ContextCompat.getColor(this, R.color.seminary_primary)
        )
    }

    override fun allowFinishOnHome(): Boolean {
        return true
    }

    private fun setupViewModelObservers() {
        // Each collector restarts on every start and is cancelled on stop, so views are touched
        // only while visible.
        val group = LifecycleGroup(this)

        val studentFlow = parentViewModel.studentFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished update when a newer student list arrives.
                studentFlow.collectLatest { students ->
                    setStudents(students)
                }
            }
        }

        val loadingFlow = parentViewModel.isLoadingFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collectLatest { isLoading ->
                    swipeRefreshLayout.isRefreshing = isLoading
                }
            }
        }

        val hasErrorFlow = parentViewModel.hasErrorFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null error means none, so nothing is shown.
                hasErrorFlow.collectLatest { error ->
                    error?.let { onError(it) }
                }
            }
        }

        val eventChannel = parentViewModel.eventChannel
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are taken from the channel one at a time; any event other than
                // SendFeedback is consumed and ignored.
                for (event in eventChannel) {
                    if (event is ParentViewModel.Event.SendFeedback) {
                        coreIntents.showSendFeedback(this@ParentActivity)
                    }
                }
            }
        }
    }

    /**
     * An empty translation means the error needs no message, so no snackbar is shown.
     */
    fun onError(error: String) {
        val translatedError = getTranslatedError(error)
        if (translatedError.isNotEmpty()) {
            Snackbar.make(mainView, translatedError, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * NO_STUDENTS maps to empty because an empty list already shows the empty-state view; any
     * other code gets the generic unknown-error text.
     */
    private fun getTranslatedError(error: String) = when (error) {
        "NO_STUDENTS" -> ""
        else -> {
            getString(R.string.unknown_error)
        }
    }

    /**
     * Both preference writes complete before the student activity is started, and the registration
     * reminder is reset for the newly chosen student.
     */
    suspend fun goToStudent(studentId: Long) {
        seminaryPrefs.setRegisterStudentReminderSeen(false)
        seminaryPrefs.setActiveStudentId(studentId)
        seminaryIntents.showSeminaryStudentActivity(this@ParentActivity)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the drawer menu is registered only while the activity is started.
        drawerMenu.setupDrawerMenu(this, drawerLayout, navView)
    }

    override fun onStop() {
        super.onStop()
        drawerMenu.unregisterDrawerMenu(this, drawerLayout)
    }

    /**
     * Passing showEmpty false keeps the empty-state view hidden even for an empty list; with the
     * default, an empty list makes it visible and any student hides it.
     */
    private fun setStudents(students: List<StudentRegistrationInfo>, showEmpty: Boolean = true) {
        adapter.setStudentList(students)
        emptyStateIndicator.visibility = if (showEmpty && students.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun setupRecycler() {
        /*
         * STUDENT LIST
         */
        studentsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ParentActivity)
            adapter = this@ParentActivity.adapter
        }
    }

    /**
     * The drawer icon replaces the back arrow, and onOptionsItemSelected turns its tap into
     * opening the drawer.
     */
    private fun setupDrawerWithDrawerButton(toolbar: Toolbar, @StringRes titleResId: Int) {
        init(toolbar, titleResId)
        enableActionBarBackArrow(true, R.drawable.ic_menu_24dp)
    }
}
