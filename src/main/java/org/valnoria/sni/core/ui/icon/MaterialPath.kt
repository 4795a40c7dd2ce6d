/*
 * Wraps ImageVector.Builder.addPath so each icon file can describe a filled shape with only a
 * PathBuilder lambda and a few optional fill settings. The JvmName annotation places this
 * top-level function in a JVM class named AppIconsKt.
 */
@file:JvmName("AppIconsKt")

package org.valnoria.sni.core.ui.icon

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Runs pathBuilder on a fresh PathBuilder and adds the resulting nodes as one unnamed path. The
 * stroke is null, so the fixed stroke width, cap, join and miter values have no visible effect.
 * addPath returns the builder, so calls can be chained.
 */
inline fun ImageVector.Builder.materialPath(
    fill: Brush = SolidColor(Color.Black),
    fillAlpha: Float = 1f,
    strokeAlpha: Float = 1f,
    pathFillType: PathFillType = DefaultFillType,
    pathBuilder: PathBuilder.() -> Unit,
) = addPath(
    pathData = PathBuilder()
        .apply { pathBuilder() }
        .nodes,
    pathFillType = pathFillType,
    name = "",
    fill = fill,
    fillAlpha = fillAlpha,
    stroke = null,
    strokeAlpha = strokeAlpha,
    strokeLineWidth = 1f,
    strokeLineCap = StrokeCap.Butt,
    strokeLineJoin = StrokeJoin.Bevel,
    strokeLineMiter = 1f,
)
