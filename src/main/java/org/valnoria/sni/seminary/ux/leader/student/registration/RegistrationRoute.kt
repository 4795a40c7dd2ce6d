/*
 * Declares the navigation route to the registration screen: a path made of the route name plus an
 * id segment and a name segment, the argument types, and the keys used to read the arguments back.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import android.net.Uri
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import org.valnoria.mobile.navigation.NavFragmentRoute
import org.valnoria.mobile.navigation.RouteUtil

object RegistrationRoute : NavFragmentRoute() {
    private const val ROUTE = "registration"
    override val routeDefinition: String
        get() = "$ROUTE/${RouteUtil.defineArg("cmis_id")}/${RouteUtil.defineArg("name")}"

    /**
     * The name is URL-encoded so that slashes, spaces or other reserved characters cannot split or
     * break the path. The id is inserted unchanged.
     */
    fun createRoute(cmisId: Long, name: String) =
        "$ROUTE/$cmisId/${Uri.encode(name)}"

    override fun <D : NavDestination> NavDestinationBuilder<D>.setupNav() {
        argument("cmis_id") {
            type = NavType.LongType
        }

        argument("name") {
            type = NavType.StringType
        }
    }

    /**
     * These keys must match the literals used in routeDefinition and setupNav, or argument lookups
     * will miss.
     */
    object Arg {
        const val CMIS_ID = "cmis_id"
        const val NAME = "name"
    }
}
