/*
 * Lets the user pick a reading assignment for a class and hands the choice back to the calling
 * fragment. A fragment launches it through the companion helper, which packs the class id and
 * seminary flag as navigation args. The view model loads the class assignments, and the activity
 * sorts them, flattens them and passes them to the adapter. A ChangeAssignment event from the view
 * model finishes with RESULT_OK plus the assignment id and name, while back navigation reports
 * RESULT_CANCELED.
 */
package org.valnoria.sni.teacher.ux.session.reading

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.ext.tintDrawable
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ActivitySelectReadingAssignmentBinding

@AndroidEntryPoint
class SelectReadingAssignmentActivity : Hilt_SelectReadingAssignmentActivity() {

    companion object {

        /**
         * Extra keys under which the chosen assignment is returned in the result intent.
         */
        const val ASSIGNMENT_ID = "assignmentId"
        const val ASSIGNMENT_NAME = "assignmentName"
        const val SELECT_READING = 1

        /**
         * The caller receives the outcome in onActivityResult under the given requestCode.
         */
        fun startActivityForResult(fragment: Fragment, classId: Long, requestCode: Int, seminary: Boolean) {
            fragment.startActivityForResult(Intent(fragment.context, SelectReadingAssignmentActivity::class.java).apply {
                this.putExtras(SelectReadingAssignmentActivityArgs(classId, seminary).toBundle())
            }, requestCode)
        }
    }

    private val args: SelectReadingAssignmentActivityArgs by navArgs()

    private lateinit var binding: ActivitySelectReadingAssignmentBinding
    private val viewModel: SelectReadingAssignmentViewModel by viewModels()

    private val adapter: SelectReadingAssignmentAdapter by lazy {
        SelectReadingAssignmentAdapter(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate so that the views inflated afterwards
        // use the seminary styling.
        if (args.seminary) {
            setTheme(R.style.SeminaryAppTheme)
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_reading_assignment)

        // The binding comes from this inflation, which becomes the visible content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_reading_assignment)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this

        binding.assignmentsRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.assignmentsRecyclerview.adapter = adapter;

        setupViewModelObservers()

        binding.mainToolbar.apply {
            setTitle(R.string.select_reading)
            navigationIcon = this@SelectReadingAssignmentActivity.tintDrawable(R.drawable.ic_lds_arrow_back_24dp, R.color.white)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(this)
        val eventChannel = viewModel.eventChannel
        // Consume view model events only while the activity is at least started
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            // The loop is cancelled when the activity stops and restarted when it starts again, so
            // events are never handled in the background; iterating the channel consumes each
            // event once.
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (event in eventChannel) {
                    when (event) {
                        is SelectReadingAssignmentViewModel.Event.ChangeAssignment -> finishWithAssignmentResult(event.readingAssignmentItem)
                    }
                }
            }
        }

        viewModel.classAssignmentsLiveData.observe(this) {
            when (it) {
                is Resource.Loading, is Resource.Error -> {
                    // do nothing
                }
                is Resource.Success -> {
                    // Null data, like Loading and Error, leaves the adapter's current rows
                    // unchanged.
                    it.data?.let { data ->
                        val list = ReadingAssignmentItemList(this)
                        // Items are added in ascending sortOrder, so orders 3, 1, 2 are added as
                        // 1, 2, 3 before being flattened into adapter rows.
                        data.sortedBy { item -> item.sortOrder }.forEach { readingAssignment ->
                            list.addReadingAssignment(readingAssignment)
                        }
                        adapter.setItems(list.flatten())
                    }
                }
            }
        }
    }

    private fun finishWithAssignmentResult(readingAssignmentItem: ReadingAssignmentItem) {
        val resultIntent = Intent().apply {
            putExtra(ASSIGNMENT_ID, readingAssignmentItem.id)
            putExtra(ASSIGNMENT_NAME, readingAssignmentItem.text)
        }
        // The result must be set before finish() for the caller to receive the extras.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onBackPressed() {
        // This is set before super, because super.onBackPressed finishes the activity.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
