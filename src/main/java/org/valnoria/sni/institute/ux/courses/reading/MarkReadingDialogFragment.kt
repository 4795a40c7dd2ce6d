/*
 * Shows a non-cancelable "saving" dialog while a view model sets a reading's completion flag to
 * the opposite of the value it was given. newInstance stores the reading id and current flag in
 * the arguments bundle through the BundleOptions delegates. Once the activity is created, the
 * fragment starts listening for view-model events and then sends the update request. When the
 * update event arrives, the dialog closes and passes the success flag to onCompleteListener.
 */
package org.valnoria.sni.institute.ux.courses.reading

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.sni.R

@AndroidEntryPoint
class MarkReadingDialogFragment : Hilt_MarkReadingDialogFragment() {

    object BundleOptions {
        var Bundle.readingId by BundleExtra.Long(defaultValue = 0L)
        var Bundle.complete by BundleExtra.Boolean(defaultValue = false)
    }

    // const vals
    companion object {
        const val TAG = "MarkReadingDialogFragment"

        fun newInstance(
            readingId: Long,
            complete: Boolean
        ): MarkReadingDialogFragment {
            return MarkReadingDialogFragment().apply {
                arguments = Bundle().apply {
                    with(BundleOptions) {
                        // this@apply is the Bundle being built, so the delegated setters write
                        // into the arguments.
                        this@apply.readingId = readingId
                        this@apply.complete = complete
                    }
                }
            }
        }
    }

    // Listeners
    var onCompleteListener: (Boolean) -> Unit = { }

    // ViewModel
    private val viewModel: MarkReadingViewModel by viewModels()

    private fun setupViewModelObservers() {
        viewModel.eventChannel.let { events ->
            lifecycleScope.launchWhenStarted {
                // The loop stays suspended between events and only runs while the fragment's
                // lifecycle is at least STARTED.
                for (event in events) when (event) {
                    is MarkReadingViewModel.Event.ReadingStatusUpdated -> {
                        // The dialog dismisses before the callback runs, so the callback sees it
                        // already closed.
                        dismiss()
                        onCompleteListener(event.success)
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = false

        setupViewModelObservers()

        with(BundleOptions) {
            // complete = true sends false. A null arguments bundle makes the expression null, so
            // the elvis dismisses.
            arguments?.let { viewModel.setReadingComplete(it.readingId, !it.complete) }
        } ?: dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.saving)
            .setMessage(R.string.wait_minutes)
            .setCancelable(false)
            .create()
    }

}
