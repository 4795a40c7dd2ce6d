/*
 * Room database entity linking a room number to a building ID, keyed by a Long id.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Room {

    @PrimaryKey
    var id = 0L

    var roomNumber = ""

    var buildingId = 0L


}
