/*
 * Bundles a student's reading info and a force-refresh flag; data class equality compares both.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import org.valnoria.sni.seminary.ux.seminaryclass.reading.StudentReadingInfoContainer

data class StudentInfoKey(
    val studentInfo: StudentReadingInfoContainer,
    val force: Boolean,
)
