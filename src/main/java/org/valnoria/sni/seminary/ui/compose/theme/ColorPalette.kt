/*
 * Maps each app area to its Material light colors; only SEMINARY uses the green palette, and the
 * rest share DefaultLightPalette.
 */
package org.valnoria.sni.seminary.ui.compose.theme

import androidx.compose.material.Colors

enum class ColorPalette(val themeLightColors: Colors) {
    INSTITUTE(themeLightColors = DefaultLightPalette),
    SEMINARY(themeLightColors = SeminaryLightPalette),
    SETTINGS(themeLightColors = DefaultLightPalette),
    TEACHER(themeLightColors = DefaultLightPalette),
}
