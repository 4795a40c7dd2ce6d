package org.valnoria.mobile.network

import androidx.annotation.StringRes

/**
 * A value loaded from the database and/or the network, with the state of that load.
 */
sealed class Resource<out T>(val data: T?) {
    class Loading<out T>(data: T? = null) : Resource<T>(data)
    class Success<out T>(data: T?) : Resource<T>(data)
    /** [messageId] is a string resource describing the failure, 0 when there is none. */
    class Error<out T>(@StringRes val messageId: Int = 0, model: T? = null) : Resource<T>(model)

    override fun equals(other: Any?): Boolean =
        other is Resource<*> && other.javaClass == javaClass && other.data == data &&
            (this !is Error || messageId == (other as Error<*>).messageId)

    override fun hashCode(): Int = javaClass.hashCode() * 31 + (data?.hashCode() ?: 0)

    override fun toString(): String = "${javaClass.simpleName}(data=$data)"
}
