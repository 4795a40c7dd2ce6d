/*
 * Room table of the ordered parts of a reading assignment, keyed by assignment id and position.
 */
package org.valnoria.sni.teacher.datasource.database.readings

import androidx.room.Entity

@Entity(primaryKeys = ["readingAssignmentId", "sortOrder"])
class ReadingPart(var readingAssignmentId: Long = 0,
                  var sortOrder: Int = 0,
                  var description: String = "",
                  var title: String = "",
                  var url:String = ""
) : Readings()
