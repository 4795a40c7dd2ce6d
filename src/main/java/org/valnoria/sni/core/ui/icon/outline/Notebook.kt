/*
 * Defines a 24×24 vector icon as an extension property on AppIcons.Outlined, with a private
 * preview. On the first read the getter builds four nonzero-filled paths in order: a transparent
 * full-viewport square, a rectangular frame, a vertical bar and a notched tab. It then stores the
 * result in a file-private variable and returns that instance on each later read.
 */
package org.valnoria.sni.core.ui.icon.outline

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import org.valnoria.sni.core.ui.icon.AppIcons

@Composable
private fun Preview() {
    Icon(
        imageVector = AppIcons.Outlined.Notebook,
        contentDescription = null,
    )
}

/**
 * Stays null until the first read of Notebook. After that the getter returns this instance instead
 * of rebuilding the paths.
 */
private var _Notebook: ImageVector? = null

public val AppIcons.Outlined.Notebook: ImageVector
    get() {
        if (_Notebook != null) {
            return _Notebook!!
        }
        _Notebook = Builder(
            name = "AppIcons.Outlined.Notebook",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // fillAlpha 0 makes this square invisible. It spans the whole 0–24 viewport in both
            // directions, so it covers the full icon area without adding any visible pixels.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 0.0f,
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(24.0f)
                verticalLineToRelative(24.0f)
                horizontalLineToRelative(-24.0f)
                close()
            }
            // The two contours here rely on nonzero winding. The inner one runs down its left side
            // first, while the outer one runs along its top first. Because they wind in opposite
            // directions, the inner area ends with winding 0 and stays empty.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(5.5f, 2.992f)
                lineTo(5.5f, 2.992f)
                lineTo(5.5f, 21.008f)
                curveTo(5.5f, 20.72f, 5.28f, 20.5f, 5.001f, 20.5f)
                lineTo(18.999f, 20.5f)
                curveTo(18.728f, 20.5f, 18.5f, 20.726f, 18.5f, 21.008f)
                lineTo(18.5f, 2.992f)
                curveTo(18.5f, 3.28f, 18.72f, 3.5f, 18.999f, 3.5f)
                lineTo(5.001f, 3.5f)
                curveTo(5.272f, 3.5f, 5.5f, 3.274f, 5.5f, 2.992f)
                lineTo(5.5f, 2.992f)
                close()
                // The outer rectangle spans x 4–20 and y 2–22. With the inner edges at 5.5, 18.5,
                // 3.5 and 20.5, the drawn frame is 1.5 units thick on every side.
                moveTo(4.0f, 2.992f)
                curveTo(4.0f, 2.444f, 4.445f, 2.0f, 5.001f, 2.0f)
                lineTo(18.999f, 2.0f)
                curveTo(19.552f, 2.0f, 20.0f, 2.455f, 20.0f, 2.992f)
                lineTo(20.0f, 21.008f)
                curveTo(20.0f, 21.556f, 19.555f, 22.0f, 18.999f, 22.0f)
                lineTo(5.001f, 22.0f)
                curveTo(4.448f, 22.0f, 4.0f, 21.545f, 4.0f, 21.008f)
                lineTo(4.0f, 2.992f)
                lineTo(4.0f, 2.992f)
                close()
            }
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // A solid bar 2 units wide (x 15–17) that runs the full 20-unit height of the
                // frame, overlapping the frame at its top and bottom. Every path shares the same
                // black fill, so the overlap draws no differently.
                moveTo(15.0f, 2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(20.0f)
                horizontalLineToRelative(-2.0f)
                close()
            }
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // A tab 4.5 units wide that hangs from the frame's inner top edge at y 3.5. Its
                // lower edge rises from each corner, at about y 10, to a point at (9.25, 8.913),
                // leaving a V-shaped notch.
                moveTo(7.0f, 3.5f)
                lineTo(11.5f, 3.5f)
                lineTo(11.5f, 9.761f)
                curveTo(11.5f, 10.043f, 11.308f, 10.155f, 11.066f, 10.009f)
                lineTo(9.25f, 8.913f)
                lineTo(7.434f, 10.009f)
                curveTo(7.194f, 10.153f, 7.0f, 10.045f, 7.0f, 9.761f)
                lineTo(7.0f, 3.5f)
                close()
            }
        }.build()
        return _Notebook!!
    }
