/*
 * Wraps the callback that SearchField invokes with debounced search text.
 */
package org.valnoria.mobile.compose

data class SearchFieldState(
    val onSearchFieldChanged: (String) -> Unit,
)
