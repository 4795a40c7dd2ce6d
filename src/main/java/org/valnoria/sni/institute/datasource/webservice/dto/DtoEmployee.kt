/*
 * Holds an employee's identity, contact, bio and program fields; id and both names must be passed,
 * while every other field defaults to null.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoEmployee(
    val emplId: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String? = null,
    val phone: String? = null,
    val cell: String? = null,
    val bio: String? = null,
    val programNumber: String? = null,
    val programName: String? = null,
    val includeOnWeb: Boolean? = null
) {
    companion object {
        @JvmStatic
        val UNKNOWN_EMPLOYEE = DtoEmployee("","","", includeOnWeb = false)
    }
}
