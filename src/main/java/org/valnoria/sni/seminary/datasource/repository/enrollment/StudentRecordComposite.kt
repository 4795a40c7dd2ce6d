/*
 * Pairs a student's enrollment with its missed records; either part may be null while loading.
 */
package org.valnoria.sni.seminary.datasource.repository.enrollment

import org.valnoria.sni.seminary.datasource.database.enrollment.MissedRecord
import org.valnoria.sni.seminary.datasource.database.enrollment.StudentEnrollment

data class StudentRecordComposite(val enrollment: StudentEnrollment?, val absences: List<MissedRecord>?)
