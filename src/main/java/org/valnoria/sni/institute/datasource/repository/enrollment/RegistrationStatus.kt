/*
 * Seven fixed registration states, from REGISTERED to PROFILE, with no data attached.
 */
package org.valnoria.sni.institute.datasource.repository.enrollment

enum class RegistrationStatus {
    REGISTERED,
    ALREADY_ENROLLED,
    CONFLICT,
    FULL,
    OLD,
    OTHER,
    PROFILE
}
