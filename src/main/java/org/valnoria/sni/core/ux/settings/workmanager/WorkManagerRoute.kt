/*
 * Declares a navigation route object identified by the string "workmanager".
 */
package org.valnoria.sni.core.ux.settings.workmanager

import org.valnoria.mobile.navigation.SimpleNavActivityRoute

object WorkManagerRoute : SimpleNavActivityRoute("workmanager")
