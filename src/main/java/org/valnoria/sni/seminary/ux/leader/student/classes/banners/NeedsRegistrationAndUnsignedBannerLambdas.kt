/*
 * Holds one composable lambda that renders NeedsRegistrationAndUnsignedBanner with fixed sample
 * arguments.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes.banners

import androidx.compose.runtime.Composable

internal object NeedsRegistrationAndUnsignedBannerLambdas {
    /**
     * The term is a bare year rather than a season and year, and both callbacks do nothing.
     */
    val lambda1: @Composable () -> Unit = {
        NeedsRegistrationAndUnsignedBanner(
            term = "2022",
            onRegister = {},
            onNotAttending = {}
        )
    }
}
