/*
 * Stores one program as a Room row and shows it as a trail item, with its name as the title. The
 * canRemove and suggested flags drive how ProgramDao orders, suggests and prunes programs. The
 * cached field feeds ProgramDao's oldest-cache lookup. fullAddress joins the address and phone
 * into multi-line text.
 */
package org.valnoria.sni.institute.datasource.database.program

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.adapter.TrailItem

@Entity(indices = [Index("programNumber")])
class Program : TrailItem {
    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0
    var programNumber: String = ""
    var name: String = ""

    override val title: String
        get() = name
    override val iconResId: Int
        get() = 0

    var street1: String = ""
    var street2: String? = null
    var street3: String? = null
    var street4: String? = null
    var city: String = ""
    var postalCode: String = ""
    var state: String = ""
    var country: String = ""
    var phone: String = ""
    var associationId: Long = 0
    var directionsValue: String = ""
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
    var canRemove: Boolean = false

    var suggested: Boolean = false

    /**
     * Nonblank street2–4 each go on a new line, then the city line, then the phone if it is set.
     * For example, street1 "1 Main", city "Ely", state "NV", country "US", postalCode "893" and a
     * blank phone give "1 Main\nEly, NV US 893".
     */
    fun fullAddress(): String {
        return StringBuilder(street1).apply {
            street2?.takeIf(String::isNotBlank)?.let {
                append("\n$it")
            }
            street3?.takeIf(String::isNotBlank)?.let {
                append("\n$it")
            }
            street4?.takeIf(String::isNotBlank)?.let {
                append("\n$it")
            }
            // The break is added only when something comes before it, so a blank street1 with no
            // other streets starts straight at the city line.
            if (isNotBlank()) {
                append("\n")
            }
            append("$city, $state $country $postalCode")
            phone.takeIf(String::isNotBlank)?.let {
                append("\n$it")
            }
        }.toString()
    }
}
