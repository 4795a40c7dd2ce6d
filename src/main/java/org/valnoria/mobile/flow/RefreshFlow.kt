package org.valnoria.mobile.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Emits once when collected and again after each [refresh]; chain loads on it
 * (e.g. `refreshFlow.transformLatest { ... }`) to reload them on demand.
 */
class RefreshFlow private constructor(private val count: MutableStateFlow<Long>) : Flow<Long> by count {

    constructor() : this(MutableStateFlow(0L))

    fun refresh() {
        count.update { it + 1 }
    }
}
