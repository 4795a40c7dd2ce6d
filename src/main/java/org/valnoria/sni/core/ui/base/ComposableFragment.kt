package org.valnoria.sni.core.ui.base

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController

/**
 * Defaults to null, so reads outside a provider get no controller.
 */
val LocalNavController: ProvidableCompositionLocal<NavController?> = staticCompositionLocalOf<NavController?> { null }
