/*
 * Builds AppTheme, which provides LocalAppColors from the dark flag and then wraps content in
 * MaterialTheme with the chosen palette and the shared typography and shapes. The dark flag only
 * changes LocalAppColors; the Material colors always come from the palette's light set.
 */
package org.valnoria.sni.seminary.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

// The dark theme currently uses the same app colors as the light theme
private val DarkAppColors = LightAppColors

internal val DefaultLightPalette = lightColors(
    primary = Church.blue_20,
    background = Color.White,
    surface = Color.White,
    onBackground = Color.Black,
    onSurface = Color.Black,
)

/**
 * Only primary, primaryVariant and error are overridden; every other slot takes the lightColors
 * defaults.
 */
internal val SeminaryLightPalette = lightColors(
    primary = Church.green_20,
    primaryVariant = Church.green_30,
    error = Church.error_30,
)

/**
 * Code that reads this outside an AppTheme gets LightAppColors, and because the local is static,
 * providing a new value recomposes the whole subtree.
 */
val LocalAppColors = staticCompositionLocalOf<AppColors> { LightAppColors }


@Composable
private fun appColors(darkTheme: Boolean = isSystemInDarkTheme()): AppColors {
    return if (darkTheme) {
        DarkAppColors
    } else {
        LightAppColors
    }
}

@Composable
fun AppTheme(
    colorPalette: ColorPalette = ColorPalette.SEMINARY,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalAppColors provides appColors(darkTheme)) {
        MaterialTheme(
            colors = colorPalette.themeLightColors,
            typography = typography,
            shapes = shapes,
            content = content
        )
    }
}
