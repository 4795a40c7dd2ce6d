/*
 * Holds one composable lambda that renders NeedsRegistrationAndSignedBanner with fixed sample
 * arguments.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes.banners

import androidx.compose.runtime.Composable

internal object NeedsRegistrationAndSignedBannerLambdas {
    /**
     * The empty callbacks make the register and not-attending actions do nothing.
     */
    val lambda1: @Composable () -> Unit = {
        NeedsRegistrationAndSignedBanner(
            term = "Fall 2021",
            onRegister = {},
            onNotAttending = {}
        )
    }
}
