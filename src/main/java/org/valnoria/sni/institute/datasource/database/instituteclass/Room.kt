package org.valnoria.sni.institute.datasource.database.instituteclass

/**
 * Plain holder: ids default to 0 and roomNumber to empty.
 */
class Room {

    var id = 0L

    var roomNumber = ""

    var buildingId = 0L


}
