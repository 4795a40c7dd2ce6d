package org.valnoria.sni.institute.datasource.database.instituteclass

import java.time.LocalDateTime

class InstituteDocument {

    var id = ""

    var classId = 0L

    var title = ""

    /**
     * Nullable, and a new instance starts with its creation time.
     */
    var cached: LocalDateTime? = LocalDateTime.now()

}
