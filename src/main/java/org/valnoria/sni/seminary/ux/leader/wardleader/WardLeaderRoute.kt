/*
 * Declares the ward leader navigation route: a base path with one integer ward id argument, plus a
 * builder for concrete route strings.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import org.valnoria.mobile.navigation.NavFragmentRoute
import org.valnoria.mobile.navigation.RouteUtil

object WardLeaderRoute : NavFragmentRoute() {
    private const val ROUTE = "wardleader"

    object Arg {
        const val WARD_ID = "wardId"
    }

    override val routeDefinition: String get() = ROUTE + "/" + RouteUtil.defineArg(Arg.WARD_ID)
    override fun <D: NavDestination> NavDestinationBuilder<D>.setupNav() {
        // The Int type makes navigation parse the path segment into an integer argument.
        argument(Arg.WARD_ID) { this.type = NavType.IntType }
    }

    /**
     * For wardId 42 this returns "wardleader/42", filling the argument slot of routeDefinition.
     */
    fun createRoute(wardId: Int, allowBack: Boolean = false) = ROUTE + "/" + wardId
}
