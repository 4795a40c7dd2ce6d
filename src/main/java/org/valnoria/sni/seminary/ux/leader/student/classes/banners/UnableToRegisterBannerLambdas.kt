/*
 * Holds one composable lambda that renders UnableToRegisterBanner.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes.banners

import androidx.compose.runtime.Composable

internal object UnableToRegisterBannerLambdas {
    /**
     * The banner is called with no term and no callbacks.
     */
    val lambda1: @Composable () -> Unit = {
        UnableToRegisterBanner()
    }
}
