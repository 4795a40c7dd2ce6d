package org.valnoria.mobile.navigation

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder

/**
 * A destination of a navigation graph built in code: its route pattern ([routeDefinition], with
 * `{arg}` placeholders from [RouteUtil]) and how its arguments are declared ([setupNav]).
 */
abstract class NavFragmentRoute {
    abstract val routeDefinition: String

    /** The destination's label, null for none. */
    open fun getLabel(context: Context): String? = null

    /** Declares the destination's arguments. */
    open fun <D : NavDestination> NavDestinationBuilder<D>.setupNav() = Unit

    @JvmName("setupNavOn")
    fun <D : NavDestination> setupNav(builder: NavDestinationBuilder<D>) = builder.setupNav()
}

/** A route with no arguments: its definition is also the route to navigate to. */
open class SimpleNavFragmentRoute(private val route: String) : NavFragmentRoute() {
    override val routeDefinition: String get() = route

    fun createRoute(): String = route
}

/** An activity destination with no arguments. */
open class SimpleNavActivityRoute(private val route: String) : NavFragmentRoute() {
    override val routeDefinition: String get() = route

    fun createRoute(): String = route
}
