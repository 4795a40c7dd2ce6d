/*
 * Holds a single force flag, false unless set at construction.
 */
package org.valnoria.sni.core.datasource

data class ForceKey(
    val force: Boolean = false,
)
