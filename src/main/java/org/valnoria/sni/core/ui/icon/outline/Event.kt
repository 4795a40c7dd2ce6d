/*
 * Defines the outlined event icon as a 24 by 24 dp ImageVector, built once and cached in a
 * file-private variable. The first materialPath draws the frame: an outer body from y 4.5 to 21,
 * an inner rectangle from y 9 to 19.5 traced the other way so it becomes a hole, and two tabs
 * above the top edge. The second path fills a 4 by 4 square inside that hole.
 */
package org.valnoria.sni.core.ui.icon.outline

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import org.valnoria.sni.core.ui.icon.AppIcons
import org.valnoria.sni.core.ui.icon.materialPath

val AppIcons.Outlined.Event: ImageVector
    get() {
        if (_Event != null) {
            return _Event!!
        }
        _Event = ImageVector.Builder(
            name = "AppIcons.Outlined.Event",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            materialPath {
                // parent
                moveTo(4.5f, 9f)
                // The inner rectangle runs down, right and up, and the body below runs the reverse
                // way, so non-zero filling cuts this area out. That leaves a 4.5-unit band at the
                // top (4.5 to 9) and 1.5 on the other sides.
                lineTo(4.5f, 19.5f)
                lineTo(19.5f, 19.5f)
                lineTo(19.5f, 9f)
                lineTo(4.5f, 9f)
                close()

                moveTo(21f, 4.5f)
                lineTo(21f, 19.993f)
                curveTo(21f, 20.549f, 20.555f, 21f, 20.007f, 21f)
                lineTo(3.993f, 21f)
                curveTo(3.445f, 21f, 3f, 20.559f, 3f, 19.993f)
                lineTo(3f, 4.5f)
                lineTo(21f, 4.5f)
                close()

                // Each tab is 2 wide (6 to 8 and 16 to 18) and rises from y 4.5 to a rounded top
                // at 2. The tabs only touch the body's top edge, so they fill whatever their
                // direction.
                moveTo(8f, 3.002f)
                curveTo(8f, 2.449f, 7.556f, 2f, 7f, 2f)
                curveTo(6.448f, 2f, 6f, 2.447f, 6f, 3.002f)
                lineTo(6f, 4.5f)
                lineTo(8f, 4.5f)
                lineTo(8f, 3.002f)
                close()

                moveTo(18f, 3.002f)
                curveTo(18f, 2.449f, 17.556f, 2f, 17f, 2f)
                curveTo(16.448f, 2f, 16f, 2.447f, 16f, 3.002f)
                lineTo(16f, 4.5f)
                lineTo(18f, 4.5f)
                lineTo(18f, 3.002f)
                close()
            }

            // child rect
            materialPath {
                moveTo(6f, 10.5f)
                // The relative moves from (6, 10.5) give corners at (10, 10.5), (10, 14.5) and (6,
                // 14.5).
                horizontalLineToRelative(4f)
                verticalLineToRelative(4f)
                horizontalLineToRelative(-4f)
                close()
            }
        }.build()
        return _Event!!
    }

/**
 * Cache set only by the getter on its first read.
 */
private var _Event: ImageVector? = null


@Composable
private fun BookmarkPreview() {
    Icon(AppIcons.Outlined.Event, null)
}
