/*
 * Hosts a fragment's whole UI as one Compose screen. A subclass supplies a palette and a
 * composable, and gets back a ComposeView that draws that screen inside AppTheme. The fragment's
 * NavController is handed down through a static composition local, which reads null wherever no
 * provider is set.
 */
package org.valnoria.sni.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

/**
 * The null default means a composable read outside ComposableFragment gets null, so callers must
 * handle the missing controller.
 */
val LocalNavController: ProvidableCompositionLocal<NavController?> = staticCompositionLocalOf<NavController?> { null }

/**
 * JvmName gives Java callers a getter named localNavController instead of getLocalNavController.
 */
@get:JvmName("localNavController")
val localNavController get() = LocalNavController

/**
 * A fragment whose whole view is one Compose screen, themed with colorPalette, with the fragment's
 * NavController provided through LocalNavController.
 */
abstract class ComposableFragment : Fragment() {
    abstract val colorPalette: ColorPalette

    @Composable
    abstract fun ComposeScreen()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // findNavController runs when the content composes, so the fragment must be inside
                // a navigation host by then.
                CompositionLocalProvider(LocalNavController provides findNavController()) {
                    AppTheme(colorPalette = colorPalette) { ComposeScreen() }
                }
            }
        }
}
