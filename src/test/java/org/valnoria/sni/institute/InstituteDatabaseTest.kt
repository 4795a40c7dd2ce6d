/*
 * Robolectric tests that the institute Room database returns the combined shapes the screens read.
 * These are a reading with its chapter title and parts, a profile with its contacts, the earliest
 * enrollment cache time, and the details of a class whose program, term and teacher rows exist.
 * Each test inserts rows directly through the DAOs. It then reads back either the first value of a
 * Flow, or the value of a LiveData after an observer is attached and the main looper is drained.
 */
package org.valnoria.sni.institute

import android.os.Looper
import androidx.room.Room
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.valnoria.sni.institute.datasource.database.InstituteDatabase
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.database.enrollment.Enrollment
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClass
import org.valnoria.sni.institute.datasource.database.profile.Contact
import org.valnoria.sni.institute.datasource.database.profile.ContactType
import org.valnoria.sni.institute.datasource.database.profile.Profile
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.datasource.database.reading.ReadingAssignment
import org.valnoria.sni.institute.datasource.database.reading.ReadingChapter
import org.valnoria.sni.institute.datasource.database.reading.ReadingPart
import org.valnoria.sni.institute.datasource.database.term.Term

/** The relations the readings list, the profile and the class details screens read from the institute database. */
@RunWith(RobolectricTestRunner::class)
class InstituteDatabaseTest {
    /**
     * Both the query executor and the transaction executor run inline, so reads made inside a
     * transaction also finish on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), InstituteDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()

    @Test
    fun readingsComeWithTheirChapterAndParts() = runBlocking {
        val dao = db.readingDao()
        dao.insert(ReadingChapter().apply { id = 3; chapterNumber = 2; title = "Alma 32" })
        dao.insert(ReadingAssignment().apply { id = 7; enrollmentId = 5; chapterId = 3 })
        dao.insertParts(listOf(ReadingPart().apply { assignmentId = 7; sortOrder = 1; title = "Verses 1-20" }))
        // Assignment 8 belongs to enrollment 6 and has no chapter, so it must not come back when 5
        // is asked for.
        dao.insert(ReadingAssignment().apply { id = 8; enrollmentId = 6 })

        val readings = dao.findReadingsForClass(5).first()
        // Only assignment 7 comes back, carrying the title of chapter 3, which it points to.
        assertEquals(listOf("Alma 32"), readings.map { it.chapterTitle })
        // single() also fails the test if more than one reading came back.
        assertEquals(listOf("Verses 1-20"), readings.single().parts.map { it.title })
    }

    @Test
    fun profileComesWithItsContacts() = runBlocking {
        val dao = db.profileDao()
        dao.insert(Profile().apply { id = 9; firstName = "Ian"; isCollegeStudent = true })
        dao.insert(Contact().apply { id = 1; profileId = 9; contactTypeCode = ContactType.EMAIL; contactValue = "ian@mail.example" })
        // Contact 2 points at profile 4, which is never inserted, so only the email contact
        // belongs to profile 9.
        dao.insert(Contact().apply { id = 2; profileId = 4; contactTypeCode = ContactType.CELL; contactValue = "555" })

        // findProfileFlow takes no id; with one profile stored it yields profile 9. Its value is
        // nullable, hence the !!.
        val profile = dao.findProfileFlow().first()
        assertEquals(true, profile!!.profile.isCollegeStudent)
        assertEquals(listOf(ContactType.EMAIL), profile.contacts.map { it.contactTypeCode })
    }

    @Test
    fun oldestEnrollmentCacheDateIsTheEarliest() = runBlocking {
        val dao = db.enrollmentDao()
        val old = LocalDateTime.of(2024, 1, 5, 9, 0)
        dao.insert(Enrollment().apply { enrollmentId = 1; cached = old })
        dao.insert(Enrollment().apply { enrollmentId = 2; cached = old.plusDays(3) })
        // The cache times are three days apart, and the earlier one must be returned.
        assertEquals(old, dao.findOldestCacheDate())
    }

    @Test
    fun classDetailsKeepFractionalCreditHours() = runBlocking {
        db.programDao().insert(Program().apply { id = 2 })
        db.termDao().insert(Term().apply { id = 3; name = "Fall" })
        db.employeeDao().insert(Employee().apply { id = "9102"; firstName = "Oscar"; lastName = "Olsen" })
        // Credit hours of 1.5 must come back through the details query without being rounded to a
        // whole number.
        db.instituteClassDao().insert(InstituteClass().apply { id = 4; programId = 2; termId = 3; primaryTeacherId = "9102"; creditHours = 1.5f })

        // apply attaches an empty observer so the LiveData runs its query. Idling the looper then
        // delivers the value.
        val details = db.instituteClassDao().findClassDetailsByClassId(4).apply { observeForever {} }
        shadowOf(Looper.getMainLooper()).idle()
        // A delta of 0 demands an exact match. This works because 1.5 is exactly representable as
        // a float.
        assertEquals(1.5f, details.value!!.creditHours, 0f)
    }
}
