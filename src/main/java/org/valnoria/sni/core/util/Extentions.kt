/*
 * Small extensions for fragment arguments, text fields, Room transactions and network calls. The
 * lazy argument readers run their block on the fragment's arguments on first access. The network
 * helpers wrap a call in a connectivity check and an exception catch, then return an ApiResponse
 * built from either the response or a NetworkDisconnectedException.
 */
package org.valnoria.sni.core.util

import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.room.RoomDatabase
import com.google.android.material.textfield.TextInputEditText
import org.dbtools.android.room.CloseableDatabaseWrapper
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Yields null when arguments is absent or when the block returns null.
 */
fun <T, R> Fragment.lazyOptionalArg(receiver: T, block: T.(Bundle) -> R) = lazy { arguments?.let { receiver.block(it) } }

/**
 * Throws on first access if arguments is null or if the block returns null.
 */
fun <T, R> Fragment.lazyArg(receiver: T, block: T.(Bundle) -> R) = lazy {
    arguments?.let { receiver.block(it) }
        ?: throw IllegalStateException("arguments bundle was null")
}

/**
 * Falls back to defaultValue both when arguments is null and when the block returns null.
 */
fun <T, R> Fragment.lazyArg(receiver: T, defaultValue: R, block: T.(Bundle) -> R) = lazy {
    arguments?.let { receiver.block(it) } ?: defaultValue
}

fun String.ifNotBlank(block: (String) -> Unit) {
    if (!isBlank()) {
        block(this)
    }
}

fun TextInputEditText.getString() = text.toString()
fun TextInputEditText.isBlank() = getString().isBlank()
infix fun TextInputEditText.matches(other: String?) = getString() == other

fun EditText.getString() = text.toString()
fun EditText.isBlank() = getString().isBlank()
infix fun EditText.matches(other: String?) = getString() == other

fun <T : RoomDatabase> CloseableDatabaseWrapper<out T>.runInTransaction(block: T.() -> Unit) {
    val db = this.database
    db.runInTransaction { db.block() }
}

@Suppress("NestedBlockDepth")
suspend fun <T: Any> safeApiCall(
    networkUtil: NetworkUtil,
    allowNullBody: Boolean = false,
    call: suspend () -> Response<T>
): ApiResponse<T> {
    // An exception thrown by the call is logged and then reported as disconnected, the same result
    // as being offline.
    try {
        if (networkUtil.isConnected()) {
            val response = call()
            return ApiResponse(response, allowNullBody)
        }
    } catch (e: Exception) {
        Timber.e(e, "Exception fetching: ${e.cause?.message}")
    }
    return ApiResponse(NetworkDisconnectedException())
}

@Suppress("NestedBlockDepth")
@Deprecated("Use fetcherExecute")
fun <T: Any> Call<T>.executeSafely(networkUtil: NetworkUtil, allowMeteredNetwork: Boolean = true): ApiResponse<T> {
    try {
        // The connectivity check receives allowMeteredNetwork, and execute runs synchronously on
        // the calling thread.
        if (networkUtil.isConnected(allowMeteredNetwork)) {
            return ApiResponse(execute())
        }
    } catch (e: Exception) {
        Timber.e(e, "Exception fetching: ${request().url.toUrl()}")
    }
    return ApiResponse(NetworkDisconnectedException())
}
