/*
 * Fills every AppColors slot for light mode; the dark theme reuses this object, and both seminary
 * slots share green_20.
 */
package org.valnoria.sni.seminary.ui.compose.theme

internal object LightAppColors : AppColors(
    bannerBackground = Church.gray_03,
    dividerBackground = Church.gray_05,
    headerText = Material.grey_600,
    listItemIconTint = Church.gray_20,
    seminaryAccent = Church.green_20,
    section = Church.gray_30,
    seminaryPrimary = Church.green_20
)
