/*
 * Room link entity pairing an employee with a class. Its composite key allows each pair only once.
 */
package org.valnoria.sni.institute.datasource.database.employee

import androidx.room.Entity

@Entity(tableName = "secondaryEmployee", primaryKeys = ["classId", "emplId"])
class SecondaryEmployee {
    var emplId: String = ""
    var classId: Long = 0
}
