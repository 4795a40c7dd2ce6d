/*
 * The four mark categories, where UNMARKED means no mark given.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

enum class MarkCategory {
    APPROVED,
    DISAPPROVED,
    LATE,
    UNMARKED
}
