/*
 * Carries a guardian's contact details; the student, contact and text-country ids arrive as
 * strings and are read as numbers through getters.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import com.google.gson.annotations.SerializedName
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType

class DtoGuardianContact(
  @field:SerializedName("studentId") private val _studentId: String?,
  @field:SerializedName("contactId") private val _contactId: String?,
  val firstName: String?,
  val lastName: String?,
  val preferredContactMethod: PreferredContactType?,
  val email: String?,
  val homePhone: String?,
  val cellPhone: String?,
  val workPhone: String?,
  val textMessageNumber: String?,
  @field:SerializedName("textCountryId") private val _textCountryId: String?,
  val address1: String?,
  val address2: String?,
  val address3: String?,
  val countryCode: String?,
  val isPrimary: Boolean,
) {

  /**
   * A null or blank id gives 0; other text must be a whole number, or toLong throws.
   */
  val studentId: Long
    get() = if (_studentId.isNullOrBlank()) 0L else _studentId.toLong()

  /**
   * Null stays null, but blank or non-numeric text throws.
   */
  val contactId: Long?
    get() = _contactId?.toLong()

  /**
   * Decimal text is truncated through Double, so "12.7" gives 12; blank gives 0.
   */
  val textCountryId: Long
    get() = if (_textCountryId.isNullOrBlank()) 0L else _textCountryId.toDoubleOrNull()?.toLong() ?: _textCountryId.toLong()


  /**
   * The constructor never sets this, so it starts empty.
   */
  var countryName: String = ""
}
