package org.valnoria.sni.core.deprecated

/**
 * Represents a value with lazy initialization.
 *
 * To create an instance of [LazyContext] use the [lazyContext] function or extended [lazyContext] function.
 * To create an instance of [LazyContext] which has already been initialized, use the [lazyContextOf] function.
 */
@Deprecated("Kept for legacy code. Do not use")
interface LazyContext<out T> {
    /**
     * Gets the lazily initialized value of the current [LazyContext] instance.
     *
     * Once the value was initialized it must not change during the rest of lifetime of this [LazyContext] instance.
     */
    val value: T

    /**
     * Returns `true` if a value for this [LazyContext] instance has been already initialized, and `false` otherwise.
     * Once this function has returned `true` it stays `true` for the rest of lifetime of this [LazyContext] instance.
     */
    fun isInitialized(): Boolean
}
