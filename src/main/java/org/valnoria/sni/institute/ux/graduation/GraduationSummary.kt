/*
 * Bundles a nullable graduation record with cornerstone and elective transcript lists, which
 * default to null when omitted.
 */
package org.valnoria.sni.institute.ux.graduation

import org.valnoria.sni.institute.datasource.database.graduation.Graduation
import org.valnoria.sni.institute.datasource.database.graduation.Transcript

data class GraduationSummary(
    val graduation: Graduation?,
    val cornerstone: List<Transcript>? = null,
    val electives: List<Transcript>? = null
)
