/*
 * Shows the students' reading marks for a session as a pull-to-refresh list and lets the teacher
 * pick a reading assignment. The fragment shares SessionViewModel with its parent fragment: it
 * observes the reading-marks, assignment-chooser and error streams, turns each successful marks
 * list into sorted StudentReading rows for ReadingAdapter, and passes a chosen assignment back to
 * the view model. The chooser is launched with request code 1, which onActivityResult expects
 * before it calls setReadingAssignment.
 */
package org.valnoria.sni.teacher.ux.session

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.deprecated.getValue
import org.valnoria.sni.core.deprecated.lazyContext
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.FragmentSessionReadingsBinding
import org.valnoria.sni.teacher.datasource.repository.State
import org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentActivity

@AndroidEntryPoint
class SessionReadingsFragment : Hilt_SessionReadingsFragment() {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var siAppTokenManager: SIAppTokenManager

    /**
     * Scoped to the parent fragment, so this fragment and the parent share one SessionViewModel;
     * requireParentFragment throws if the fragment has no parent.
     */
    protected val viewModel: SessionViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Built lazily on first use; the type is nullable, so each call goes through ?. and a null
     * adapter silently skips item updates.
     */
    private val adapter: ReadingAdapter? by lazyContext({ requireActivity() }) {
        ReadingAdapter(
            viewModel = viewModel,
            siAppTokenManager = siAppTokenManager
        )
    }

    /**
     * Reads binding on every access, so it is only usable while the fragment's view exists.
     */
    private val swipeRefreshLayout
        get() = binding.swipeRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSessionReadingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setting the lifecycle owner lets LiveData bound in the layout update the views, and it
        // stops when the view is destroyed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is shown at once; the readingMarks observer clears it when Error or
            // Success arrives.
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.forceRefresh()
        }

        setupViewModelObservers()

        binding.readingRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.readingRecyclerView.adapter = adapter
    }

    private fun setupViewModelObservers() {
        // Success with null data becomes an empty list and clears the adapter's rows; Loading and
        // Error leave the current rows in place.
        viewModel.readingMarksLiveData.observe(viewLifecycleOwner) {
            when {
                it is Resource.Loading -> swipeRefreshLayout.isRefreshing = true
                it is Resource.Error -> swipeRefreshLayout.isRefreshing = false
                it is Resource.Success -> {
                    val datasourceReadings = it.data ?: listOf()
                    val readings = datasourceReadings.map { reading -> StudentReading(reading, remoteConfig) }
                    // Rows are ordered by last name, then first name, so "Ames, Zoe" comes before
                    // "Baker, Al", and "Ames, Ann" before "Ames, Zoe".
                    adapter?.setItems(readings.sortedWith(
                        compareBy({ it.lastName }, { it.firstName })
                    ))

                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }

        // Observe SessionViewModel
        viewModel.chooseReadingAssignmentLiveEvent.observe(viewLifecycleOwner) {
            // Null events are ignored; request code 1 must match the branch in onActivityResult.
            it?.let {
                parentFragment?.let { parent ->
                    SelectReadingAssignmentActivity.startActivityForResult(parent, it, 1, viewModel.seminary)
                }
            }
        }

        viewModel.notifyOfErrorLiveData.observe(viewLifecycleOwner) {
            it?.let { status ->
                viewModel.isLoading.set(status == State.LOADING)
                if (status == State.ERROR)
                    Toast.makeText(context, status.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks leave the current assignment unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Missing extras fall back to id 0 and an empty name.
                1 -> viewModel.setReadingAssignment(
                    data?.getLongExtra("assignmentId", 0L) ?: 0L,
                    data?.getStringExtra("assignmentName") ?: ""
                )
            }
        }
    }

}
