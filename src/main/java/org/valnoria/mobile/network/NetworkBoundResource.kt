package org.valnoria.mobile.network

import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.mobile.coroutine.processScope
import timber.log.Timber

/**
 * Loads [ResultType] from the database, decides with [shouldFetch] whether to refresh it from the
 * network as [RequestType], saves what the network returns and serves the database again.
 * While fetching, the stored value is published as [Resource.Loading]; a failed fetch publishes it
 * as [Resource.Error].
 */
abstract class NetworkBoundResource<ResultType, RequestType> {

    /** What a network call returned. */
    interface NetworkResponse<out T> {
        val data: T?
        val error: Throwable?
        val errorResponse: String?
        val successful: Boolean
    }

    private val result = MediatorLiveData<Resource<ResultType>>()
    private var started = false

    protected abstract fun loadFromDb(): LiveData<out ResultType?>

    protected abstract suspend fun shouldFetch(scope: CoroutineScope, data: ResultType?): Boolean

    protected abstract suspend fun fetchFromNetwork(scope: CoroutineScope): NetworkResponse<RequestType?>

    protected abstract suspend fun saveNetworkData(scope: CoroutineScope, data: RequestType)

    /** The string shown for a failed fetch, 0 for none. */
    @StringRes
    protected open fun getErrorMessageId(error: Throwable?, errorMessage: String?): Int = 0

    @MainThread
    fun asLiveData(): LiveData<Resource<ResultType>> {
        if (!started) {
            started = true
            start()
        }
        return result
    }

    private fun start() {
        result.value = Resource.Loading()
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            processScope.launch {
                // Staleness checks may read the database, which is not allowed on the main thread.
                if (withContext(Dispatchers.IO) { shouldFetch(this, data) }) {
                    fetch(this, dbSource)
                } else {
                    result.addSource(dbSource) { newData -> setValue(Resource.Success(newData)) }
                }
            }
        }
    }

    private suspend fun fetch(scope: CoroutineScope, dbSource: LiveData<out ResultType?>) {
        result.addSource(dbSource) { newData -> setValue(Resource.Loading(newData)) }
        val response = try {
            withContext(Dispatchers.IO) { fetchFromNetwork(scope) }
        } catch (e: Exception) {
            Timber.e(e, "Fetch failed")
            FailedResponse(e)
        }
        result.removeSource(dbSource)
        if (response.successful) {
            try {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO) { saveNetworkData(scope, response.data as RequestType) }
            } catch (e: Exception) {
                Timber.e(e, "Saving fetched data failed")
                result.addSource(dbSource) { newData -> setValue(Resource.Error(getErrorMessageId(e, e.message), newData)) }
                return
            }
            // A new source, so the freshly saved data is read again.
            result.addSource(loadFromDb()) { newData -> setValue(Resource.Success(newData)) }
        } else {
            Timber.w(response.error, "Fetch failed: %s", response.errorResponse)
            val messageId = getErrorMessageId(response.error, response.errorResponse)
            result.addSource(dbSource) { newData -> setValue(Resource.Error(messageId, newData)) }
        }
    }

    private fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) result.value = newValue
    }

    private class FailedResponse(override val error: Throwable) : NetworkResponse<Nothing> {
        override val data: Nothing? = null
        override val errorResponse: String? = error.message
        override val successful = false
    }
}
