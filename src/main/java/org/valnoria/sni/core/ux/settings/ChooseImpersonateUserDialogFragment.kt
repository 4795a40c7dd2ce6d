/*
 * Shows a dialog that asks for a username to impersonate. The layout is inflated before the
 * builder runs, so the OK listener can read its text field through the binding. OK passes that
 * text to the view model owned by the parent fragment, and Cancel only closes the dialog.
 */
package org.valnoria.sni.core.ux.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.valnoria.sni.R
import org.valnoria.sni.core.impersonation.ImpersonateViewModel
import org.valnoria.sni.databinding.ChooseImpersonateUserDialogBinding

class ChooseImpersonateUserDialogFragment : AppCompatDialogFragment() {

    // The fragment that shows this dialog owns the view model, so a re-created dialog gets the same one.
    private val impersonateViewModel: ImpersonateViewModel by viewModels({ requireParentFragment() })

    private lateinit var binding: ChooseImpersonateUserDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no context, no dialog can be built, so an IllegalStateException is thrown.
        return context?.run {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()), R.layout.choose_impersonate_user_dialog, null, false
            )
            MaterialAlertDialogBuilder(requireContext()).run {
                setView(binding.root)
                setTitle(R.string.impersonation_start_dialog_title)
                setMessage(R.string.impersonation_start_dialog_content)
                setPositiveButton(R.string.ok) { _, _ ->
                    val newAssigneeId = binding.editText.text.toString()
                    impersonateViewModel.setUsername(newAssigneeId)
                }
                setNegativeButton(R.string.cancel) { _, _ -> }
                create()
            }
        } ?: error("context is required but was null")
    }

    companion object {
        const val TAG = "MarkReadingDialogFragment"
    }
}
