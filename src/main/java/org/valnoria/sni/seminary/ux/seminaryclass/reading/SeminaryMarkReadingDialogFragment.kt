/*
 * Shows a non-cancelable "saving" dialog while the completion state of one reading is flipped for
 * the active student. On creation it starts listening to the activity-scoped view model's mark
 * channel and then asks the view model to store the inverted `complete` argument. When the result
 * event arrives, the dialog closes, reports success to `onCompleteListener` and triggers a soft
 * refresh.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource

@AndroidEntryPoint
class SeminaryMarkReadingDialogFragment : Hilt_SeminaryMarkReadingDialogFragment() {

    companion object {
        const val TAG = "MarkReadingDialogFragment"
    }

    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    private val safeArgs: SeminaryMarkReadingDialogFragmentArgs by navArgs()

    /**
     * The view model comes from the activity, so the mark channel and refresh are shared with the
     * screen that opened this dialog.
     */
    private val viewModel: SeminaryReadingViewModel by activityViewModels()
        
    /**
     * Receives the success flag from the mark result. It does nothing unless the caller replaces
     * it.
     */
    var onCompleteListener: (Boolean) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user cannot dismiss the dialog, so it stays up until the mark result closes it.
        isCancelable = false
        setupViewModelObservers()
        // Toggles the reading's completion state for the active student
        lifecycleScope.launch {
            // `first()` suspends until the preferences flow emits a student id, so the save starts
            // only after that id is known.
            viewModel.setReadingComplete(seminaryPrefs.activeStudentIdFlow.first(), safeArgs.readingId, !safeArgs.complete)
        }
    }

    private fun setupViewModelObservers() {
        // The loop runs only while the fragment is at least started. Events that arrive earlier
        // wait until it resumes.
        lifecycleScope.launchWhenStarted {
            // Only the mark result is sent on this channel.
            for(event in viewModel.markReadingChannel) {
                when (event) {
                    is SeminaryReadingViewModel.Event.MarkReadingComplete -> {
                        // The dialog is dismissed before the listener and refresh run, so it
                        // closes whatever the listener does.
                        dismiss()
                        onCompleteListener(event.success)
                        viewModel.softRefresh()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The builder's `setCancelable(false)` blocks back-press and outside-tap dismissal, matching
     * `isCancelable` set in `onCreate`.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.saving)
            .setMessage(R.string.wait_minutes)
            .setCancelable(false)
            .create()
    }
}
