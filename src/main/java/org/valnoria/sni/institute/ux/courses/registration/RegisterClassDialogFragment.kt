/*
 * Shows a non-cancelable progress dialog while a class registration runs through
 * RegisterClassViewModel, then dismisses itself and reports the outcome. newInstance stores the
 * class id and name in the arguments bundle. onActivityCreated first observes registerStatus and
 * then passes those arguments to the view model, so a result can trigger dismiss and
 * onCompleteListener.
 */
package org.valnoria.sni.institute.ux.courses.registration

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.sni.R
import org.valnoria.sni.institute.datasource.repository.enrollment.RegistrationStatus

@AndroidEntryPoint
class RegisterClassDialogFragment : Hilt_RegisterClassDialogFragment() {
    companion object {
        const val TAG = "RegisterClassDialogFragment"
        fun newInstance(classId: Long, className: String) = RegisterClassDialogFragment().apply {
            arguments = Bundle().also { bundle ->
                with(BundleOptions) {
                    bundle.classId = classId
                    bundle.className = className
                }
            }
        }
    }

    private val viewModel: RegisterClassViewModel by viewModels()
    /**
     * Does nothing by default; the host assigns it to receive the class name and status once
     * registration completes.
     */
    var onCompleteListener: (className: String, registrationStatus: RegistrationStatus) -> Unit = { _, _ -> }

    /**
     * Extension properties stored in the bundle, where missing keys read as 0L and an empty
     * string; with(BundleOptions) brings them into scope.
     */
    object BundleOptions {
        var Bundle.classId by BundleExtra.Long(defaultValue = 0L)
        var Bundle.className by BundleExtra.String(defaultValue = "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        checkNotNull(context) { "context is required but was null" }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.registering)
            .setMessage(R.string.wait_minutes)
            .setCancelable(false)
            .create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = false

        // Only a non-null pair closes the dialog, and dismiss runs before the listener is called.
        viewModel.registerStatus.observe(this, Observer { pair ->
            pair?.let { (resultClassName, registrationStatus) ->
                dismiss()
                onCompleteListener(resultClassName, registrationStatus)
            }
        })

        // Without arguments there is nothing to register, so the dialog closes at once.
        arguments?.let {
            with(BundleOptions) {
                viewModel.setData(it.classId, it.className)
            }

        } ?: dismiss()
    }
}
