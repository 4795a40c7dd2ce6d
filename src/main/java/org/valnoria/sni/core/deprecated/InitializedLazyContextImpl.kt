package org.valnoria.sni.core.deprecated

import java.io.Serializable

/**
 * A LazyContext whose value is known from the start.
 */
internal class InitializedLazyContextImpl<out T>(override val value: T) : LazyContext<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
