/*
 * Bundles the full program list with the suggested list fetched alongside it.
 */
package org.valnoria.sni.institute.datasource.repository.program

import org.valnoria.sni.institute.datasource.webservice.dto.DtoProgram
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProgramInfo

data class ProgramSuggestionComposite(
    val programs: List<DtoProgram>,
    val suggested: List<DtoProgramInfo>
)
