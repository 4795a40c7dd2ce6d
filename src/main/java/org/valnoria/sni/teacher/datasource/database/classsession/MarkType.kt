/*
 * Says whether a mark covers attendance, an assignment, or both.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

enum class MarkType {
    ATTENDANCE,
    ASSIGNMENT,
    BOTH
}
