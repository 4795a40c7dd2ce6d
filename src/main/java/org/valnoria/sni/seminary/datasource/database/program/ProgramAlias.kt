/*
 * Room entity for one row of the Program table: an alias with its number, contact details and
 * description, keyed by _ID.
 */
package org.valnoria.sni.seminary.datasource.database.program

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Program")
class ProgramAlias {
    /**
     * Left at 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_ID")
    var id: Long = 0

    @ColumnInfo(name = "ProgramAliasName")
    var programAliasName: String = ""

    @ColumnInfo(name = "ProgramNumber")
    var programNumber: String = ""

    @ColumnInfo(name = "Email")
    var email: String = ""

    @ColumnInfo(name = "Phone")
    var phone: String = ""

    @ColumnInfo(name = "Description")
    var description: String = ""
}
