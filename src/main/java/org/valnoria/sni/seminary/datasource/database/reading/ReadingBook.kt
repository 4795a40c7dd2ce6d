/*
 * Room entity holding one student's reading counts and percent for a named book, which also
 * implements TrailItem so lists can show it.
 */
package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import org.valnoria.sni.core.ui.adapter.TrailItem

@Entity(indices = [Index("studentId")])
data class ReadingBook(
    @PrimaryKey override var id: Long = 0L,
    var name: String = "",
    var studentId: Long = 0L,
    var readings: Int = 0,
    var completed: Int = 0,
    var percent: Double = 0.0,
    @Ignore override var title: String = "",
    @Ignore override val iconResId: Int = 0
) : TrailItem
