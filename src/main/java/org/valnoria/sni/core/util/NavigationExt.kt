/*
 * Navigates without crashing: an IllegalArgumentException from navigate is logged and the
 * navigation skipped.
 */
package org.valnoria.sni.core.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

fun NavController.navigateSafely(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e, "Navigation Error")
    }
}
