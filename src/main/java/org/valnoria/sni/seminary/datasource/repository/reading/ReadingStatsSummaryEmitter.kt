/*
 * Wraps one reading summary in a fetcher data result and emits it to the flow collector it is
 * called on.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import com.dropbox.android.external.store4.FetcherResult
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoReadingSummary

/**
 * This is a suspend function, so it must run within the collecting coroutine, such as inside a
 * flow builder.
 */
internal suspend fun FlowCollector<FetcherResult<DtoReadingSummary>>.emitReadingStatsSummary(summary: DtoReadingSummary) {
    // Emit the response values
    this.emit(FetcherResult.Data(summary))
}
