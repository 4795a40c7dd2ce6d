/*
 * Holds two composable lambdas as properties of an object, so each is built once and reused. One
 * is an error-tinted info icon described as needing attention. The other is an attendance list
 * item.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.icon.AppIcons
import org.valnoria.sni.core.ui.icon.outline.Event

object ComposableSingletonsClassesScreen {

    val lambda1: @Composable() () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = stringResource(R.string.needs_attention),
            tint = MaterialTheme.colors.error,
        )
    }

    /**
     * The attendance text is the fixed "57%", whatever data the screen holds.
     */
    val lambda2: @Composable() () -> Unit = {
        ClassesListItem(
            imageVector = AppIcons.Outlined.Event,
            primaryText = "57%",
            secondaryTextId = R.string.attendance,
        )
    }
}
