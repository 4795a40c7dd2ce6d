/*
 * Pairs a query string with the list of argument values that go with it.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

data class InstituteClassFilterData(
    val query: String,
    val args: List<Any>
)
