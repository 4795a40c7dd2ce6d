/*
 * Plain holder pairing a program id with a primary teacher id; it is not a table.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import androidx.room.ColumnInfo

class EmployeeInfo {
    @ColumnInfo
    var programId: Long = 0
    var primaryTeacherId: String = ""
}
