/*
 * Shows one employee's bio with a loading spinner and an error fallback. The fragment's arguments
 * supply a class id and a name: the name becomes the first title, and the id goes to the view
 * model. Three view-model flows then drive the screen: the employee record, an error message and a
 * loading flag. Each flow maps to one of `onSuccess`, `onError` and `onLoading`, which toggle the
 * bio text and the progress bar. Observers are registered before the id is handed to the view
 * model.
 */
package org.valnoria.sni.institute.ux.courses.employee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.R
import org.valnoria.sni.databinding.FragmentEmployeeBinding
import org.valnoria.sni.institute.datasource.database.employee.Employee

@AndroidEntryPoint
class EmployeeFragment : Hilt_EmployeeFragment() {

    object BundleOptions {
        /**
         * When the argument is absent, `classId` reads as 0L.
         */
        var Bundle.classId by BundleExtra.Long(defaultValue = 0L)
        var Bundle.employeeName by BundleExtra.String()
    }

    private val viewModel: EmployeeViewModel by viewModels()

    private val employeeBioTextView: TextView
        get() = binding.employeeBioTextView
    private val loadingProgressBar: ProgressBar
        get() = binding.loadingProgressBar
    private val mainCourseInfoLayout: ConstraintLayout
        get() = binding.mainCourseInfoLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentEmployeeBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModelObservers()

        with(BundleOptions) {
            // With no arguments, neither the id nor the title is set, so the view model is never
            // given a class id.
            arguments?.let {
                viewModel.setClassId(it.classId)
                // This title is provisional; `onSuccess` replaces it with the employee's full
                // name.
                setTitle(it.employeeName)
            }
        }
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)

        // Each flow is collected only while the view lifecycle is at least STARTED
        val employeeDetails = viewModel.employeeDetails
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // `collectLatest` cancels an unfinished handler when a newer value arrives. A null
                // employee is skipped, so the screen keeps its current state.
                employeeDetails.collectLatest { employee ->
                    if (employee != null) {
                        onSuccess(employee)
                    }
                }
            }
        }

        val hasError = viewModel.hasError
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission reaches `onError`, including null, so even a null value swaps in
                // the no-bio text. Only a non-null message also shows a snackbar.
                hasError.collectLatest { onError(it) }
            }
        }

        val loadingEmployee = viewModel.loadingEmployee
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A false value does nothing here; only `onSuccess` or `onError` hides the spinner
                // again.
                loadingEmployee.collectLatest { if (it) onLoading() }
            }
        }
    }

    private fun onSuccess(employee: Employee) {
        // A null bio stays null after the safe call, so the text view shows empty text.
        employeeBioTextView.text = employee.bio?.trim()
        employeeBioTextView.visibility = View.VISIBLE
        loadingProgressBar.visibility = View.GONE
        setTitle(employee.employeeFullName)
    }

    private fun onLoading() {
        employeeBioTextView.visibility = View.GONE
        loadingProgressBar.visibility = View.VISIBLE
    }

    private fun onError(errorMessage: String?) {
        // This fallback text overwrites any bio that an earlier success put there.
        employeeBioTextView.text = getString(R.string.no_bio)
        employeeBioTextView.visibility = View.VISIBLE
        loadingProgressBar.visibility = View.GONE

        if (errorMessage != null) {
            Snackbar.make(mainCourseInfoLayout, errorMessage, Snackbar.LENGTH_LONG).show()
        }
    }
}
