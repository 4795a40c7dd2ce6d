/*
 * Enumerates the error states: no network, generic error, or disabled.
 */
package org.valnoria.sni.core.model

enum class ErrorMode {

    NO_NETWORK,
    GENERIC_ERROR,
    DISABLED

}
