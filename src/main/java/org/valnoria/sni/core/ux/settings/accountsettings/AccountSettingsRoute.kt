/*
 * Registers the account settings destination under the route name accountsettings.
 */
package org.valnoria.sni.core.ux.settings.accountsettings

import org.valnoria.mobile.navigation.SimpleNavFragmentRoute

object AccountSettingsRoute : SimpleNavFragmentRoute("accountsettings")
