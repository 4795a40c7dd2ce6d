/*
 * Stores three composable lambdas: two draw tinted icons with localized descriptions, and one
 * calls InfoItem with demo values.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.outlined.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.valnoria.sni.R

@Suppress("ClassName")
object SeminaryInfoScreenComposableSingletons {
    /**
     * The call-action string becomes the icon's content description, and the tint is the theme's
     * primary color.
     */
    internal var lambda1: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Phone,
            stringResource(R.string.location_action_call),
            tint = MaterialTheme.colors.primary
        )
    }

    /**
     * Same pattern, using the outlined email icon.
     */
    internal var lambda2: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Email,
            stringResource(R.string.email),
            tint = MaterialTheme.colors.primary
        )
    }

    /**
     * Both trailing arguments are empty lambdas, so invoking them does nothing.
     */
    internal var lambda3: @Composable () -> Unit = {
        InfoItem(
            stringResource(R.string.site),
            "Demo Site",
            "555-555-5555",
            "contact@site.example",
            {},
            {}
        )
    }
}
