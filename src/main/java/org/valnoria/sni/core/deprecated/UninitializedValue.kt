/*
 * Sentinel that marks a lazy value not yet computed, compared by identity.
 */
package org.valnoria.sni.core.deprecated

internal object UninitializedValue
