/*
 * Builds the settings navigation graph in code rather than from XML. createNavGraph takes the
 * navigator provider from the host fragment's controller. It registers four fragment destinations
 * and one activity destination, each keyed by its route object's routeDefinition. It returns the
 * built NavGraph without setting it on the controller. Each route object supplies its
 * destination's label from the context and is then given the destination builder in setupNav.
 */
package org.valnoria.sni.core.ui.navigation

import android.annotation.SuppressLint
import android.content.Context
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import org.valnoria.sni.core.ux.settings.SettingsFragment
import org.valnoria.sni.core.ux.settings.SettingsRoute
import org.valnoria.sni.core.ux.settings.about.AboutFragment
import org.valnoria.sni.core.ux.settings.about.AboutRoute
import org.valnoria.sni.core.ux.settings.accountsettings.AccountSettingsFragment
import org.valnoria.sni.core.ux.settings.accountsettings.AccountSettingsRoute
import org.valnoria.sni.core.ux.settings.feedback.FeedbackFragment
import org.valnoria.sni.core.ux.settings.feedback.FeedbackRoute
import org.valnoria.sni.core.ux.settings.workmanager.WorkManagerMonitorActivity
import org.valnoria.sni.core.ux.settings.workmanager.WorkManagerRoute

object SettingsNav {
    /**
     * Silences the new-API and restricted-API lint warnings raised by the builder constructors
     * used below.
     */
    @Suppress("NewApi")
    @SuppressLint("RestrictedApi")
    fun createNavGraph(context: Context, navHostFragment: NavHostFragment, startDestination: String = SettingsRoute.routeDefinition): NavGraph {
        val navController = navHostFragment.navController
        val navProvider = navController.navigatorProvider

        // startDestination is a route string that is looked up among the routeDefinitions
        // registered below, and by default it is the settings screen. The null argument leaves the
        // graph itself without a route.
        val builder = NavGraphBuilder(navProvider, startDestination, null)

        // Setup Fragments
        builder.destination(
            FragmentNavigatorDestinationBuilder(builder.provider.getNavigator(FragmentNavigator::class.java), AboutRoute.routeDefinition, AboutFragment::class).apply {
                label = AboutRoute.getLabel(context)
                // setupNav runs after the label is set, so it can change the label or add more to
                // the destination before it joins the graph.
                AboutRoute.setupNav(this)
            }
        )
        builder.destination(
            FragmentNavigatorDestinationBuilder(builder.provider.getNavigator(FragmentNavigator::class.java), AccountSettingsRoute.routeDefinition, AccountSettingsFragment::class).apply {
                label = AccountSettingsRoute.getLabel(context)
                AccountSettingsRoute.setupNav(this)
            }
        )
        builder.destination(
            FragmentNavigatorDestinationBuilder(builder.provider.getNavigator(FragmentNavigator::class.java), FeedbackRoute.routeDefinition, FeedbackFragment::class).apply {
                label = FeedbackRoute.getLabel(context)
                FeedbackRoute.setupNav(this)
            }
        )
        builder.destination(
            FragmentNavigatorDestinationBuilder(builder.provider.getNavigator(FragmentNavigator::class.java), SettingsRoute.routeDefinition, SettingsFragment::class).apply {
                label = SettingsRoute.getLabel(context)
                SettingsRoute.setupNav(this)
            }
        )

        // Setup Activities
        builder.destination(
            ActivityNavigatorDestinationBuilder(builder.provider.getNavigator(ActivityNavigator::class.java), WorkManagerRoute.routeDefinition).apply {
                label = WorkManagerRoute.getLabel(context)
                // Navigating to this route launches WorkManagerMonitorActivity through
                // ActivityNavigator instead of swapping a fragment in the host.
                activityClass = WorkManagerMonitorActivity::class
                WorkManagerRoute.setupNav(this)
            }
        )

        return builder.build()
    }
}
