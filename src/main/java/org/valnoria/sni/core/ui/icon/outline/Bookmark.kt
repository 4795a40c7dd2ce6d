/*
 * Defines the outlined bookmark icon as a 24 by 24 dp ImageVector, built once and then cached in a
 * file-private variable for later reads. A single materialPath holds two subpaths, the inner
 * notched shape and the outer one, traced in opposite directions so the default non-zero fill
 * paints only the 1.5-unit band between them.
 */
package org.valnoria.sni.core.ui.icon.outline

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import org.valnoria.sni.core.ui.icon.AppIcons
import org.valnoria.sni.core.ui.icon.materialPath

val AppIcons.Outlined.Bookmark: ImageVector
    get() {
        if (_Bookmark != null) {
            return _Bookmark!!
        }
        _Bookmark = ImageVector.Builder(
            name = "AppIcons.Outlined.Bookmark",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The inner subpath goes right along the notched bottom, up the side, left along the
            // top and back down, the reverse of the outer one. Its sides sit at 5.5 and 18.5,
            // against the outer 4 and 20.
            materialPath {
                // M5.5 21.385 C5.5 20.777 4.638 20.287 4.125 20.581 L11.254 16.494 L12 16.067 L12.746 16.494 L19.875 20.581 C19.361 20.286 18.5 20.781 18.5 21.385 L18.5 2.997 C18.5 3.275 18.726 3.5 18.999 3.5 L5.001 3.5 C5.274 3.5 5.5 3.274 5.5 2.997 L5.5 21.385 Z
                moveTo(5.5f, 21.385f)
                curveTo(5.5f, 20.777f, 4.638f, 20.287f, 4.125f, 20.581f)
                lineTo(11.254f, 16.494f)
                // The inner notch point at y 16.067 lies above the outer point at 17.796, which
                // keeps a band of fill under the notch.
                lineTo(12f, 16.067f)
                lineTo(12.746f, 16.494f)
                lineTo(19.875f, 20.581f)
                curveTo(19.361f, 20.286f, 18.5f, 20.781f, 18.5f, 21.385f)
                lineTo(18.5f, 2.997f)
                curveTo(18.5f, 3.275f, 18.726f, 3.5f, 18.999f, 3.5f)
                lineTo(5.001f, 3.5f)
                curveTo(5.274f, 3.5f, 5.5f, 3.274f, 5.5f, 2.997f)
                lineTo(5.5f, 21.385f)
                close()

                // M5.001 2 L18.999 2 C19.552 2 20 2.445 20 2.997 L20 21.385 C20 21.935 19.614 22.16 19.129 21.882 L12 17.796 L4.871 21.882 C4.39 22.158 4 21.937 4 21.385 L4 2.997 C4 2.446 4.445 2 5.001 2 Z
                moveTo(5.001f, 2f)
                // The outer subpath starts at the top-left and runs clockwise on screen: along the
                // top, down the right side, through the notch and up the left side.
                lineTo(18.999f, 2f)
                curveTo(19.552f, 2f, 20f, 2.445f, 20f, 2.997f)
                lineTo(20f, 21.385f)
                curveTo(20f, 21.935f, 19.614f, 22.16f, 19.129f, 21.882f)
                lineTo(12f, 17.796f)
                lineTo(4.871f, 21.882f)
                curveTo(4.39f, 22.158f, 4f, 21.937f, 4f, 21.385f)
                lineTo(4f, 2.997f)
                curveTo(4f, 2.446f, 4.445f, 2f, 5.001f, 2f)
                close()
            }
        }.build()
        return _Bookmark!!
    }

/**
 * Cache set only by the getter on its first read.
 */
private var _Bookmark: ImageVector? = null


@Composable
private fun BookmarkPreview() {
    // Renders the icon with no content description.
    Icon(AppIcons.Outlined.Bookmark, null)
}
