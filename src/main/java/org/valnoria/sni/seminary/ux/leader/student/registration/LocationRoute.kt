/*
 * Declares a navigation destination that takes a Long identifier and a display name as path
 * segments. It registers the argument types for both and builds route strings in the same shape
 * for callers.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import android.net.Uri
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import org.valnoria.mobile.navigation.NavFragmentRoute
import org.valnoria.mobile.navigation.RouteUtil

object LocationRoute : NavFragmentRoute() {
    private const val ROUTE = "location"

    override val routeDefinition: String
        get() = "$ROUTE/${RouteUtil.defineArg(Arg.CMIS_ID)}/${RouteUtil.defineArg(Arg.NAME)}"

    object Arg {
        const val CMIS_ID = "cmis_id"
        const val NAME = "name"
    }

    override fun <D : NavDestination> NavDestinationBuilder<D>.setupNav() {
        argument(Arg.CMIS_ID) { type = NavType.LongType }
        argument(Arg.NAME) { type = NavType.StringType }
    }

    /**
     * Encodes the name so that spaces or slashes stay inside one path segment. For 42 and "North
     * Hall" the result is "location/42/North%20Hall".
     */
    fun createRoute(
        cmisId: Long,
        name: String,
    ) =
        "$ROUTE/$cmisId/${Uri.encode(name)}"
}
