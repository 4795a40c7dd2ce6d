/*
 * Room entity for an employee keyed by a string id, with optional contact, program and web-listing
 * details.
 */
package org.valnoria.sni.institute.datasource.database.employee

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(tableName = "employee")
class Employee {
    @PrimaryKey
    var id: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var email: String? = null
    var phone: String? = null
    var cell: String? = null
    /**
     * A stored 0 matches any program in findByIdAndProgramId.
     */
    var programId: Long = 0
    var programName: String? = null
    var programNumber: String? = null
    var bio: String? = null
    var includeOnWeb: Boolean = false
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    /**
     * The name is built on every read. When firstName is empty, the result starts with a space.
     */
    val employeeFullName: String
        get() = "$firstName $lastName"
}
