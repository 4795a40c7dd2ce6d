/*
 * Holds one composable lambda that renders RegisteredAndUnsignedBanner for the term "Fall 2021".
 */
package org.valnoria.sni.seminary.ux.leader.student.classes.banners

import androidx.compose.runtime.Composable

internal object RegisteredAndUnsignedBannerLambdas {
    /**
     * Both action callbacks are empty, so invoking either has no effect.
     */
    val lambda1: @Composable () -> Unit = {
        RegisteredAndUnsignedBanner(
            term = "Fall 2021",
            onRegister = {},
            onNotAttending = {}
        )
    }
}
