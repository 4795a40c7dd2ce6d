package org.valnoria.mobile.about.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the app store's list of the publisher's other apps. */
object FeaturedAppsUtil {
    private const val FEATURED_APPS_URI = "market://search?q=pub:Valnoria"

    fun getFeaturedAppsIntent(context: Context?): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(FEATURED_APPS_URI)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
