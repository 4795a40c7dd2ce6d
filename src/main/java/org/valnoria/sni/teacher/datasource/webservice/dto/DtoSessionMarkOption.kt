/*
 * Describes one selectable mark choice: its display text, its SessionMarkType code, and a flag for
 * allowing notes; code defaults to UNMARKED.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType

data class DtoSessionMarkOption(
    val disp: String? = "",
    val code: SessionMarkType? = SessionMarkType.UNMARKED,
    val allowNotes: Boolean? = false
)
