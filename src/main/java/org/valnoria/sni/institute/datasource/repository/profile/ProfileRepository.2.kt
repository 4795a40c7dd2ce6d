package org.valnoria.sni.institute.datasource.repository.profile

import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.StoreResponse

/**
 * Only Data runs transform; both error kinds are rebuilt with the same exception or message, so
 * errors pass through unchanged apart from the type parameter.
 */
suspend inline fun <T, U> FetcherResult<T>.map(transform: suspend (T) -> U): FetcherResult<U> = when (this) {
    is FetcherResult.Data -> FetcherResult.Data(transform(value))
    is FetcherResult.Error.Exception -> FetcherResult.Error.Exception(error)
    is FetcherResult.Error.Message -> FetcherResult.Error.Message(message)
}

/**
 * Every variant keeps its origin. Only Data calls transform, via requireData; Loading and
 * NoNewData carry no value.
 */
suspend inline fun <T, R> StoreResponse<T>.map(transform: suspend (T) -> R): StoreResponse<R> = when (this) {
    is StoreResponse.Data -> StoreResponse.Data(transform(this.requireData()), origin = this.origin)
    is StoreResponse.Error.Exception -> StoreResponse.Error.Exception(error, origin = this.origin)
    is StoreResponse.Error.Message -> StoreResponse.Error.Message(message, origin = this.origin)
    is StoreResponse.Loading -> StoreResponse.Loading(origin = this.origin)
    is StoreResponse.NoNewData -> StoreResponse.NoNewData(origin = this.origin)
}
