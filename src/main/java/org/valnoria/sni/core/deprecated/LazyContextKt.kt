package org.valnoria.sni.core.deprecated

import android.content.Context
import kotlin.reflect.KProperty

/**
 * Creates a new instance of the [LazyContext] that is already initialized with the specified [value].
 */
public fun <T: Any> lazyContextOf(value: T): LazyContext<T> = InitializedLazyContextImpl(value)

/**
 * A null lock makes the instance synchronize on itself. A shared lock serializes initialization
 * across every instance that uses it.
 */
public fun <T> lazyContext(lock: Any?, contextSource: () -> Context, initializer: (Context) -> T): LazyContext<T> = SynchronizedLazyContextImpl(contextSource, initializer, lock)


/**
 * Returns the lazily initialized value of the given [LazyContext] instance.
 */
public inline operator fun <T> LazyContext<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

/**
 * Creates a new instance of the [LazyContext] that obtains a [Context] from [contextSource]
 * and initializes its value with [initializer].
 */
public fun <T> lazyContext(contextSource: () -> Context, initializer: (Context) -> T): LazyContext<T> = SynchronizedLazyContextImpl<T>(contextSource, initializer)
