/*
 * Pairs a student id with a flag as one value-compared data class key.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

data class UserKey(
    val studentId: Long,
    val force: Boolean
)
