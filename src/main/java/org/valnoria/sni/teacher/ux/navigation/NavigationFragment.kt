/*
 * Shows a filterable list of Navigation entries held in a NavigationViewModel shared with the host
 * activity, and keeps the action bar title and the host's navigation trail in step with it. List
 * results arrive as Resource values on navigationListLive and are routed by state to
 * processSuccess, processError or processLoading, which fill the adapter, title and empty or error
 * views. Debounced filter text flows the other way into the ViewModel while the fragment is
 * started. Item clicks come back as itemClickEvent and are pushed onto the host
 * NavigationActivity's trail. The host must therefore be a NavigationActivity, and back presses
 * are resolved by the ViewModel's list history.
 */
package org.valnoria.sni.teacher.ux.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.ext.hideKeyboardOnScroll
import org.valnoria.mobile.ui.ext.textWatcherFlowDebounced
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.menu.CommonMenu
import org.valnoria.sni.databinding.FragmentNavigationBinding
import org.valnoria.sni.teacher.datasource.database.navigation.Navigation
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class NavigationFragment : Hilt_NavigationFragment() {
    @Inject
    lateinit var commonMenu: CommonMenu
    private lateinit var dropArrow: ImageView
    /**
     * Activity-scoped, so the list, filter and history outlive this fragment's view and are shared
     * with the host activity.
     */
    internal val viewModel: NavigationViewModel by activityViewModels()
    private val adapter by lazy { NavigationAdapter(viewModel) }

    val currentNavigation
        get() = viewModel.currentNavigation

    //region Fragment Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNavigationBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setupViewModelObservers()
        // The first load happens only on a fresh start. After recreation the activity-scoped
        // ViewModel still holds the list, and LiveData redelivers its last value to the new
        // observer.
        if (savedInstanceState == null) {
            viewModel.loadNavigationList()
        }
        activityOrError {
            // The arrow belongs to the activity's layout, not this binding. processError reads it,
            // so it must be assigned before an error result is handled.
            dropArrow = it.findViewById(R.id.dropArrow)
            // Set up the filter edit text
            binding.navigationListFilterEditText.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN or
                    EditorInfo.IME_ACTION_DONE)
            binding.navigationListFilterEditText.setMenuButtonVisible(false)
        }
        context?.let {
            binding.recyclerView.hideKeyboardOnScroll(it, binding.navigationListFilterEditText)
        }
        // Restores the host's trail entry for the level already shown, for example after
        // recreation.
        currentNavigation?.let {
            setNavigationTrail(it)
        }
    }
    //endregion

    //region Set up ViewModel and Observers
    private fun setupViewModelObservers() {
        viewModel.navigationListLive.observe(viewLifecycleOwner) { resource: Resource<List<Navigation>>? ->
            if (resource != null) {
                // A resource with null data is dropped whole, so even the loading flag is not
                // updated for it.
                resource.data?.let { list ->
                    viewModel.isLoading.set(resource is Resource.Loading)
                    if (resource is Resource.Error) {
                        processError(list)
                    } else if (resource is Resource.Success) {
                        processSuccess(list)
                    } else if (resource is Resource.Loading) {
                        processLoading(list)
                    }
                }
            }
        }
        viewModel.navigationTitleLive.observe(viewLifecycleOwner) { subtitle -> setSubTitle(subtitle ?: "") }
        // Pass the debounced filter text to the ViewModel while the lifecycle is at least started
        val group = LifecycleGroup(this)
        val filterTextFlow = binding.navigationListFilterEditText
            .getFilterEditText()
            .textWatcherFlowDebounced()
        group.lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the lifecycle falls below STARTED and restarts on return, so
            // no filter text is sent while the fragment is stopped.
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                filterTextFlow.collect { text: CharSequence? ->
                    viewModel.setFilterText(text.toString())
                }
            }
        }
        viewModel.clearFilterEvent.observe(viewLifecycleOwner) {
            binding.navigationListFilterEditText.setText("")
            binding.navigationListFilterEditText.hideKeyboard()
        }
        viewModel.itemClickEvent.observe(viewLifecycleOwner) { navigation ->
            navigation?.let {
                setNavigationTrail(it)
            }
        }
    }

    /**
     * Casts the host to NavigationActivity, so this fragment only works inside that activity or a
     * subclass of it.
     */
    private fun setNavigationTrail(navigation: Navigation) {
        (activity as NavigationActivity).setNavigationTrailItem(navigation)
    }
    //endregion

    //region Navigation List Processor
    private fun processLoading(list: List<Navigation>) {
        Timber.i("processLoading()")
    }

    private fun processSuccess(navigations: List<Navigation>) {
        Timber.i("processSuccess()")
        // The first item's level decides the title for the whole list. An empty list gives null
        // here, and a list whose first item is "root" also takes the else branch. That branch sets
        // the plain teacher title and clears the adapter, so the empty-state indicator shows.
        val level = navigations.firstOrNull()?.level
        if (level != "root" && navigations.isNotEmpty()) {
            setTitle(navigations.first().level)
            adapter.setItems(navigations)
        } else {
            (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.teacher))
            adapter.setItems(emptyList())
        }
        binding.infoTextView.visibility = View.GONE
        // Reads itemCount after setItems, so it reflects the list just applied.
        binding.emptyStateIndicator.visibility =
            if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        viewModel.navigationSuccessful()
    }

    private fun processError(list: List<Navigation>) {
        Timber.i("processError()")
        // Keeps the last list in the adapter and shows an error naming the ViewModel's parent
        // level.
        dropArrow.visibility = View.GONE
        binding.infoTextView.visibility = View.VISIBLE
        binding.infoTextView.text = getString(R.string.error_loading, viewModel.getParentLevel())
    }

    //endregion

    //region Options Menu
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The shared CommonMenu gets the first chance. A null context counts as unhandled and
        // falls through to super.
        if (context?.let { commonMenu.onOptionsItemSelected(it, item) } == true) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    fun onBackPressed(): Boolean {
        // Returns the ViewModel's answer, which lets the caller decide whether the back press was
        // consumed here.
        return viewModel.showPreviousNavigationList()
    }

    //region List interactions
    fun loadNavigationList(navigation: Navigation?) {
        // A null navigation is ignored. Otherwise the item's id, level, seminary and display
        // select the next list.
        navigation?.let {
            viewModel.loadNavigationList(
                    navigationId = it.navigationId,
                    level = it.level,
                    seminary = it.seminary,
                    display = it.display
                )
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun setTitle(title: String?) {
        // Example: "cls" becomes the class_nav string, while "unit" is shown as "Unit" inside the
        // choose format. A null title leaves the action bar title unchanged.
        var cpy = title
        if (cpy != null) {
            if (cpy == "cls") {
                cpy = getString(R.string.class_nav)
            }
            (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.choose, cpy.capitalize()))
        }
    }
    //endregion
}
