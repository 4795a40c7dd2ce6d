/*
 * Row kinds of the attendance list; the adapter uses each ordinal as its view type.
 */
package org.valnoria.sni.teacher.ux.student.attendance

enum class AttendanceItemType {
    ATTENDANCE,
    HEADER,
    SEPARATOR,
    PERCENTAGE
}
