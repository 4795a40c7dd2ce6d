/*
 * Names the settings navigation destination with the route string "settings".
 */
package org.valnoria.sni.core.ux.settings

import org.valnoria.mobile.navigation.SimpleNavFragmentRoute

object SettingsRoute: SimpleNavFragmentRoute("settings")
