package org.valnoria.sni.seminary.datasource.webservice.dto

/**
 * Wrapper for various registration data.
 */
data class DtoRegistrationComposite (
    val agreement: DtoAgreement?,

    val registration: DtoStudentRegistration?,

    val gradYears: List<DtoGradYear>,

    val buildings: List<DtoBuilding>,

    val programContact: DtoProgramContact?,
)
