/*
 * Flattens a ClassReadingMark into a mutable row model for the reading list and resolves its image
 * URL through RemoteConfig at construction.
 */
package org.valnoria.sni.teacher.ux.session

import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.teacher.datasource.database.readings.ClassReadingMark

data class StudentReading(
    var personId: Long,

    var classEnrollId: Long,

    var url: String,

    var lastName: String,

    var firstName: String,

    var displayName: String,

    var completed: Boolean = false
) {
    /**
     * The URL is computed only once here, so later RemoteConfig changes do not reach existing
     * rows.
     */
    constructor(classReadingMark: ClassReadingMark, remoteConfig: RemoteConfig) : this(
        classReadingMark.personId,
        classReadingMark.classEnrollId,
        classReadingMark.getImageUrl(remoteConfig),
        classReadingMark.lastName,
        classReadingMark.firstName,
        classReadingMark.displayName,
        classReadingMark.complete
    )
}
