/*
 * Shows a non-cancelable "saving" dialog while the view model marks an absence as excused. When
 * the result arrives, the dialog dismisses itself and passes the result to onCompleteListener.
 * newInstance stores the absence id in the arguments, and onActivityCreated reads it back to start
 * the request. If there are no arguments, the dialog dismisses at once.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.sni.R

@AndroidEntryPoint
class MarkAttendanceDialogFragment : Hilt_MarkAttendanceDialogFragment() {

    /**
     * This is a no-op until the caller replaces it. It is a plain property rather than an
     * argument, so a recreated fragment starts again with the no-op.
     */
    var onCompleteListener: ((Boolean) -> Unit) = {}

    private val viewModel: MarkAttendanceViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        isCancelable = false

        setupViewModelObservers()

        arguments?.let {
            with(BundleOptions) {
                // When no id was stored, the BundleExtra default of 0 is read here. For 0 the view
                // model does not call the repository.
                viewModel.markAbsenceExcused(it.id)
            }
        } ?: dismiss()
    }

    private fun setupViewModelObservers() {
        viewModel.markingStatusLiveData.observe(this, Observer { successful ->
            successful?.let {
                dismiss()
                onCompleteListener.invoke(it)
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        checkNotNull(context) { "context is required but was null" }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.saving)
            .setMessage(R.string.wait_minutes)
            .setCancelable(false)
            .create()
    }

    object BundleOptions {
        /**
         * This extension property reads and writes the id inside the Bundle. A bundle without the
         * entry yields 0.
         */
        var Bundle.id: Long by BundleExtra.Long(defaultValue = 0L)
    }

    companion object {

        const val TAG = "MarkAttendanceDialogFragment"

        fun newInstance(id: Long) = MarkAttendanceDialogFragment().apply {
            arguments = Bundle().apply {
                with(BundleOptions) {
                    this@apply.id = id
                }
            }
        }

    }

}
