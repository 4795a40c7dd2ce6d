/*
 * Shows a non-cancelable progress dialog while DropClassViewModel drops an enrollment, then
 * reports the outcome to a caller-supplied callback. newInstance writes the enrollment id, class
 * name and drop reason into the arguments bundle through the BundleOptions extension properties.
 * onActivityCreated reads them back, starts observing dropStatus, then passes them to the view
 * model. When dropStatus emits a non-null pair, the dialog dismisses itself and then invokes
 * onCompleteListener.
 */
package org.valnoria.sni.institute.ux.courses.registration

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.bundle.BundleExtra
import me.eugeniomarletti.extras.bundle.base.Enum
import me.eugeniomarletti.extras.bundle.base.Long
import me.eugeniomarletti.extras.bundle.base.String
import org.valnoria.sni.R
import org.valnoria.sni.institute.datasource.repository.enrollment.DropReason

@AndroidEntryPoint
class DropClassDialogFragment : Hilt_DropClassDialogFragment() {

    private val viewModel: DropClassViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = false
        setupViewModelObservers()

        // With no arguments bundle, the dialog dismisses itself and setData is never called.
        arguments?.let {
            with(BundleOptions) {
                // An absent reason falls back to OTHER; an absent id reads as 0L and an absent
                // name as "", per the BundleOptions defaults.
                viewModel.setData(it.enrollmentId, it.dropReason ?: DropReason.OTHER, it.className)
            }
        } ?: dismiss()
    }

    private fun setupViewModelObservers() = with(viewModel) {
        dropStatus.observe(this@DropClassDialogFragment) {
            // Null emissions are ignored, so neither dismiss nor the callback runs.
            it ?: return@observe
            val (className, success) = it
            dismiss()
            onCompleteListener(className, success)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException with this message when the fragment has no context.
        checkNotNull(context) { "context is required but was null" }
        return requireContext().let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.dropping)
                .setMessage(R.string.wait_minutes)
                .setCancelable(false)
                .create()
        }
    }

    object BundleOptions {
        var Bundle.enrollmentId by BundleExtra.Long(defaultValue = 0L)
        var Bundle.dropReason by BundleExtra.Enum<DropReason>()
        var Bundle.className by BundleExtra.String(defaultValue = "")
    }

    /**
     * Defaults to a no-op, so the caller must assign it to receive the class name and success
     * flag.
     */
    var onCompleteListener: ((className: String, successful: Boolean) -> Unit) = { _, _ -> }

    companion object {
        const val TAG = "DropClassDialogFragment"

        fun newInstance(enrollmentId: Long, className: String, dropReason: DropReason): DropClassDialogFragment {
            return DropClassDialogFragment().apply {
                arguments = Bundle().apply {
                    with(BundleOptions) {
                        this@apply.enrollmentId = enrollmentId
                        this@apply.className = className
                        this@apply.dropReason = dropReason
                    }
                }
            }
        }
    }
}
