/*
 * Computes a value once from a Context fetched on demand, using double-checked locking. A volatile
 * read returns a stored value without locking; otherwise the lock is taken and the value is
 * checked again before the source and initializer run. After success, both lambdas are released.
 */
package org.valnoria.sni.core.deprecated

import android.content.Context
import java.io.Serializable

internal class SynchronizedLazyContextImpl<out T>(contextSource: () -> Context?, initializer: (Context) -> T, lock: Any? = null) : LazyContext<T>, Serializable {
    private var contextSource: (() -> Context?)? = contextSource
    private var initializer: ((Context) -> T)? = initializer
    @Volatile private var backingValue: Any? = UninitializedValue
    /**
     * Without a given lock, the instance itself is the monitor.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = backingValue
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = backingValue
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST")
                    _v2 as T
                } else {
                    val context: Context? = contextSource!!()
                    // A null context returns null without storing anything, so the next read tries
                    // again.
                    if (context == null) {
                        @Suppress("UNCHECKED_CAST")
                        return null as T
                    } else {
                        val typedValue = initializer!!(context)
                        backingValue = typedValue
                        initializer = null
                        this.contextSource = null
                        typedValue
                    }
                }
            }
        }

    override fun isInitialized(): Boolean = backingValue !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization forces initialization and writes only the resulting value, not the lambdas.
     */
    private fun writeReplace(): Any = InitializedLazyContextImpl(value)
}
