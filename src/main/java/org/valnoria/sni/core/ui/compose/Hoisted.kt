/*
 * Pairs a value with an error flag and an optional change callback.
 */
package org.valnoria.sni.core.ui.compose

class Hoisted<T : Any?>(
    val value: T,
    val hasError: Boolean = false,
    val onChange: ((T) -> Unit)? = null
)
