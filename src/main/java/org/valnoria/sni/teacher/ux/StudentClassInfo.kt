/*
 * Holds a class id, an enrollment id and a force flag that defaults to false.
 */
package org.valnoria.sni.teacher.ux

data class StudentClassInfo(val classId: Long, val enrollId: Long, val force: Boolean = false)
