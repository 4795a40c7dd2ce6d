/*
 * Represents one row of a student's reading list. Each constructor fills only the fields its row
 * kind needs: an assignment with an index, an assignment with an optional mark, or percentage and
 * fraction strings; the other fields stay null. The text and icon getters read whichever fields
 * are set and fall back to string resources or the unselected checkbox when data is absent.
 */
package org.valnoria.sni.teacher.ux.student.reading

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.DrawableRes
import org.valnoria.mobile.ui.ext.getColorCompat
import org.valnoria.sni.R
import org.valnoria.sni.teacher.datasource.database.readings.ReadingAssignment
import org.valnoria.sni.teacher.datasource.database.readings.ReadingMark

class ReadingItem {
    var readingItemType: ReadingItemType
    var percentage: String? = null
    var fraction: String? = null
    var assignment: ReadingAssignment? = null
    var index: Int? = null
    var mark: ReadingMark? = null
    /**
     * Set to force one redraw: the adapter's areContentsTheSame reports a change while this is
     * true, then clears it.
     */
    var modified = false

    constructor(readingItemType: ReadingItemType, readingAssignment: ReadingAssignment, index: Int?) {
        this.readingItemType = readingItemType
        this.assignment = readingAssignment
        this.index = index
    }

    /**
     * A call with only a type and an assignment resolves here, because index in the first
     * constructor has no default.
     */
    constructor(readingItemType: ReadingItemType, readingAssignment: ReadingAssignment, readingMark: ReadingMark? = null) {
        this.readingItemType = readingItemType
        this.assignment = readingAssignment
        this.mark = readingMark
    }

    constructor(readingItemType: ReadingItemType, percentage: String, fraction: String) {
        this.readingItemType = readingItemType
        this.percentage = percentage
        this.fraction = fraction
    }

    /**
     * Returns an empty string when there is no assignment, and uses the generic resource title
     * when chapterTitle is null; index 3 with title "Genesis" gives "3. Genesis".
     */
    fun getHeaderText(view: View): String {
        val assignment = assignment ?: return ""
        val chapterTitle = assignment.chapterTitle ?: view.context.getString(R.string.reading_assignments)
        return index?.let { "$it. $chapterTitle" } ?: chapterTitle
    }

    /**
     * Parts with a blank title are skipped, description included, so parts (A, "1-3"), ("", x),
     * (B, "") produce "A, 1-3; B" with A and B coloured.
     */
    fun getReadingParts(view: View): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            assignment?.parts?.let { parts ->
                var hasTitle = false
                for (part in parts) {
                    if (part.title.isNotBlank()) {
                        if (hasTitle) {
                            append("; ")
                        }
                        val titleColor = view.context.getColorCompat(R.color.text_120)
                        append(part.title, ForegroundColorSpan(titleColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if (part.description.isNotBlank()) {
                            append(", ${part.description}")
                        }
                        hasTitle = true
                    }
                }
            }
            // Falls back to the generic label when there are no parts or every title was blank.
            if (isEmpty()) {
                append(view.context.getString(R.string.reading_assignment))
            }
        }
    }

    /**
     * A missing mark counts as incomplete.
     */
    fun complete() = mark?.complete == true

    /**
     * Only READING rows can show the filled checkbox; all other row kinds get the unselected one.
     */
    @get:DrawableRes
    val readingIcon: Int
        get() = when (readingItemType) {
            ReadingItemType.READING -> {
                if (complete()) R.drawable.ic_lds_checkbox_selected_filled_24dp
                else R.drawable.ic_lds_checkbox_unselected_24dp
            }
            else -> R.drawable.ic_lds_checkbox_unselected_24dp
        }
}
