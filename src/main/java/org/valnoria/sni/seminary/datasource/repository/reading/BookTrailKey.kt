/*
 * Holds a student id, current book id, extra TrailItem array and a force flag that defaults to
 * false.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import org.valnoria.sni.core.ui.adapter.TrailItem

class BookTrailKey(
    val studentId: Long,
    val force: Boolean = false,
    val extraBooks: Array<TrailItem>,
    val currentBook: Long,
)
