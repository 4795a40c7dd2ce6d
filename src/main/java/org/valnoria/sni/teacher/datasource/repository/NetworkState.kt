/*
 * Pairs an enrollment id with a load State and an optional message.
 */
package org.valnoria.sni.teacher.datasource.repository

data class NetworkState(
    val enrollId: Long,
    val state: State,
    var message: String? = null
)
