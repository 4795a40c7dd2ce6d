/*
 * Builds a class search by joining InstituteClass with its room, building, term, program, primary
 * teacher and enrollments, then adding a caller-supplied WHERE fragment. It runs the result as a
 * Room raw query whose LiveData emits again when any joined table changes. Inner joins drop
 * classes with no matching Term or Program. Left joins keep classes without a room, teacher or
 * enrollment, with those columns null.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.database.enrollment.Enrollment
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.datasource.database.term.Term

@Dao
abstract class ClassFilterDao {
    /**
     * Every joined table is listed here; a table left out would not trigger a LiveData refresh
     * when it changes.
     */
    @RawQuery(observedEntities = [
        InstituteClass::class,
        Room::class,
        Building::class,
        Term::class,
        Program::class,
        Employee::class,
        Enrollment::class
        ])
    abstract fun findByInstituteClassFilter(query: SupportSQLiteQuery): LiveData<List<InstituteClassInfo>>

    fun findByInstituteClassFilter(filterQuery: String, args: List<Any?>): LiveData<List<InstituteClassInfo>> {
        // filterQuery is inserted into the SQL verbatim, so values belong in ? placeholders,
        // filled from args in order. For example, the fragment "Term.id IN (?, ?)" with args
        // [listOf(3, 4)] binds 3 and 4. DISTINCT only removes rows identical in every column, so a
        // class with several enrollments still appears once per enrollmentId.
        val sqlString = """
            SELECT DISTINCT
                InstituteClass.id, InstituteClass.title, InstituteClass.customTitle, Term.name AS termName, InstituteClass.languageId AS languageId,
                InstituteClass.mon, InstituteClass.tue, InstituteClass.wed, InstituteClass.thu, InstituteClass.fri, InstituteClass.sat,
                InstituteClass.startHour, InstituteClass.startMinute, InstituteClass.startDate, InstituteClass.imgUrl, InstituteClass.courseNumber,
                Building.name AS buildingName, Employee.firstName AS teacherFirstName, Employee.lastName AS teacherLastName, Employee.id AS teacherId,
                Enrollment.enrollmentId as enrollmentId, InstituteClass.isIndependentStudy 
            FROM InstituteClass
                LEFT JOIN Room ON Room.id = InstituteClass.roomId 
                LEFT JOIN Building ON Building.id = Room.buildingId 
                JOIN Term ON Term.id = InstituteClass.termId 
                JOIN Program on Program.id = InstituteClass.programId 
                LEFT JOIN Employee ON Employee.id = InstituteClass.primaryTeacherId 
                LEFT JOIN Enrollment ON Enrollment.classId = InstituteClass.id 
         WHERE $filterQuery ORDER BY InstituteClass.title, InstituteClass.customTitle, InstituteClass.courseNumber"""

        return findByInstituteClassFilter(SimpleSQLiteQuery(sqlString, args.toRawQueryArgs()))
    }
}
