/*
 * Groups a program's number, email and phone, each of which may be null.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoProgramContact(
    val programNumber: String?,
    val programEmail: String?,
    val programPhone: String?
)
