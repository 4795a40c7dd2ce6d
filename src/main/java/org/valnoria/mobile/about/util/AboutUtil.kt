package org.valnoria.mobile.about.util

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import java.io.IOException
import org.valnoria.mobile.about.R
import timber.log.Timber

class AboutUtil(private val application: Application) {

    /** Puts the app instance id on the clipboard and says so. */
    fun copyAppInstanceId(appInstanceId: String) {
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(application.getString(R.string.app_information), appInstanceId))
        Toast.makeText(application, R.string.about_app_instance_id_copied, Toast.LENGTH_SHORT).show()
    }

    /** The HTML of the asset [assetFilename]; empty when it can't be read. */
    fun getAcknowledgementsHtml(assetFilename: String): String = try {
        application.assets.open(assetFilename).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        Timber.e(e, "Could not read %s", assetFilename)
        ""
    }
}
