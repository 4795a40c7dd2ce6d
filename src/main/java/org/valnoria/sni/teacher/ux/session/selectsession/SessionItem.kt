/*
 * Wraps one list row, a type plus an optional session, and turns the session date into display
 * text in the default locale.
 */
package org.valnoria.sni.teacher.ux.session.selectsession

import java.time.format.TextStyle
import java.util.Locale

import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession

data class SessionItem(val sessionItemType: SessionItemType, val session: TeacherClassSession? = null) {
    /**
     * Declared in the body, so equals and hashCode ignore it. The adapter's areItemsTheSame reads
     * it and clears it.
     */
    var modified = false

    fun getHeaderText(): String =
        session?.let { "${ it.date.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) } ${it.date.year}" } ?: ""

    fun dayOfMonth() = session?.date?.dayOfMonth?.toString() ?: ""

    fun dayOfWeek() = session?.date?.dayOfWeek?.getDisplayName(TextStyle.FULL, Locale.getDefault()) ?: ""

    /**
     * Headers and separators that have a session count as completed, and session rows use the
     * session's flag.
     */
    fun completed() = session?.let { sessionItemType != SessionItemType.SESSION || it.completed } ?: false
}
