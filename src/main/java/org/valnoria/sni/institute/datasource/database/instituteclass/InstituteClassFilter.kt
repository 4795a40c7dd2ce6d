/*
 * Keeps a user's class-search choices and turns them into a SQL WHERE clause with bound arguments.
 * Terms and teachers are held as id-to-name maps, and time of day, weekday and course as key sets.
 * Each collection starts with an "any" entry, and the toggle methods keep it holding either that
 * entry or real choices, never both and never nothing. The static FILTERS tables pair each option
 * with a key, display strings and a raw SQL condition. createQuery, filterCount, the subtitle
 * helpers and isElementActive all read this same state.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import android.content.Context
import org.dbtools.query.shared.filter.CompareFilter
import org.dbtools.query.shared.filter.InParameterizedFilter
import org.dbtools.query.shared.filter.LikeFilter
import org.dbtools.query.shared.filter.OrFilter
import org.dbtools.query.shared.filter.RawFilter
import org.dbtools.query.sql.SQLQueryBuilder
import org.valnoria.sni.R
import java.io.Serializable
import java.util.TreeMap
import java.util.TreeSet

class InstituteClassFilter : Serializable {
    /**
     * MAIN and NAME have no entry in FILTER_CATEGORIES or FILTERS, so getCategorySubtitle shows
     * "any" for them and isCategoryEnabled treats MAIN as never enabled.
     */
    enum class Category {
        TERM, TIME_OF_DAY, DAY_OF_WEEK, COURSE, TEACHER, MAIN, NAME
    }

    companion object {
        private val SQL_QUERY_BUILDER = SQLQueryBuilder()
        /**
         * These course numbers are both matched by setCoursesEnabled and written literally into
         * the SQL of the COURSE options below.
         */
        val COURSE_EVERLASTING_GOSPEL = 250
        val COURSE_RESTORATION = 225
        val COURSE_BOM_DOCTRINE = 275
        val COURSE_ETERNAL_FAMILY = 200
        val FILTER_CATEGORIES: Map<Category, FilterCategory> = mapOf(
            Category.TERM to FilterCategory(R.string.class_filter_cat_term, Category.TERM),
            Category.TIME_OF_DAY to FilterCategory(R.string.class_filter_cat_tod, Category.TIME_OF_DAY),
            Category.DAY_OF_WEEK to FilterCategory(R.string.class_filter_cat_dow, Category.DAY_OF_WEEK),
            Category.COURSE to FilterCategory(R.string.class_filter_cat_course, Category.COURSE),
            Category.TEACHER to FilterCategory(R.string.class_filter_cat_teacher, Category.TEACHER),
        )
        /**
         * In each list, key 0 is the "any" option with an empty query, which createQuery and
         * filterCount skip. The other keys are the values stored in the selection sets, so a key
         * must stay unique within its category. FilterHeader rows only group entries and can never
         * be selected.
         */
        val FILTERS: Map<Category, List<FilterAdapterElement>> = mapOf(
            Category.TIME_OF_DAY to listOf(
                FilterSelection(R.string.class_filter_any_tod, Category.TIME_OF_DAY, R.string.class_filter_any,0,""),
                FilterSelection(R.string.class_filter_morning, Category.TIME_OF_DAY, R.string.class_filter_morning_short,1,"instituteClass.startHour < 12"),
                FilterSelection(R.string.class_filter_afternoon, Category.TIME_OF_DAY, R.string.class_filter_afternoon_short,2,"instituteClass.startHour BETWEEN 12 AND 16"),
                FilterSelection(R.string.class_filter_evening, Category.TIME_OF_DAY, R.string.class_filter_evening_short,3,"instituteClass.startHour >= 17")
            ),
            Category.DAY_OF_WEEK to listOf(
                FilterSelection(R.string.class_filter_any_weekday, Category.DAY_OF_WEEK, R.string.class_filter_any,0,""),
                FilterSelection(R.string.monday, Category.DAY_OF_WEEK, R.string.mon,1,"instituteClass.mon = 1"),
                FilterSelection(R.string.tuesday, Category.DAY_OF_WEEK, R.string.tue,2,"instituteClass.tue = 1"),
                FilterSelection(R.string.wednesday, Category.DAY_OF_WEEK, R.string.wed,3,"instituteClass.wed = 1"),
                FilterSelection(R.string.thursday, Category.DAY_OF_WEEK, R.string.thur,4,"instituteClass.thu = 1"),
                FilterSelection(R.string.friday, Category.DAY_OF_WEEK, R.string.fri,5,"instituteClass.fri = 1"),
                FilterSelection(R.string.saturday, Category.DAY_OF_WEEK, R.string.sat,6,"instituteClass.sat = 1"),
            ),
            Category.COURSE to listOf(
                FilterSelection(R.string.class_filter_any_course, Category.COURSE, R.string.class_filter_any,0,""),
                FilterSelection(R.string.class_filter_elective, Category.COURSE, R.string.class_filter_elective,1,"instituteClass.cornerStone = 0"),
                FilterHeader(R.string.class_filter_cornerstone),
                FilterSelection(R.string.class_filter_everlasting_gospel, Category.COURSE, R.string.class_filter_everlasting_gospel,2,"instituteClass.courseNumber = $COURSE_EVERLASTING_GOSPEL"),
                FilterSelection(R.string.class_filter_restoration, Category.COURSE, R.string.class_filter_restoration,3,"instituteClass.courseNumber = $COURSE_RESTORATION"),
                FilterSelection(R.string.class_filter_bom_doctrine, Category.COURSE, R.string.class_filter_bom_doctrine,4,"instituteClass.courseNumber = $COURSE_BOM_DOCTRINE"),
                FilterSelection(R.string.class_filter_eternal_family, Category.COURSE, R.string.class_filter_eternal_family,5,"instituteClass.courseNumber = $COURSE_ETERNAL_FAMILY"),
            )
        )
    }

    /**
     * Matched as a substring through LIKE '%name%' in createQuery. It is not included in
     * filterCount.
     */
    var nameFilter = ""
    /**
     * Compared for equality with instituteClass.courseNumber. A non-empty value enables the COURSE
     * category even while the course set holds only "any".
     */
    var courseNumber = ""
    // primary key values will never be zero, so key 0 (or an empty teacher id) represents "any"
    private val terms: TreeMap<Long, String> = TreeMap(sortedMapOf(0L to ""))
    private val teachers: TreeMap<String, String> = TreeMap(sortedMapOf("" to ""))
    private val timeOfDay: TreeSet<Long> = TreeSet(sortedSetOf(0L))
    private val dayOfWeek: TreeSet<Long> = TreeSet(sortedSetOf(0L))
    private val course: TreeSet<Long> = TreeSet(sortedSetOf(0L))

    /**
     * Common shape for rows in the filter lists, so categories, options, headers, terms and
     * teachers can be shown and checked the same way.
     */
    interface FilterAdapterElement {
        fun getId(): Long
        fun getTitle(context: Context): String
    }

    /**
     * The id is the enum ordinal, so TEACHER gives 4.
     */
    data class FilterCategory(val title: Int, val category: Category) : FilterAdapterElement {
        override fun getTitle(context: Context): String = context.getString(title)
        override fun getId(): Long = category.ordinal.toLong()
    }

    data class FilterTerm(val name: String, val termId: Long) : FilterAdapterElement {
        override fun getTitle(context: Context): String = name
        override fun getId(): Long = termId
    }

    /**
     * Teacher ids are strings, so every teacher reports -1 here. isElementActive looks up the id
     * field instead.
     */
    data class FilterTeacher(val name: String, val id: String) : FilterAdapterElement {
        override fun getTitle(context: Context): String = name
        override fun getId(): Long = -1L
    }

    data class FilterHeader(val title: Int) : FilterAdapterElement {
        override fun getTitle(context: Context): String = context.getString(title)
        override fun getId(): Long = -1L
    }

    /**
     * key is what the selection sets store, displayValue is the short text joined into category
     * subtitles, and query is the raw SQL condition for this option.
     */
    data class FilterSelection(val title: Int, val category: Category, val displayValue: Int, val key: Long, val query: String) : FilterAdapterElement {
        override fun getTitle(context: Context): String = context.getString(title)
        override fun getId(): Long = key
    }

    /**
     * TERM and TEACHER subtitles list the stored names. The other categories map their selected
     * keys back to displayValue strings.
     */
    fun getCategorySubtitle(context: Context, category: FilterCategory): String {
        return when(category.category) {
            Category.TERM -> getSelectedDisplay(terms, context.getString(R.string.class_filter_any))
            Category.TIME_OF_DAY -> getSelectedDisplay(context, timeOfDay, category.category)
            Category.DAY_OF_WEEK -> getSelectedDisplay(context, dayOfWeek, category.category)
            Category.COURSE -> getSelectedDisplay(context, course, category.category)
            Category.TEACHER -> getSelectedDisplay(teachers, context.getString(R.string.class_filter_any))
            else -> context.getString(R.string.class_filter_any)
        }
    }

    /**
     * Toggles filter.key in the matching set and returns any other keys whose membership changed.
     * TERM, TEACHER, MAIN and NAME have no set here and get an empty result.
     */
    fun filterSelected(filter: FilterSelection) : TreeSet<Long> {
        return when(filter.category) {
            Category.TIME_OF_DAY -> setSelections(timeOfDay, filter.key)
            Category.DAY_OF_WEEK -> setSelections(dayOfWeek, filter.key)
            Category.COURSE -> setSelections(course, filter.key)
            else -> TreeSet()
        }
    }

    /**
     * Same toggle rule as setSelections, applied to the term map so that names are kept for the
     * subtitle. For example, with {0:""}, toggling term 7 returns {0:""} and leaves {7:name}.
     * Toggling 7 again empties the map, so "any" is restored and returned.
     */
    fun filterTerms(filter: FilterTerm): TreeMap<Long, String> {
        val msg = TreeMap<Long, String>()
        // Choosing a real term drops "any". Choosing "any" (id 0) clears every real term and
        // reports them all as changed.
        if (terms.containsKey(0L) && filter.termId != 0L) {
            msg[0L] = ""
            terms.remove(0L)
        } else if (filter.termId == 0L) {
            msg.putAll(terms)
            terms.clear()
        }

        if (terms.containsKey(filter.termId)) {
            terms.remove(filter.termId)
        } else {
            terms[filter.termId] = filter.name
        }

        // Removing the last real term must bring "any" back, so the map is never empty.
        if (terms.isEmpty()) {
            msg[0L] = ""
            terms[0L] = ""
        }
        return msg
    }

    /**
     * Mirror of filterTerms, with the empty id playing the role of term 0.
     */
    fun filterTeachers(filter: FilterTeacher): TreeMap<String, String> {
        val msg = TreeMap<String, String>()
        if (teachers.containsKey("") && filter.id.isNotEmpty()) {
            msg[""] = ""
            teachers.remove("")
        } else if (filter.id.isEmpty()) {
            msg.putAll(teachers)
            teachers.clear()
        }

        if (teachers.containsKey(filter.id)) {
            teachers.remove(filter.id)
        } else {
            teachers[filter.id] = filter.name
        }

        if (teachers.isEmpty()) {
            msg[""] = ""
            teachers[""] = ""
        }
        return msg
    }

    /**
     * True if any category differs from its "any" state, including a non-empty name or course
     * number.
     */
    fun isFilterEnabled() : Boolean {
        Category.values().forEach {
            if (isCategoryEnabled(it)) return true
        }

        return false
    }

    /**
     * Options are checked against their category's set, and categories against isCategoryEnabled.
     * Headers and any other element type are never active.
     */
    fun isElementActive(filter: FilterAdapterElement) : Boolean {
        return if (filter is FilterSelection) {
            when (filter.category) {
                Category.TIME_OF_DAY -> timeOfDay.contains(filter.key)
                Category.DAY_OF_WEEK -> dayOfWeek.contains(filter.key)
                Category.COURSE -> course.contains(filter.key)
                else -> false
            }
        } else if (filter is FilterCategory) {
            isCategoryEnabled(filter.category)
        } else {
            if (filter is FilterTeacher) {
                teachers.containsKey(filter.id)
            } else if (filter is FilterTerm) {
                terms.containsKey(filter.termId)
            } else false
        }
    }

    /**
     * Resets every category, then selects only the elective option (key 1, cornerStone = 0).
     */
    fun setElectivesEnabled() {
        clearFilter()
        filterSelected(FILTERS[Category.COURSE]!!.find { it.getId() == 1L } as FilterSelection)
    }

    /**
     * Resets all filters, then toggles the option for each known course number, and unknown
     * numbers are skipped. Because each call toggles, a repeated number cancels out: [250, 250]
     * leaves the course set at "any".
     */
    fun setCoursesEnabled(intArray: IntArray) {
        clearFilter()
        intArray.forEach { courseId ->
            filterSelected(when(courseId) {
                COURSE_EVERLASTING_GOSPEL -> FILTERS[Category.COURSE]!!.find { it.getId() == 2L } as FilterSelection
                COURSE_RESTORATION -> FILTERS[Category.COURSE]!!.find { it.getId() == 3L } as FilterSelection
                COURSE_BOM_DOCTRINE -> FILTERS[Category.COURSE]!!.find { it.getId() == 4L } as FilterSelection
                COURSE_ETERNAL_FAMILY -> FILTERS[Category.COURSE]!!.find { it.getId() == 5L } as FilterSelection
                else -> null
            } ?: return@forEach)
        }
    }

    /**
     * Restores every collection to its single "any" entry. nameFilter and courseNumber are left
     * unchanged.
     */
    fun clearFilter() {
        terms.clear()
        terms[0L] = ""
        teachers.clear()
        teachers[""] = ""
        timeOfDay.clear()
        timeOfDay.add(0L)
        dayOfWeek.clear()
        dayOfWeek.add(0L)
        course.clear()
        course.add(0L)
    }

    /**
     * Counts real selections across terms, teachers and the three option lists. With three
     * weekdays and one term chosen, the result is 4. The name and course-number text filters add
     * nothing, even though they can make isFilterEnabled true.
     */
    val filterCount: Int get() {
        var count = 0
        if (isFilterEnabled()) {
            // the "any" entries are not counted
            count += terms.keys.filter { it != 0L }.size
            count += teachers.keys.filter { it.isNotEmpty() }.size
            FILTERS[Category.DAY_OF_WEEK]?.let {
                count += it.filter { t -> t is FilterSelection && dayOfWeek.contains(t.key) && t.query.isNotEmpty() }.size
            }
            FILTERS[Category.TIME_OF_DAY]?.let {
                count += it.filter { t -> t is FilterSelection && timeOfDay.contains(t.key) && t.query.isNotEmpty() }.size
            }
            FILTERS[Category.COURSE]?.let {
                count += it.filter { t -> t is FilterSelection && course.contains(t.key) && t.query.isNotEmpty() }.size
            }
        }

        return count
    }

    fun createQuery(programId: Long) : InstituteClassFilterData {
        // With nothing enabled, the result is an empty clause and no arguments, not even the
        // program restriction.
        if (!isFilterEnabled()) return InstituteClassFilterData("", listOf())
        // Every placeholder added below gets its value appended to arguments in the same order, so
        // the two must stay in step.
        val baseFilter = CompareFilter.create("instituteClass.programId", "?")
        val arguments: MutableList<Any> = mutableListOf(programId)

        if (nameFilter.isNotEmpty()) {
            baseFilter.and(LikeFilter.create("instituteClass.title", "?"))
            arguments.add("%$nameFilter%")
        }

        if (courseNumber.isNotEmpty()) {
            baseFilter.and("instituteClass.courseNumber", "?")
            arguments.add(courseNumber)
        }

        // The "any" entry is dropped, and only real teacher ids produce an IN clause with one
        // placeholder per id.
        val teacherIds: List<String> = teachers.filter { it.key.isNotEmpty() }.keys.toList()
        if (teacherIds.isNotEmpty()) {
            baseFilter.and(
                InParameterizedFilter.create(
                    "instituteClass.primaryTeacherId",
                    teacherIds.size
                )
            )
            arguments.add(teacherIds)
        }

        val termIds = terms.filter { it.key != 0L }.keys.toList()
        if (termIds.isNotEmpty()) {
            baseFilter.and(InParameterizedFilter.create("instituteClass.termId", termIds.size))
            arguments.add(termIds)
        }

        // Within each option category, the chosen conditions are ORed and the group is ANDed with
        // the rest. Monday plus Wednesday gives (mon = 1 OR wed = 1). These raw conditions carry
        // no placeholders, so no arguments are added for them.
        var filterCat = FILTERS[Category.DAY_OF_WEEK]
        var selectionQueries: MutableList<RawFilter> = filterCat?.filter { filter ->
            filter is FilterSelection && dayOfWeek.contains(filter.key) && filter.query.isNotEmpty()
        }?.map {
            RawFilter.create((it as FilterSelection).query)
        }?.toMutableList() ?: mutableListOf()
        if (selectionQueries.isNotEmpty()) {
            baseFilter.and(OrFilter.create(*selectionQueries.toTypedArray()))
        }

        filterCat = FILTERS[Category.TIME_OF_DAY]
        selectionQueries = filterCat?.filter { filter ->
            filter is FilterSelection && timeOfDay.contains(filter.key) && filter.query.isNotEmpty()
        }?.map {
            RawFilter.create((it as FilterSelection).query)
        }?.toMutableList() ?: mutableListOf()
        if (selectionQueries.isNotEmpty()) {
            baseFilter.and(OrFilter.create(*selectionQueries.toTypedArray()))
        }

        filterCat = FILTERS[Category.COURSE]
        selectionQueries = filterCat?.filter { filter ->
            filter is FilterSelection && course.contains(filter.key) && filter.query.isNotEmpty()
        }?.map {
            RawFilter.create((it as FilterSelection).query)
        }?.toMutableList() ?: mutableListOf()
        if (selectionQueries.isNotEmpty()) {
            baseFilter.and(OrFilter.create(*selectionQueries.toTypedArray()))
        }

        // Renders the combined filter tree into the clause text returned with its argument list.
        val filter = baseFilter.buildFilter(SQL_QUERY_BUILDER)
        return InstituteClassFilterData(filter, arguments)
    }

    /**
     * Shared toggle for the key sets. Starting from {0}, key 2 returns {0} and leaves {2}. From
     * {1,3}, key 0 returns {1,3} and leaves {0}. From {2}, key 2 empties the set, so 0 is re-added
     * and returned.
     */
    private fun setSelections(category: TreeSet<Long>, key: Long): TreeSet<Long> {
        val msg = TreeSet<Long>()
        // A real key replaces "any", while key 0 wipes all real keys. In the key 0 case the set is
        // then empty, so the toggle below adds 0 back.
        if (category.contains(0L) && key != 0L) {
            msg.add(0L)
            category.remove(0L)
        } else if (key == 0L) {
            msg.addAll(category)
            category.clear()
        }

        if (category.contains(key)) {
            category.remove(key)
        } else {
            category.add(key)
        }

        // Keeps the rule that a set is never empty: removing its last real key restores "any".
        if (category.isEmpty()) {
            msg.add(0L)
            category.add(0L)
        }
        return msg
    }

    /**
     * Walks the option list in its declared order, so names come out in list order rather than the
     * order they were chosen. When only key 0 is held, the "any" option's own displayValue is
     * shown.
     */
    private fun getSelectedDisplay(context: Context, category: TreeSet<Long>, type: Category): String {
        val names: MutableList<String> = arrayListOf()
        FILTERS[type]?.let {
            it.forEach { option ->
                if (option is FilterSelection && category.contains(option.key)) {
                    names.add(context.getString(option.displayValue))
                }
            }
        }

        // The fallback is only reached when no option key matches the set's contents.
        return names.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: context.getString(R.string.class_filter_any)
    }

    /**
     * The "any" entry has an empty name, so it is filtered out. When nothing else remains,
     * defValue is returned, and otherwise names are joined with ", ".
     */
    private fun <T> getSelectedDisplay(category: TreeMap<T, String>, defValue: String): String {
        return category.filter { it.value.isNotEmpty() }.values.joinToString().ifEmpty { defValue }
    }

    /**
     * A category counts as enabled when its "any" marker is absent, or when its text field is
     * non-empty.
     */
    private fun isCategoryEnabled(category: Category) : Boolean {
        return when (category) {
            Category.TIME_OF_DAY -> !timeOfDay.contains(0L)
            Category.DAY_OF_WEEK -> !dayOfWeek.contains(0L)
            Category.COURSE -> !(course.contains(0L) && courseNumber.isEmpty())
            Category.TERM -> !terms.contains(0L)
            Category.TEACHER -> !teachers.contains("")
            Category.NAME -> nameFilter != ""
            else -> false
        }
    }
}
