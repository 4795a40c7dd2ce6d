/*
 * Enumerates five empty-state modes, from no network to disabled.
 */
package org.valnoria.sni.core.util

enum class EmptyStateMode {
    NO_NETWORK,
    NOT_SIGNED_IN,
    NETWORK_ERROR,
    NO_CONTENT,
    DISABLED
}
