/*
 * Result row for one student's completion of one reading assignment, filled by a query rather than
 * stored as its own table, with a helper that builds the student's photo address.
 */
package org.valnoria.sni.teacher.datasource.database.readings

import androidx.room.ColumnInfo
import org.valnoria.sni.core.model.config.RemoteConfig

data class ClassReadingMark(@ColumnInfo(name = "personId") val personId: Long,
                            @ColumnInfo(name = "classEnrollId") val classEnrollId: Long,
                            @ColumnInfo(name = "firstName") val firstName: String,
                            @ColumnInfo(name = "lastName") val lastName: String,
                            @ColumnInfo(name = "displayName") val displayName: String,
                            @ColumnInfo(name = "complete") val complete: Boolean
) {
    fun getImageUrl(remoteConfig: RemoteConfig): String {
        // The path is appended directly, so the base URL must end with a slash.
        return remoteConfig.myClassBaseUrl + "api/v1/image/" + personId
    }
}
