/*
 * Names the about destination with the route string "about".
 */
package org.valnoria.sni.core.ux.settings.about

import org.valnoria.mobile.navigation.SimpleNavFragmentRoute

object AboutRoute : SimpleNavFragmentRoute("about")
