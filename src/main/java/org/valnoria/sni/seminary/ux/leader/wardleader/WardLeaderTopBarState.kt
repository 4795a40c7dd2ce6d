/*
 * Holds the title and visibility flags WardLeaderTopBar draws, plus the three callbacks its
 * buttons run.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

internal data class WardLeaderTopBarState(
    val title: String,
    val actionsAreVisible: Boolean,
    val filterIsActive: Boolean,
    val onShowInformation: () -> Unit,
    val onShowFilter: () -> Unit,
    val onNavigate: () -> Unit
)
