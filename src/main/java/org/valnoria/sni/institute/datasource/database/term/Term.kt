/*
 * Room table named Term with one row per term: a name keyed by a numeric id.
 */
package org.valnoria.sni.institute.datasource.database.term

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Term")
class Term {
    @PrimaryKey
    var id: Long = 0
    var name: String = ""
}
