/*
 * Fills a seven-cell header row with short localized weekday names in the order given by
 * daysOfWeek().
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Color
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class DaysRow(context: Context) : Row(context, 7) {

    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            // Already built cells are recoloured here, and initializeArea applies the same colour
            // to cells built later.
            areas.forEach {
                (it as? TextArea)?.textColor = value
            }
        }
    
    private val daysOfWeek: List<String> = getDaysOfWeek()

    override fun initializeArea(context: Context, column: Int): Area = TextArea(context).apply {
        text = daysOfWeek[column]
        textColor = this@DaysRow.textColor
    }

    private fun getDaysOfWeek(): List<String> {
        val startDate = LocalDate.now().let {
            // DayOfWeek ordinals start at Monday = 0, so this is the Monday of the current week.
            it.minusDays(it.dayOfWeek.ordinal.toLong())
        }
        return daysOfWeek().map {
            // Adding the ordinal gives that weekday's date, which the "E" pattern formats as its
            // short name; for example, SUNDAY, ordinal 6, gives the Sunday of that week.
            DateTimeFormatter.ofPattern("E").format(startDate.plusDays(it.ordinal.toLong()))
        }
    }
}
