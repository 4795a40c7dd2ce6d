/*
 * Declares the stake leader navigation route, keyed by "stakeleader".
 */
package org.valnoria.sni.seminary.ux.leader.stakeleader

import org.valnoria.mobile.navigation.SimpleNavFragmentRoute

object StakeLeaderRoute : SimpleNavFragmentRoute("stakeleader")
