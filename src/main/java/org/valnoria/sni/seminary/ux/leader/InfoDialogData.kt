/*
 * Holds a title string resource and, for registered, not registered and not attending, a count and
 * percentage.
 */
package org.valnoria.sni.seminary.ux.leader

import androidx.annotation.StringRes

data class InfoDialogData(
    @StringRes val titleId: Int,
    val registeredPercent: Int,
    val registered: Int,
    val notRegisteredPercent: Int,
    val notRegistered: Int,
    val notAttendingPercent: Int,
    val notAttending: Int,
)
