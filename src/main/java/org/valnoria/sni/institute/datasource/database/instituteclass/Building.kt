/*
 * Room entity for a building with coordinates and address parts, keyed by a supplied id.
 * ClassFilterDao reaches it through Room.buildingId to report a class's building name.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
        tableName = "Building"
)
class Building {
    @PrimaryKey(autoGenerate = false)
    var id: Long = 0

    var name: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var street1: String = ""
    var street2: String = ""
    var city: String = ""
    var state: String = ""
    var country: String = ""
    var postalCode: String = ""
    var composedAddress: String = ""
}
