package org.valnoria.sni.seminary.ux.leader.student

import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.icon.AppIcons
import org.valnoria.sni.core.ui.icon.outline.accountProfile
import org.valnoria.sni.core.ui.icon.outline.graduation
import org.valnoria.sni.core.ui.icon.outline.notebook

/**
 * Each entry pairs a string resource for its label with an outlined icon, and values() lists the
 * entries in declaration order.
 */
enum class Screen(
    val resId: Int,
    val imageVector: ImageVector,
) {
    CLASSES(R.string.classes, AppIcons.Outlined.notebook),
    GRADUATION(R.string.graduation, AppIcons.Outlined.graduation),
    PROFILE(R.string.profile, AppIcons.Outlined.accountProfile)
}
