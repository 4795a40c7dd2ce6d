/*
 * Holds one ward's youth registration counts, their percentage fields and nested graduation-year
 * and youth lists as a kotlinx.serialization data object.
 */
package org.valnoria.sni.core.datasource.webservice.nativeapi.dto

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes with
 * that property left null, and callers must null-check each value.
 */
@Serializable
data class WardInfoDto(
	val registrationYearId: Int? = null,
	val notAttending: Int? = null,
	val graduationYears: List<GraduationYearsItemDto>? = null,
	val notRegistered: Int? = null,
	val possibleRegistered: Int? = null,
	val unitNumber: Int? = null,
	val registered: Int? = null,
	val notRegisteredPercent: Int? = null,
	val wardId: Int? = null,
	val possibleRegisteredPercent: Int? = null,
	val youth: List<YouthItemDto>? = null,
	val wardName: String? = null,
	val notAttendingPercent: Int? = null,
	val totalYouth: Int? = null,
	val registeredPercent: Int? = null,
	val graduating: Int? = null,
	val possibleToRegister: Int? = null,
	val termYear: String? = null,
	val graduatingPercent: Int? = null,
	val termName: String? = null
)
