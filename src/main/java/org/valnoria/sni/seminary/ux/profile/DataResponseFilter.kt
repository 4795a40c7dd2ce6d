/*
 * Forwards only StoreResponse.Data values to a downstream collector and drops nulls and every
 * other response kind.
 */
package org.valnoria.sni.seminary.ux.profile

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DataResponseFilter<out T : Any>(private val collector: FlowCollector<T>) : FlowCollector<Any?> {
    /**
     * The Data wrapper itself is passed on unchecked as T.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (value as? StoreResponse.Data<*>)?.also { collector.emit(it as T) }
    }
}
