/*
 * Bundles a program's classes with employees, buildings, terms and program info; each field is
 * nullable, defaulting to an empty list or DtoProgramInfo().
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoInstituteProgramClasses(
    val employees: List<DtoEmployee>? = emptyList(),
    val buildings: List<DtoBuilding>? = emptyList(),
    val terms: List<DtoTerm>? = emptyList(),
    val programInfo: DtoProgramInfo? = DtoProgramInfo(),
    val classes: List<DtoInstituteClass>? = emptyList(),
)
