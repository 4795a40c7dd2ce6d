/*
 * Holds at most one pending navigation request. Both navigate overloads and popBackStack end in a
 * single setter that overwrites the value, and resetNavigate clears the value only while it still
 * holds the request the caller handled.
 */
package org.valnoria.sni.core.ui.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Navigation requested by a view model; its fragment collects navigateRouteFlow and runs each
 * request on its NavController, which clears it through resetNavigate.
 */
interface ViewModelNav {
    val navigateRouteFlow: StateFlow<ViewModelNavType?>
    fun navigate(route: String, popBackStack: Boolean = false)
    fun navigate(navigationData: ViewModelNavType)
    fun popBackStack(popToRoute: String? = null, inclusive: Boolean = false)
    fun resetNavigate(navigationData: ViewModelNavType)
}

class ViewModelNavImpl : ViewModelNav {
    private val _navigateRouteFlow = MutableStateFlow<ViewModelNavType?>(null)
    override val navigateRouteFlow: StateFlow<ViewModelNavType?> = _navigateRouteFlow.asStateFlow()

    override fun navigate(route: String, popBackStack: Boolean) = navigate(
        if (popBackStack) ViewModelNavType.PopAndNavigate(route) else ViewModelNavType.Navigate(route)
    )

    override fun navigate(navigationData: ViewModelNavType) {
        // A newer request replaces one not yet handled. Because a StateFlow drops a value equal to
        // its current one, repeating an equal request while it is pending emits nothing new.
        _navigateRouteFlow.value = navigationData
    }

    override fun popBackStack(popToRoute: String?, inclusive: Boolean) =
        navigate(ViewModelNavType.Pop(popToRoute, inclusive))

    override fun resetNavigate(navigationData: ViewModelNavType) {
        // compareAndSet leaves the value alone if a different request arrived after this one was
        // read, so resetting a handled request cannot erase an unhandled one.
        _navigateRouteFlow.compareAndSet(navigationData, null)
    }
}
