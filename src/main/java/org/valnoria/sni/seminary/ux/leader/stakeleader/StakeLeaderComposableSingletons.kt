/*
 * Holds a reusable composable lambda that draws the outlined Info icon, with a localized content
 * description for accessibility.
 */
package org.valnoria.sni.seminary.ux.leader.stakeleader

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

/**
 * Kept as a top-level value, so every caller shares one lambda instance.
 */
val stakeLeaderInfoIcon: @Composable () -> kotlin.Unit =
    @Composable {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = stringResource(R.string.information)
        )
    }
