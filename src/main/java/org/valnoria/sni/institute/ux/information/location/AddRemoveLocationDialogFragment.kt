/*
 * Shows a progress dialog that cannot be cancelled while the view model adds or removes a
 * location, then reports the outcome. newInstance stores the name, id and remove flag in the
 * arguments bundle through the BundleOptions extension properties. onActivityCreated reads them
 * back, starts addRemoveProgram and observes actionStatus. When a non-null status arrives, the
 * dialog dismisses itself and passes the status string, the remove flag and a success boolean to
 * onCompleteListener.
 */
package org.valnoria.sni.institute.ux.information.location

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.bundle.BundleExtra
import me.eugeniomarletti.extras.bundle.base.Boolean
import me.eugeniomarletti.extras.bundle.base.Long
import me.eugeniomarletti.extras.bundle.base.String
import org.valnoria.sni.R
import org.valnoria.sni.core.util.lazyArg
import org.valnoria.sni.institute.ux.information.location.AddRemoveLocationDialogFragment.BundleOptions.id
import org.valnoria.sni.institute.ux.information.location.AddRemoveLocationDialogFragment.BundleOptions.name
import org.valnoria.sni.institute.ux.information.location.AddRemoveLocationDialogFragment.BundleOptions.remove

@AndroidEntryPoint
class AddRemoveLocationDialogFragment : Hilt_AddRemoveLocationDialogFragment() {

    /**
     * Gets the status string, whether this was a removal, and whether it succeeded. The default
     * ignores all three, so callers must assign it before the status arrives.
     */
    var onCompleteListener: (String, Boolean, Boolean) -> Unit = { _, _, _ -> }

    private val viewModel: AddRemoveLocationViewModel by viewModels()

    /**
     * A bundle without the remove key reads as false, so the dialog then acts as an add.
     */
    private val removeLocation: Boolean by lazyArg(BundleOptions) { it.remove }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        isCancelable = false

        val args = arguments
        // Without arguments there is no id or name to act on, so the dialog closes before any work
        // starts.
        if (args == null) {
            dismiss()
            return
        }

        viewModel.actionStatus.observe(this, {
            if (it != null) {
                val (root, success) = it
                dismiss()
                // Success counts only when it is exactly true, so a null success is reported as
                // false.
                onCompleteListener(root, removeLocation, success == true)
            }
        })

        viewModel.addRemoveProgram(args.id, args.name, removeLocation)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        checkNotNull(context) { "context is required but was null" }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(if (removeLocation) R.string.removing else R.string.adding)
            .setMessage(R.string.wait_minutes)
            .setCancelable(false)
            .create()
    }

    object BundleOptions {
        /**
         * Absent keys read as these defaults. For example, a bundle with no id yields 0L.
         */
        var Bundle.id by BundleExtra.Long(defaultValue = 0L)
        var Bundle.remove by BundleExtra.Boolean(defaultValue = false)
        var Bundle.name by BundleExtra.String(defaultValue = "")
    }

    companion object {
        const val TAG = "AddRemoveLocationDialogFragment"

        fun newInstance(name: String, id: Long, remove: Boolean): AddRemoveLocationDialogFragment =
            AddRemoveLocationDialogFragment().apply {
                arguments = Bundle().apply {
                    this.id = id
                    this.name = name
                    this.remove = remove
                }
            }
    }
}
