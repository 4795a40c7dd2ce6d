/*
 * Builds the student destination route. The required cmis_id and name arguments are path segments
 * and the optional student_id is a query argument. createRoute produces matching concrete strings,
 * and setupNav registers each argument's type.
 */
package org.valnoria.sni.seminary.ux.leader.student

import android.net.Uri
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import org.valnoria.mobile.navigation.NavFragmentRoute
import org.valnoria.mobile.navigation.RouteUtil

object StudentRoute : NavFragmentRoute() {
    private const val ROUTE = "student"

    override val routeDefinition: String
        get() = "$ROUTE/${RouteUtil.defineArg(Arg.CMIS_ID)}/${RouteUtil.defineArg(Arg.NAME)}?${RouteUtil.defineOptionalArgs(Arg.STUDENT_ID)}"

    fun createRoute(cmisId: Long, name: String, studentId: Int?): String {
        // Uri.encode escapes slashes and reserved characters, so the name stays a single path
        // segment.
        return "$ROUTE/$cmisId/${Uri.encode(name)}?${RouteUtil.optionalArgs(Arg.STUDENT_ID to studentId)}"
    }

    object Arg {
        const val CMIS_ID = "cmis_id"
        const val NAME = "name"
        const val STUDENT_ID = "student_id"
    }

    override fun <T : NavDestination> NavDestinationBuilder<T>.setupNav() {
        argument(Arg.CMIS_ID) {
            type = NavType.LongType
        }
        argument(Arg.NAME) {
            type = NavType.StringType
        }
        argument(Arg.STUDENT_ID) {
            // Being nullable with a null default lets the destination open without student_id.
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    }
}
