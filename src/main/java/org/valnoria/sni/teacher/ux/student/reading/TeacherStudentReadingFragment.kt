/*
 * Shows a student's reading list to a teacher, using a view model scoped to the hosting activity.
 * onCreateView inflates the data-bound layout and must run first, because onActivityCreated then
 * attaches observers and the RecyclerView to the binding it created. Menu clicks reported through
 * the view model come back here and become bulk mark-done requests. Network state from the view
 * model drives the swipe-refresh spinner and error toasts, and pulling down asks the view model to
 * reload.
 */
package org.valnoria.sni.teacher.ux.student.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.R
import org.valnoria.sni.databinding.FragmentTeacherStudentReadingBinding
import org.valnoria.sni.teacher.datasource.repository.State
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel

@AndroidEntryPoint
class TeacherStudentReadingFragment : Hilt_TeacherStudentReadingFragment() {

    // viewModels
    private val viewModel by activityViewModels<TeacherStudentViewModel>()

    // view data binding
    private lateinit var binding: FragmentTeacherStudentReadingBinding

    // Recycler view
    private val adapter: TeacherStudentReadingAdapter by lazy { TeacherStudentReadingAdapter(viewModel) }
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModelObservers()
        setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // get binding
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_teacher_student_reading,
            parent, false
        )

        // set up data binding
        binding.viewModel = viewModel
        // Binding expressions then follow the view's lifecycle and stop updating when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    private fun setupViewModelObservers() {
        // These empty observers keep both LiveData sources active while the fragment is started,
        // though neither value is used here.
        viewModel.studentLiveData.observe(this) { student ->
            // Ignore
        }
        viewModel.readingLiveData.observe(this) { reading ->
            // Ignore
        }


        viewModel.menuItemClicked.observe(viewLifecycleOwner) { itemId ->
            when (itemId) {
                R.id.menu_item_mark_read_done -> markAllReadingDone(true)
                R.id.menu_item_mark_read_not_done -> markAllReadingDone(false)
            }
        }
        // A toast appears only when setReadingStatus() returns true, the state is ERROR and the
        // message has not been blanked; a null message shows the default text.
        viewModel.readingStatusLiveData.observe(viewLifecycleOwner) { networkState ->
            if (networkState != null && viewModel.setReadingStatus() && networkState.state == State.ERROR &&
                networkState.message != "") {
                val message = networkState.message ?: "Error update reading status"
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                // Blanking marks the error as consumed, so redelivering the same state fails the
                // non-empty check and shows no second toast.
                networkState.message = ""
            }
        }
        // Only Loading shows the spinner; Success, Error and null all hide it.
        viewModel.readingMarksResourceLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.swipeRefreshLayout.isRefreshing = true
                is Resource.Success -> binding.swipeRefreshLayout.isRefreshing = false
                is Resource.Error -> binding.swipeRefreshLayout.isRefreshing = false
                null -> binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun markAllReadingDone(done: Boolean) {
        viewModel.markAllReadingDone(done)
    }

    private fun setupRecyclerView() {
        // set the adapter for the reading list
        linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner shows at once; hiding it is left to the readingMarksResourceLiveData
            // observer.
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.forceReadingRefresh()
        }
    }
}
