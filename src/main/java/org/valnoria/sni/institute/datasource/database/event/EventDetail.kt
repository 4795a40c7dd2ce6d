/*
 * Holds one event together with its program's name and address, filled by Room from
 * findDetailsById, and formats them for display as a 12-hour time, a full date and a multi-line
 * street address.
 */
package org.valnoria.sni.institute.datasource.database.event

import android.content.Context
import java.time.LocalDateTime
import org.valnoria.sni.core.util.DateTimeFormatters
import org.valnoria.sni.core.util.ifNotBlank

/**
 * Filled by column name from EventDao.findDetailsById; name and address come from the program.
 */
class EventDetail {
    var calendarDate: LocalDateTime? = null
    var eventName = ""
    var eventDescription = ""
    var eventSponsor = ""
    var eventDateTime: LocalDateTime = LocalDateTime.now()
    var documentName = ""
    var documentId = ""
    var name = ""
    var street1 = ""
    var street2 = ""
    var street3 = ""
    var street4 = ""
    var city = ""
    var postalCode = ""
    var state = ""
    var country = ""
    var phone = ""
    var directionsValue = ""

    fun formattedTime(context: Context): String = DateTimeFormatters.formatSimple12H(context, eventDateTime)

    fun formattedDate(context: Context): String = DateTimeFormatters.formatFullDate(context, eventDateTime)

    /**
     * For street1 "1 Main St", street2 "Unit 4", city "Springfield", state "IL" and postalCode
     * "62701" this gives "1 Main St\nUnit 4\nSpringfield, IL 62701"; blank street2 to street4 add
     * nothing.
     */
    fun fullFormattedStreet(): String {
        val sb = StringBuilder(street1)

        street2.ifNotBlank { sb.append("\n" + it) }
        street3.ifNotBlank { sb.append("\n" + it) }
        street4.ifNotBlank { sb.append("\n" + it) }

        // City and state only when both are present
        if (city.isNotBlank() && state.isNotBlank()) {
            sb.append("\n")
            sb.append(city)
            sb.append(", ")
            sb.append(state)
        }

        // Appended even when city or state is blank, so it then follows the last street line, as
        // in "1 Main St 62701".
        postalCode.ifNotBlank { sb.append(" " + it) }

        return sb.toString()
    }
}
