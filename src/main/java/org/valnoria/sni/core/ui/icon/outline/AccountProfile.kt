/*
 * Defines the outlined account-profile icon as a 24 by 24 dp ImageVector on a 24-unit viewport,
 * built on the first read and cached in a file-private variable after that. It uses two
 * materialPath calls: one for the lower rounded shape and one for the upper ring. Each shape gets
 * its outline from an outer and an inner subpath traced in opposite directions, so the default
 * non-zero fill leaves the inside empty.
 */
package org.valnoria.sni.core.ui.icon.outline

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import org.valnoria.sni.core.ui.icon.AppIcons
import org.valnoria.sni.core.ui.icon.materialPath

val AppIcons.Outlined.AccountProfile: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so that same instance
        // is returned without rebuilding it.
        if (_AccountProfile != null) {
            return _AccountProfile!!
        }
        _AccountProfile = ImageVector.Builder(
            name = "AppIcons.Outlined.AccountProfile",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The inner subpath runs bottom-left, right, up and then left, which is the reverse of
            // the outer subpath that follows, so under non-zero filling it becomes a hole. It sits
            // about 1.5 units inside the outer edge, for example bottom 21 - 19.5 = 1.5 and left
            // 5.5304 - 4 ≈ 1.53.
            materialPath {
                // M5.5304 19.5 L18.4696 19.5 L18.4696 16.497 C18.4696 15.5434 17.7205 14.7857 16.8232 14.7857 L7.1768 14.7857 C6.2766 14.7857 5.5304 15.5405 5.5304 16.497 L5.5304 19.5 Z
                moveTo(5.5304f, 19.5f)
                lineTo(18.4696f, 19.5f)
                lineTo(18.4696f, 16.497f)
                curveTo(18.4696f, 15.5434f, 17.7205f, 14.7857f, 16.8232f, 14.7857f)
                lineTo(7.1768f, 14.7857f)
                curveTo(6.2766f, 14.7857f, 5.5304f, 15.5405f, 5.5304f, 16.497f)
                lineTo(5.5304f, 19.5f)
                close()

                // M19.0749 20.9864 C19.0274 20.9953 18.9782 21 18.9276 21 L4.7565 21 L4.7473 21 C4.3359 20.9951 4.0035 20.6674 4 20.2564 L4 16.497 C4 14.7234 5.4194 13.2857 7.1768 13.2857 L16.8232 13.2857 C18.5777 13.2857 20 14.7263 20 16.497 L20 20.2564 C20 20.6671 19.6604 21 19.2527 21 L19.2169 21 C19.1683 21 19.1208 20.9953 19.0749 20.9864 Z
                moveTo(19.0749f, 20.9864f)
                // The outer subpath runs the other way round, from bottom-right to bottom-left and
                // then over the top, and that opposite winding is what lets the inner one cut
                // through.
                curveTo(19.0274f, 20.9953f, 18.9782f, 21f, 18.9276f, 21f)
                lineTo(4.7565f, 21f)
                lineTo(4.7473f, 21f)
                curveTo(4.3359f, 20.9951f, 4.0035f, 20.6674f, 4f, 20.2564f)
                lineTo(4f, 16.497f)
                curveTo(4f, 14.7234f, 5.4194f, 13.2857f, 7.1768f, 13.2857f)
                lineTo(16.8232f, 13.2857f)
                curveTo(18.5777f, 13.2857f, 20f, 14.7263f, 20f, 16.497f)
                lineTo(20f, 20.2564f)
                curveTo(20f, 20.6671f, 19.6604f, 21f, 19.2527f, 21f)
                lineTo(19.2169f, 21f)
                curveTo(19.1683f, 21f, 19.1208f, 20.9953f, 19.0749f, 20.9864f)
                close()
            }

            // The ring is a separate path, so its fill is worked out on its own and not against
            // the shape above.
            materialPath {
                // M12.17 11.7829 C9.6745 11.7829 7.6969 9.7972 7.6969 7.3914 C7.6969 4.9857 9.6745 3 12.17 3 C14.6654 3 16.6431 4.9857 16.6431 7.3914 C16.6431 9.7972 14.6654 11.7829 12.17 11.7829 Z M12.17 4.5 C10.5382 4.5 9.2273 5.796 9.2273 7.3914 C9.2273 8.9869 10.5382 10.2829 12.17 10.2829 C13.8018 10.2829 15.1127 8.9869 15.1127 7.3914 C15.1127 5.796 13.8018 4.5 12.17 4.5 Z
                moveTo(12.17f, 11.7829f)
                curveTo(9.6745f, 11.7829f, 7.6969f, 9.7972f, 7.6969f, 7.3914f)
                curveTo(7.6969f, 4.9857f, 9.6745f, 3f, 12.17f, 3f)
                curveTo(14.6654f, 3f, 16.6431f, 4.9857f, 16.6431f, 7.3914f)
                curveTo(16.6431f, 9.7972f, 14.6654f, 11.7829f, 12.17f, 11.7829f)
                close()

                // The inner circle goes top, left, bottom, right, opposite to the outer circle,
                // which leaves a band about 1.5 wide: top 4.5 - 3 = 1.5, right 16.6431 - 15.1127 ≈
                // 1.53.
                moveTo(12.17f, 4.5f)
                curveTo(10.5382f, 4.5f, 9.2273f, 5.796f, 9.2273f, 7.3914f)
                curveTo(9.2273f, 8.9869f, 10.5382f, 10.2829f, 12.17f, 10.2829f)
                curveTo(13.8018f, 10.2829f, 15.1127f, 8.9869f, 15.1127f, 7.3914f)
                curveTo(15.1127f, 5.796f, 13.8018f, 4.5f, 12.17f, 4.5f)
                close()
            }
        }.build()
        return _AccountProfile!!
    }

/**
 * This cache is written only by the getter above, on its first read, and is private to this file.
 */
private var _AccountProfile: ImageVector? = null


@Composable
private fun Preview() {
    // Draws the icon with a null content description, so accessibility services treat it as
    // decorative.
    Icon(AppIcons.Outlined.AccountProfile, null)
}
