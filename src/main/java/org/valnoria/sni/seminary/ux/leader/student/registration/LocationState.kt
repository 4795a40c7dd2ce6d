/*
 * Holds the observed location name and the screen's back action.
 */
package org.valnoria.sni.seminary.ux.leader.student.registration

import kotlinx.coroutines.flow.StateFlow

internal data class LocationState(
    val nameFlow: StateFlow<String>,
    val popBackStack: () -> Unit,
)
