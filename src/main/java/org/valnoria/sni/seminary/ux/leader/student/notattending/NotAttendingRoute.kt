/*
 * Defines the path route for the not-attending screen, which carries a Long cmis id and a name as
 * path segments.
 */
package org.valnoria.sni.seminary.ux.leader.student.notattending

import android.net.Uri
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import org.valnoria.mobile.navigation.NavFragmentRoute
import org.valnoria.mobile.navigation.RouteUtil

object NotAttendingRoute : NavFragmentRoute() {

    private const val ROUTE = "notattending"

    override val routeDefinition: String
        get() = "$ROUTE/${RouteUtil.defineArg(Arg.CMIS_ID)}/${RouteUtil.defineArg(Arg.NAME)}"

    fun createRoute(
        cmisId: Long,
        name: String,
    ): String {
        // Must match the segment order in routeDefinition. The name is URI-encoded so spaces or
        // slashes stay in one segment; for example, 42 and "A B" give notattending/42/A%20B.
        return "$ROUTE/${cmisId}/${Uri.encode(name)}"
    }

    /**
     * Typing the arguments makes navigation parse cmis_id as a Long and name as a String.
     */
    override fun <D : NavDestination> NavDestinationBuilder<D>.setupNav() {
        argument(Arg.CMIS_ID) {
            type = NavType.LongType
        }
        argument(Arg.NAME) {
            type = NavType.StringType
        }
    }

    object Arg {
        const val CMIS_ID = "cmis_id"
        const val NAME = "name"
    }
}
