/*
 * Room table row for one navigation node, linked to its parent through parentNavigationId, and
 * also a TrailItem whose title is display and whose icon id is always 0.
 */
package org.valnoria.sni.teacher.datasource.database.navigation

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.ui.adapter.TrailItem

@Entity
class Navigation : TrailItem {
    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0
    var levelEnum = 0
    var seminary = false
    var navigationId: String = "0"
    var level: String = ""
    var display: String = ""
    var parentNavigationId: String = "0"
    /**
     * Holds the creation time unless overwritten.
     */
    var cached: LocalDateTime? = LocalDateTime.now()

    constructor()
    constructor(level: String, display: String) {
        this.level = level
        this.display = display
    }

    override val title get() = display
    override val iconResId: Int get() = 0
}
