/*
 * Room database entity for a document, keyed by a string id and linked to a class ID. Its cached
 * time defaults to the object's creation.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity
class InstituteDocument {

    @PrimaryKey
    var id = ""

    var classId = 0L

    var title = ""

    var cached: LocalDateTime? = LocalDateTime.now()

}
