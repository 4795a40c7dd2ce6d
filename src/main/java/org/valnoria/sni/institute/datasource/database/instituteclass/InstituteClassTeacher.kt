/*
 * Holds a teacher's first name, last name and primary teacher ID, each defaulting to empty.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

class InstituteClassTeacher {

    var teacherFirstName: String = ""

    var teacherLastName: String = ""

    var primaryTeacherId: String = ""

}
