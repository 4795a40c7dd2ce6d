/*
 * Shows a Material alert dialog right away. The positive button runs the install callback and the
 * negative button runs the view-in-browser callback.
 */
package org.valnoria.sni.core.util

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.valnoria.sni.R

object DialogUtil {

    fun showStudyMaterialsInstallSourceDialog(context: Context, onInstallGospelLibrary: () -> Unit, onViewInBrowser: () -> Unit) {
        // No cancel or dismiss listener is set, so closing the dialog without pressing a button
        // runs neither callback.
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.gl_not_installed_title)
            .setMessage(R.string.gl_not_installed_description)
            .setPositiveButton(context.getString(R.string.install_gospel_library)) { _, _ ->
                onInstallGospelLibrary()
            }
            .setNegativeButton(context.getString(R.string.view_in_browser)) { _, _ ->
                onViewInBrowser()
            }.show()
    }
}
