package org.valnoria.sni.teacher.ux.student

import androidx.annotation.StringRes
import org.valnoria.sni.R

/**
 * The student screen's tabs, as title string ids in page order: a class with assignments (an
 * independent-study class) adds the assignment tab; readings belong to seminary classes.
 */
enum class ClassType(@StringRes val tabs: List<Int>) {
    DEFAULT(listOf(R.string.attendance, R.string.readings, R.string.profile)),
    SEMINARY_IS(listOf(R.string.attendance, R.string.assignment, R.string.readings, R.string.profile)),
    INSTITUTE_IS(listOf(R.string.attendance, R.string.assignment, R.string.profile)),
}
