/*
 * Summarises a term's program: student, program number, principal, seminary, teacher, term name
 * and school year.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoTermProgram {
    var studentId: Long = 0
        private set
    val programNumber: String = ""
    val principal: String = ""
    val seminaryName: String = ""
    val teacher: String = ""
    val termName: String = ""
    val schoolYear: String = ""
}
