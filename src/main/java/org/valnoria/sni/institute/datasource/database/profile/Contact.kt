/*
 * Room entity for one contact entry of a profile, linked by profile_id. That column is indexed and
 * is the one ProfileWithContacts matches against the profile id.
 */
package org.valnoria.sni.institute.datasource.database.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "contact",
    primaryKeys = ["id"],
    indices = [
        Index("profile_id")
    ]
)
class Contact {
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "profile_id")
    var profileId: Long = 0

    /**
     * Defaults to TEXT when no type has been set.
     */
    @ColumnInfo(name = "contact_type_code")
    var contactTypeCode: ContactType = ContactType.TEXT

    @ColumnInfo(name = "contact_value")
    var contactValue: String = ""

    @ColumnInfo(name = "preferred")
    var isPreferred: Boolean = false

    @ColumnInfo(name = "provider_code")
    var providerCode: String = ""
}
