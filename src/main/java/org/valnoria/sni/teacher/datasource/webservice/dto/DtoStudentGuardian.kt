/*
 * Turns a web-service guardian record into a database StudentGuardian row, flattening the nested
 * address into separate columns and taking the person id and guardian type from the caller.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

import org.valnoria.sni.teacher.datasource.database.classsession.GuardianType
import org.valnoria.sni.teacher.datasource.database.classsession.StudentGuardian

data class DtoStudentGuardian(
	val firstName: String? = "",
	val lastName: String? = "",
	val address: DtoStudentAddress? = DtoStudentAddress(),
	val prefContact: Int? = null,
	val textCountryId: Long? = 0,
	val homePhone: String? = "",
	val doNotContact: Boolean? = false,
	val prefContactString: String? = "",
	val cellPhone: String? = "",
	val textPhone: String? = "",
	val email: String? = ""
){
	fun toStudentGuardianDao(personId: Long, guardianType: GuardianType): StudentGuardian {
		// A null address falls back to a default DtoStudentAddress, so conversion never fails on
		// it; destructuring is positional, taking that class's first five component values in
		// order.
		val (addressLine1, addressLine2, city, state, zipCode) = address ?: DtoStudentAddress()
		return StudentGuardian(
			personId,
			guardianType,
			firstName,
			lastName,
			addressLine1,
			addressLine2,
			city,
			state,
			zipCode,
			prefContact,
			textCountryId,
			homePhone,
			doNotContact,
			prefContactString,
			cellPhone,
			textPhone,
			email
		)
	}
}
