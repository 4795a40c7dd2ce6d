/*
 * Bundles a parent's students and alerts into one value with structural equality.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoParentComposite(
    val students: List<DtoStudent>,
    val alerts: List<DtoAlert>,
)
