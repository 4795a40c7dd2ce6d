/*
 * Defines a 24×24 outlined vector icon as an extension property on AppIcons.Outlined, along with a
 * private preview that renders it. The getter first checks a file-private cache. On the first read
 * it builds the ImageVector from one even-odd filled path made of three contours, stores it, and
 * then returns the stored instance on every later read.
 */
package org.valnoria.sni.core.ui.icon.outline

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import org.valnoria.sni.core.ui.icon.AppIcons

@Composable
private fun Preview() {
    Icon(
        imageVector = AppIcons.Outlined.Graduation,
        contentDescription = null,
    )
}

/**
 * Holds the built icon. It stays null until the first read of Graduation, and after that the
 * getter reuses it so the path is built only once.
 */
private var _Graduation: ImageVector? = null

public val AppIcons.Outlined.Graduation: ImageVector
    get() {
        if (_Graduation != null) {
            return _Graduation!!
        }
        // The 24-unit viewport matches the 24 dp default size, so at default size one path unit
        // maps to one dp.
        _Graduation = Builder(
            name = "AppIcons.Outlined.Graduation",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter values have no visible
            // effect. Only the black fill is drawn, and material Icon tints it with its own color
            // by default.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = EvenOdd,
            ) {
                // The first contour traces the outer silhouette. Starting at x 22.231, it runs
                // down to y 15.321 and rounds off at y 15.914, forming the narrow strip near the
                // right edge.
                moveTo(22.231f, 9.808f)
                lineTo(22.231f, 15.321f)
                curveTo(22.231f, 15.649f, 21.966f, 15.914f, 21.638f, 15.914f)
                curveTo(21.311f, 15.914f, 21.045f, 15.649f, 21.045f, 15.321f)
                lineTo(21.045f, 10.398f)
                lineTo(18.709f, 11.561f)
                lineTo(19.238f, 14.977f)
                curveTo(19.336f, 15.809f, 18.842f, 16.716f, 18.081f, 17.093f)
                lineTo(12.721f, 19.744f)
                curveTo(12.033f, 20.085f, 11.02f, 20.086f, 10.328f, 19.744f)
                lineTo(4.968f, 17.093f)
                curveTo(4.215f, 16.72f, 3.714f, 15.802f, 3.815f, 14.951f)
                lineTo(4.336f, 11.583f)
                lineTo(0.402f, 9.625f)
                curveTo(-0.112f, 9.369f, -0.139f, 8.652f, 0.354f, 8.359f)
                lineTo(10.716f, 2.203f)
                curveTo(11.172f, 1.932f, 11.83f, 1.933f, 12.284f, 2.203f)
                lineTo(22.646f, 8.359f)
                curveTo(23.139f, 8.652f, 23.112f, 9.369f, 22.598f, 9.625f)
                lineTo(22.231f, 9.808f)
                close()
                // The second contour lies inside the first. Under EvenOdd a point inside two
                // contours is left unfilled, so this region (x about 5.3–17.8, y about 12.2–18.6)
                // becomes a hole and only the surrounding rim is drawn.
                moveTo(5.707f, 12.266f)
                lineTo(5.261f, 15.144f)
                curveTo(5.235f, 15.365f, 5.417f, 15.699f, 5.62f, 15.799f)
                lineTo(10.98f, 18.45f)
                curveTo(11.26f, 18.589f, 11.791f, 18.588f, 12.07f, 18.45f)
                lineTo(17.429f, 15.799f)
                curveTo(17.64f, 15.695f, 17.815f, 15.373f, 17.792f, 15.17f)
                lineTo(17.339f, 12.243f)
                lineTo(12.263f, 14.77f)
                curveTo(11.814f, 14.993f, 11.19f, 14.995f, 10.737f, 14.77f)
                lineTo(5.707f, 12.266f)
                close()
                // The third contour is the inner diamond with points near (2.243, 8.923), (11.5,
                // 3.443), (20.757, 8.923) and (11.5, 13.477). Even-odd fill cuts it out of the
                // outer shape in the same way.
                moveTo(11.534f, 3.443f)
                curveTo(11.541f, 3.447f, 11.459f, 3.447f, 11.466f, 3.443f)
                lineTo(2.243f, 8.923f)
                lineTo(11.392f, 13.477f)
                curveTo(11.431f, 13.497f, 11.57f, 13.496f, 11.608f, 13.477f)
                lineTo(20.757f, 8.923f)
                lineTo(11.534f, 3.443f)
                close()
            }
        }.build()
        return _Graduation!!
    }
