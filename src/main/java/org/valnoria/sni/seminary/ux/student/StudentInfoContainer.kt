/*
 * Holds a student id together with a force flag.
 */
package org.valnoria.sni.seminary.ux.student

data class StudentInfoContainer(
    val studentId: Long,
    val force: Boolean
)
