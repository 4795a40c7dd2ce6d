/*
 * Renders FilterContent with a default-constructed FilterState and a callback that ignores every
 * filter change.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.runtime.Composable

@Composable
private fun FilterContentPreview() {
    FilterContent(
        state = FilterState(),
        onFilterChanged = {}
    )
}
