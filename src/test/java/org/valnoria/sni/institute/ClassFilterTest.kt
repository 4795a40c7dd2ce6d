/*
 * Checks that choices picked on an InstituteClassFilter become a query whose results shrink as
 * more choices are added. Each check builds the query and its arguments for location 1 and runs
 * them through the class filter DAO. The LiveData result is read only after the main looper is
 * drained, because that is where LiveData delivers its value.
 */
package org.valnoria.sni.institute

import android.os.Looper
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.valnoria.sni.institute.datasource.database.InstituteDatabase
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClass
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter.Category
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter.FilterSelection
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.datasource.database.term.Term

/** Find classes: the filter drawer's choices narrow a location's classes (InstituteClassFilter -> ClassFilterDao). */
@RunWith(RobolectricTestRunner::class)
class ClassFilterTest {
    /**
     * This is an in-memory Room database whose query executor runs each task inline, so a query
     * has finished by the time the looper is idled.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), InstituteDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()

    private fun instituteClass(id: Long, termId: Long, hour: Int, monday: Boolean) = InstituteClass().apply {
        // Each class meets on Monday or on Wednesday, never both. The start hour is what the
        // time-of-day choice tests against.
        this.id = id; this.termId = termId; programId = 1; title = "Class $id"; startHour = hour; mon = monday; wed = !monday
    }

    private fun matches(filter: InstituteClassFilter): List<Long> {
        val (query, args) = filter.createQuery(1)
        val live = db.classFilterDao.findByInstituteClassFilter(query, args)
        var ids: List<Long> = emptyList()
        // LiveData only runs its query while it has an active observer. Without observeForever,
        // ids would stay empty.
        live.observeForever { list -> ids = list.map { it.id } }
        shadowOf(Looper.getMainLooper()).idle()
        return ids.sorted()
    }

    /**
     * This finds the FilterSelection with the given key among the choices listed for the category.
     * first throws if no choice has that key, which fails the test.
     */
    private fun choice(category: Category, key: Long) =
        InstituteClassFilter.FILTERS[category]!!.first { it is FilterSelection && it.key == key } as FilterSelection

    @Test
    fun timeOfDayAndWeekdayNarrowTheClasses() {
        db.programDao().insert(Program().apply { id = 1; name = "Institute" })
        db.termDao().insert(Term().apply { id = 10; name = "Fall" })
        db.instituteClassDao().insertAll(listOf(instituteClass(1, 10, 9, true), instituteClass(2, 10, 18, false), instituteClass(3, 10, 10, false)))

        val filter = InstituteClassFilter()
        filter.filterSelected(choice(Category.TIME_OF_DAY, 1)) // morning
        // Classes 1 and 3 start at hours 9 and 10 and pass the choice with key 1. Class 2 starts
        // at hour 18 and is left out.
        assertEquals(listOf(1L, 3L), matches(filter))

        filter.filterSelected(choice(Category.DAY_OF_WEEK, 1)) // and Monday
        // Adding the Monday choice keeps only class 1, the one class with mon set. filterCount is
        // 2 because there is one selection in each of two categories.
        assertEquals(listOf(1L), matches(filter))
        assertEquals(2, filter.filterCount)
    }
}
