/*
 * Enumerates the student screen's sections, each pairing a string resource id for its label with
 * an outlined icon from AppIcons.
 */
package org.valnoria.sni.seminary.ux.leader.student

import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.icon.AppIcons
import org.valnoria.sni.core.ui.icon.outline.AccountProfile
import org.valnoria.sni.core.ui.icon.outline.Graduation
import org.valnoria.sni.core.ui.icon.outline.Notebook

/**
 * Declaration order sets each entry's ordinal and the order of values().
 */
enum class Screen(
    val resId: Int,
    val imageVector: ImageVector,
) {
    CLASSES(R.string.classes, AppIcons.Outlined.Notebook),
    GRADUATION(R.string.graduation, AppIcons.Outlined.Graduation),
    PROFILE(R.string.profile, AppIcons.Outlined.AccountProfile)
}
