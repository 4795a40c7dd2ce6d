/*
 * Maps each course constant to two drawable resource ids: one icon for a current course and a
 * greyed variant for a past course.
 */
package org.valnoria.sni.seminary.data.reading

import org.valnoria.sni.R

enum class CourseNumberIcon(
    val currentCourseIcon: Int,
    val pastCourseIcon: Int) {
    NT(R.drawable.ic_new_testament, R.drawable.ic_new_testament_greyed),
    OT(R.drawable.ic_old_testament, R.drawable.ic_old_testament_greyed),
    BM(R.drawable.ic_book_of_mormon, R.drawable.ic_book_of_mormon_greyed),
    DC(R.drawable.ic_doctrine_and_convenants, R.drawable.ic_doctrine_and_convenants_greyed)
}
