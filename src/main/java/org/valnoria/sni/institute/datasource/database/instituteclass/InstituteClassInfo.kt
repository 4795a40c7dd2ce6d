/*
 * Adds an image path and a course summary to the shared class base. The summary's closing text
 * depends on whether startDate has already passed.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import android.content.Context
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig

class InstituteClassInfo : InstituteClassBase() {

    var imgUrl = ""

    /**
     * Joins the configured base URL and imgUrl with a single slash; an empty imgUrl leaves a
     * trailing slash.
     */
    fun getImageUrl(remoteConfig: RemoteConfig): String = remoteConfig.instituteBaseUrl + "/" + imgUrl

    fun getCourseInfo(context: Context) = buildString {
        if (teacherId.isNotBlank()) {
            append(teacherFullName)
        }
        if (!buildingName.isNullOrBlank()) {
            // The separator is added only when text precedes it; with teacher, building and term
            // all set, the text reads "name | building\n | term | " before the start line.
            if (isNotBlank()) append(" | ")
            append(buildingName).append('\n')
        }

        if (termName.isNotBlank()) {
            if (isNotBlank()) append(" | ")
            append(termName).append(" | ")
        }

        // A startDate equal to now counts as not started, so the class_starts string is used.
        val classStarted = startDate.isBefore(LocalDateTime.now())
        val dateText = startDate.format(START_DATE_FORMAT)
        val text = when {
            classStarted -> context.getString(R.string.class_started, dateText)
            else -> context.getString(R.string.class_starts, dateText)
        }
        append(text)
    }

    companion object {
        // Built on each access so the current default locale is used
        private val START_DATE_FORMAT: DateTimeFormatter
            get() = DateTimeFormatter.ofPattern("MMM dd").withLocale(Locale.getDefault())
    }
}
