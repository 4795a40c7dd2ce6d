/*
 * Pairs each drop reason with the key sent to the server by drop and a string resource for
 * display.
 */
package org.valnoria.sni.institute.datasource.repository.enrollment

import androidx.annotation.StringRes
import org.valnoria.sni.R

enum class DropReason(val key: String, @StringRes val resId: Int) {
    SCHEDULE_CONFLICT("SCHCF", R.string.schedule_conflict),
    WRONG_CLASS("WRGCL", R.string.wrong_class),
    TEACHER_CONCERNS("TCHCN", R.string.teacher_concerns),
    OTHER("OTHER", R.string.other)
}
