package org.valnoria.mobile.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import timber.log.Timber

/** Logs each destination the navigation controller goes to, with its arguments. */
class NavUriLogger : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        Timber.d("Navigate: %s %s", destination.route ?: destination.displayName, arguments?.keySet()?.associateWith { arguments.get(it) } ?: "")
    }
}
