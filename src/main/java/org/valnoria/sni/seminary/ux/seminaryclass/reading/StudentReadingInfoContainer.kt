/*
 * Groups a student id, a book id and a force flag into one value.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

data class StudentReadingInfoContainer(
    val studentId: Long,
    val bookId: Long,
    val force: Boolean
)
