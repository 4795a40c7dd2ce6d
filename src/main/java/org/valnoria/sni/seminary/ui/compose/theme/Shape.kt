/*
 * Sets the Material corner shapes that AppTheme installs: small and medium are rounded by 4 and 6
 * dp, and large has square corners.
 */
package org.valnoria.sni.seminary.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(6.dp),
    large = RoundedCornerShape(0.dp)
)
