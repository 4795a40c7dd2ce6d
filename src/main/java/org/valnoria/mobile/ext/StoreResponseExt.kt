package org.valnoria.mobile.ext

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow

// Each test is written both as a property and as a function; callers use either form.

val StoreResponse<*>.isLoading: Boolean
    get() = this is StoreResponse.Loading

@JvmName("isLoadingFn")
fun StoreResponse<*>.isLoading(): Boolean = isLoading

val StoreResponse<*>.isError: Boolean
    get() = this is StoreResponse.Error

@JvmName("isErrorFn")
fun StoreResponse<*>.isError(): Boolean = isError

val StoreResponse<*>.isData: Boolean
    get() = this is StoreResponse.Data

/** Loading because the fetcher (the network) is running, not only the local source. */
val StoreResponse<*>.isLoadingFromFetcher: Boolean
    get() = this is StoreResponse.Loading && origin == ResponseOrigin.Fetcher

@JvmName("isLoadingFromFetcherFn")
fun StoreResponse<*>.isLoadingFromFetcher(): Boolean = isLoadingFromFetcher

/** Streams [key] after fetching it fresh from the fetcher, skipping the cache. */
fun <Key : Any, Output : Any> Store<Key, Output>.refreshFlow(key: Key): Flow<StoreResponse<Output>> =
    stream(StoreRequest.fresh(key))
