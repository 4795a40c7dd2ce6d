/*
 * Room relation pairing a profile with every contact whose profile_id equals the profile's id.
 */
package org.valnoria.sni.institute.datasource.database.profile

import androidx.room.Embedded
import androidx.room.Relation

data class ProfileWithContacts(

    @Embedded
    val profile: Profile,

    @Relation(parentColumn = "id", entityColumn = "profile_id")
    val contacts: List<Contact>

)
