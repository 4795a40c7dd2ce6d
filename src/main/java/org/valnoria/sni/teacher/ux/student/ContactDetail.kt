/*
 * Holds a contact block of empty-default strings and whether any non-header field has text.
 */
package org.valnoria.sni.teacher.ux.student

data class ContactDetail(
    val header: String = "",
    val name: String = "",
    val homePhone: String = "",
    val mobilePhone: String = "",
    val textPhone: String = "",
    val emailAddress: String = "",
    val address: String = ""
) {

    /**
     * Computed once at construction; whitespace-only fields or a header alone give false.
     */
    val show = name.isNotBlank() || homePhone.isNotBlank() || mobilePhone.isNotBlank() || textPhone.isNotBlank() || emailAddress.isNotBlank() || address.isNotBlank()

}
