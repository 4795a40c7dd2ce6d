/*
 * Assembles the leader navigation graph in code. createNavGraph registers six fragment
 * destinations, each keyed by its route's routeDefinition string, then builds the graph. The start
 * destination defaults to the stake leader route, but callers may pass another route string. Every
 * destination goes through fragmentRoute, which pairs the reified fragment class with a route and
 * lets the route add its own settings.
 */
package org.valnoria.sni.seminary.ui.navigation

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment

import org.valnoria.mobile.navigation.NavFragmentRoute
import org.valnoria.sni.seminary.ux.leader.stakeleader.StakeLeaderFragment
import org.valnoria.sni.seminary.ux.leader.stakeleader.StakeLeaderRoute
import org.valnoria.sni.seminary.ux.leader.student.StudentFragment
import org.valnoria.sni.seminary.ux.leader.student.StudentRoute
import org.valnoria.sni.seminary.ux.leader.student.notattending.NotAttendingFragment
import org.valnoria.sni.seminary.ux.leader.student.notattending.NotAttendingRoute
import org.valnoria.sni.seminary.ux.leader.student.registration.LocationFragment
import org.valnoria.sni.seminary.ux.leader.student.registration.LocationRoute
import org.valnoria.sni.seminary.ux.leader.student.registration.RegistrationFragment
import org.valnoria.sni.seminary.ux.leader.student.registration.RegistrationRoute
import org.valnoria.sni.seminary.ux.leader.wardleader.WardLeaderFragment
import org.valnoria.sni.seminary.ux.leader.wardleader.WardLeaderRoute

object LeaderNav {
    fun createNavGraph(
        context: Context,
        navHostFragment: NavHostFragment,
        startDestination: String = StakeLeaderRoute.routeDefinition
    ): NavGraph {
        // Uses the host's own navigator provider, so destinations are created with the
        // FragmentNavigator that this NavHostFragment drives.
        val navigatorProvider = navHostFragment.navController.navigatorProvider
        // The null route means the graph itself gets no route string, only its children.
        val builder = NavGraphBuilder(navigatorProvider, startDestination, null)
        builder.fragmentRoute<StakeLeaderFragment>(StakeLeaderRoute, context)
        builder.fragmentRoute<WardLeaderFragment>(WardLeaderRoute, context)
        builder.fragmentRoute<StudentFragment>(StudentRoute, context)
        builder.fragmentRoute<RegistrationFragment>(RegistrationRoute, context)
        builder.fragmentRoute<LocationFragment>(LocationRoute, context)
        builder.fragmentRoute<NotAttendingFragment>(NotAttendingRoute, context)
        return builder.build()
    }

    // Adds a fragment destination for the route, labelled and configured by the route itself
    private inline fun <reified F : Fragment> NavGraphBuilder.fragmentRoute(route: NavFragmentRoute, context: Context) {
        // The reified type parameter supplies the fragment class, so each call site names just the
        // fragment type and its route.
        val destinationBuilder = FragmentNavigatorDestinationBuilder(
            provider.getNavigator(FragmentNavigator::class.java),
            route.routeDefinition,
            F::class
        )
        // The label is read through the given context when the graph is created, not when the
        // destination is shown.
        destinationBuilder.label = route.getLabel(context)
        // Runs after the label is set and before the destination is added, so the route can change
        // anything on the builder, including the label.
        route.setupNav(destinationBuilder)
        destination(destinationBuilder)
    }
}
