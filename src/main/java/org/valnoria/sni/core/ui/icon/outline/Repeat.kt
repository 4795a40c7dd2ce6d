/*
 * Builds a two-arrow loop icon as an ImageVector extension on AppIcons.Outlined and adds a
 * light/dark preview of it. The getter reads the file-private _repeat cache. On first access it
 * builds six black-filled paths on a 24x24 viewport, stores the result and returns it, and later
 * reads reuse that same instance. Two paths draw thick rounded arcs, and four draw the bars of two
 * arrowheads placed at the open ends of those arcs.
 */
package org.valnoria.sni.core.ui.icon.outline

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import org.valnoria.sni.core.ui.icon.AppIcons

public val AppIcons.Outlined.Repeat: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so the builder below
        // runs only while _repeat is still null.
        if (_repeat != null) {
            return _repeat!!
        }
        // The 24f by 24f viewport maps onto 24.dp by 24.dp, so one path unit equals one dp. The
        // fill is black, but Icon draws the vector with its own tint, so the fill acts as a shape
        // mask rather than the color the user sees.
        _repeat = Builder("AppIcons.Outlined.Repeat", 24.dp, 24.dp, 24f, 24f).apply {
            // Every path sets stroke to null, so the stroke width, cap, join and miter values have
            // no visible effect, and each shape comes from its fill alone.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // This is the lower-right band, 2 units thick. Its inner edge curves from (19,12)
                // down to (13.99,17) and runs straight to x=8, then a rounded cap drops to y=19.
                // It returns along y=19, sweeps the wider curve out to (21,12), and a second cap
                // closes it at (19,12).
                moveTo(19f, 12f)
                curveTo(19f, 14.765014f, 16.76491f, 17f, 13.992519f, 17f)
                lineTo(11f, 17f)
                lineTo(8f, 17f)
                // Control points offset by 0.5522847 from a corner approximate a quarter circle of
                // radius 1. Two such curves therefore make a semicircular cap across the 2-unit
                // band, for example (8,17) through (7,18) to (8,19).
                curveTo(7.4477153f, 17f, 7f, 17.447716f, 7f, 18f)
                curveTo(7f, 18.552284f, 7.4477153f, 19f, 8f, 19f)
                lineTo(11f, 19f)
                lineTo(13.992519f, 19f)
                curveTo(17.869457f, 19f, 21f, 15.869604f, 21f, 12f)
                curveTo(21f, 11.447716f, 20.552284f, 11f, 20f, 11f)
                curveTo(19.447716f, 11f, 19f, 11.447716f, 19f, 12f)
                lineTo(19f, 12f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // This band mirrors the first one, rotated 180 degrees about (12,12). For example,
                // (19,12) maps to (5,12) and (13.99,17) maps to (10.00,7). It arcs up to x=16 and
                // closes through y=5 and the outer curve to (3,12).
                moveTo(5f, 12f)
                curveTo(5f, 9.234675f, 7.2334757f, 7f, 10.004337f, 7f)
                lineTo(13f, 7f)
                lineTo(16f, 7f)
                curveTo(16.552284f, 7f, 17f, 6.5522847f, 17f, 6f)
                curveTo(17f, 5.4477153f, 16.552284f, 5f, 16f, 5f)
                lineTo(13f, 5f)
                lineTo(10.004337f, 5f)
                curveTo(6.128666f, 5f, 3f, 8.130346f, 3f, 12f)
                curveTo(3f, 12.552284f, 3.4477153f, 13f, 4f, 13f)
                curveTo(4.5522847f, 13f, 5f, 12.552284f, 5f, 12f)
                lineTo(5f, 12f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // Paths three and four are two rounded bars about 2 units wide, set at right
                // angles. They meet near (5.46,18) and form an arrowhead at the left end of the
                // lower band.
                moveTo(8.299415f, 14.457945f)
                curveTo(8.686337f, 14.071022f, 9.31386f, 14.071219f, 9.707107f, 14.464466f)
                lineTo(9.707107f, 14.464466f)
                // Short curves round off each end of a bar, and the lineTo segments between them
                // trace the bar's long sides.
                curveTo(10.097631f, 14.85499f, 10.095326f, 15.49046f, 9.713628f, 15.872159f)
                lineTo(6.8721585f, 18.713627f)
                curveTo(6.4852357f, 19.10055f, 5.857713f, 19.100353f, 5.464466f, 18.707108f)
                lineTo(5.464466f, 18.707108f)
                curveTo(5.0739417f, 18.316582f, 5.0762467f, 17.681112f, 5.4579453f, 17.299414f)
                lineTo(8.299415f, 14.457945f)
                lineTo(8.299415f, 14.457945f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                moveTo(5.464466f, 17.292892f)
                curveTo(5.8549905f, 16.902369f, 6.4904604f, 16.904675f, 6.8721585f, 17.286373f)
                lineTo(9.713628f, 20.127842f)
                curveTo(10.100551f, 20.514765f, 10.100353f, 21.142286f, 9.707107f, 21.535534f)
                lineTo(9.707107f, 21.535534f)
                curveTo(9.316583f, 21.926058f, 8.681112f, 21.923754f, 8.299415f, 21.542055f)
                lineTo(5.4579453f, 18.700586f)
                curveTo(5.071022f, 18.313663f, 5.071219f, 17.68614f, 5.464466f, 17.292892f)
                lineTo(5.464466f, 17.292892f)
                lineTo(5.464466f, 17.292892f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // Paths five and six repeat that arrowhead rotated 180 degrees about (12,12). The
                // meeting point (5.46,18) maps to (18.54,6), at the right end of the upper band.
                moveTo(15.700585f, 9.542055f)
                curveTo(15.313663f, 9.928978f, 14.68614f, 9.928781f, 14.292893f, 9.535534f)
                lineTo(14.292893f, 9.535534f)
                curveTo(13.902369f, 9.14501f, 13.904674f, 8.50954f, 14.286372f, 8.127841f)
                lineTo(17.127842f, 5.286372f)
                curveTo(17.514765f, 4.8994493f, 18.142286f, 4.8996463f, 18.535534f, 5.2928934f)
                lineTo(18.535534f, 5.2928934f)
                curveTo(18.926058f, 5.6834173f, 18.923754f, 6.3188877f, 18.542055f, 6.700586f)
                lineTo(15.700585f, 9.542055f)
                lineTo(15.700585f, 9.542055f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                moveTo(18.535534f, 6.7071066f)
                curveTo(18.14501f, 7.097631f, 17.509539f, 7.095326f, 17.127842f, 6.713628f)
                lineTo(14.286372f, 3.8721588f)
                curveTo(13.899449f, 3.485236f, 13.899647f, 2.857713f, 14.292893f, 2.464466f)
                lineTo(14.292893f, 2.464466f)
                curveTo(14.683417f, 2.0739417f, 15.318888f, 2.076247f, 15.700585f, 2.457945f)
                lineTo(18.542055f, 5.299414f)
                curveTo(18.928978f, 5.686337f, 18.928782f, 6.31386f, 18.535534f, 6.7071066f)
                lineTo(18.535534f, 6.7071066f)
                lineTo(18.535534f, 6.7071066f)
                close()
            }
        }
            .build()
        // The !! cannot fail here, because _repeat was assigned just above in the same call.
        return _repeat!!
    }

// Cached instance, built on first access
private var _repeat: ImageVector? = null

@PreviewLightDark
@Composable
private fun Preview() {
    // Passing null as the content description marks the icon as decorative for accessibility. The
    // preview annotation renders it in both light and dark themes.
    Icon(AppIcons.Outlined.Repeat, null)
}
