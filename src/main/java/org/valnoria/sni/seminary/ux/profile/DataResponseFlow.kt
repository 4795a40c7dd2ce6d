/*
 * Wraps a flow of mixed values so that each collection passes through DataResponseFilter and the
 * collector receives only StoreResponse.Data items.
 */
package org.valnoria.sni.seminary.ux.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DataResponseFlow<out T : Any>(private val source: Flow<Any?>) : Flow<@UnsafeVariance T> {
    override suspend fun collect(collector: FlowCollector<@UnsafeVariance T>) = source.collect(DataResponseFilter(collector))
}
