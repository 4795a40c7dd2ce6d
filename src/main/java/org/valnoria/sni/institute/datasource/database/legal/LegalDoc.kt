/*
 * Process-wide singleton holding one nullable id and title, both starting null.
 */
package org.valnoria.sni.institute.datasource.database.legal

object LegalDoc {
    var id: String? = null

    var title: String? = null
}
