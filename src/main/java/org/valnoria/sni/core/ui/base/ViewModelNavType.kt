/*
 * Models one navigation request that a view model can issue and that is carried out later against
 * a NavController. Each subclass performs its move, then passes itself to
 * viewModelNav.resetNavigate and returns whether an entry was popped.
 */
package org.valnoria.sni.core.ui.base

import androidx.navigation.NavController

sealed class ViewModelNavType {

    abstract fun navigate(navController: NavController, viewModelNav: ViewModelNav): Boolean

    class Navigate(private val route: String) : ViewModelNavType() {

        override fun navigate(navController: NavController, viewModelNav: ViewModelNav): Boolean {
            navController.navigate(route)
            viewModelNav.resetNavigate(this)
            // Nothing is popped here, so the result is always false.
            return false
        }
    }

    class PopAndNavigate(private val route: String) : ViewModelNavType() {

        override fun navigate(navController: NavController, viewModelNav: ViewModelNav): Boolean {
            // The pop comes first, so route replaces the current destination; navigate still runs
            // even when popped is false.
            val popped = navController.popBackStack()
            navController.navigate(route)
            viewModelNav.resetNavigate(this)
            return popped
        }
    }

    class Pop(private val popToRoute: String?, private val inclusive: Boolean = false) : ViewModelNavType() {

        override fun navigate(navController: NavController, viewModelNav: ViewModelNav): Boolean {
            // A null popToRoute pops only the top entry; otherwise everything above popToRoute is
            // removed, and popToRoute itself too when inclusive is true.
            val popped = if (popToRoute == null) {
                navController.popBackStack()
            } else {
                navController.popBackStack(popToRoute, inclusive)
            }
            viewModelNav.resetNavigate(this)
            return popped
        }
    }
}
