/*
 * Declares the extra app-specific color slots that Compose screens read through LocalAppColors.
 */
package org.valnoria.sni.seminary.ui.compose.theme

import androidx.compose.ui.graphics.Color

abstract class AppColors(
    val bannerBackground: Color,
    val dividerBackground: Color,
    val headerText: Color,
    val listItemIconTint: Color,
    val seminaryAccent: Color,
    val section: Color,
    val seminaryPrimary: Color
)
