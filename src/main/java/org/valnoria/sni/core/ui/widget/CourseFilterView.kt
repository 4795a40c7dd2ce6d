/*
 * Shows a drawer panel where the user builds a course filter one page at a time. The view holds
 * one InstituteClassFilter and the page now shown. setPage swaps the data of a single shared
 * CourseFilterAdapter between the category list, the teacher list, the term list, and the fixed
 * filter list of any other category. Taps in the adapter write straight into the filter. The
 * toolbar button either goes back to the main page or passes the filter to closeListener.
 * setTeacherList and setTerms may be called at any time and redraw the list only while their own
 * page is showing.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.navigation.NavigationView
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.CourseFilterWidgetBinding
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter.FilterTeacher
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter.FilterTerm
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassTeacher
import org.valnoria.sni.institute.datasource.database.term.Term
import org.valnoria.sni.institute.ux.courses.offered.CourseFilterAdapter
import timber.log.Timber

class CourseFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NavigationView(context, attrs, defStyleAttr) {

    private val binding = CourseFilterWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private val doneDrawable by lazy { LdsDrawableUtil.tintDrawable(context, R.drawable.ic_lds_action_done_24dp, R.color.white) }
    private val backDrawable by lazy { LdsDrawableUtil.tintDrawable(context, R.drawable.ic_lds_arrow_back_24dp, R.color.white) }

    /**
     * The adapter lambdas read this field each time they run, so replacing it in loadFilter takes
     * effect without rebuilding the adapter.
     */
    internal var filter = InstituteClassFilter()
    private var filterPage = InstituteClassFilter.Category.MAIN
    private val teacherElements = ArrayList<FilterTeacher>()
    private val terms = ArrayList<FilterTerm>()
    private val filterToolbar get() = binding.filterToolbar
    private val resetTextView get() = binding.resetTextView
    private val filterContentRecycler get() = binding.filterContentRecycler

    var closeListener: (InstituteClassFilter) -> Unit = {}

    /**
     * Built on first access, which is initRecyclerView during init, since the earlier
     * setTeacherList and setTerms calls skip setPage while the page is MAIN.
     */
    private val courseFilterAdapter: CourseFilterAdapter by lazy {
        CourseFilterAdapter().apply {
            elementClickListener = { filter.filterSelected(it) }
            teacherClickListener = { filter.filterTeachers(it) }
            termClickListener = { filter.filterTerms(it) }
            // A category tap only changes the page and leaves the filter itself unchanged.
            categoryClickListener = { setPage(it.category) }
            getCategorySubtitle = { context, category -> filter.getCategorySubtitle(context, category) }
            isElementActive = { filter.isElementActive(it) }
        }
    }

    init {
        filterToolbar.apply {
            navigationIcon = LdsDrawableUtil.tintDrawable(context, R.drawable.ic_lds_action_done_24dp, R.color.white)

            // On MAIN the button works as done and returns the filter; on any sub page it steps
            // back to MAIN instead.
            setNavigationOnClickListener {
                when (filterPage) {
                    InstituteClassFilter.Category.MAIN -> closeListener(filter)
                    else               -> setPage(InstituteClassFilter.Category.MAIN)
                }
            }
        }

        // Seeds both lists with their "any" entry so neither is empty before real data arrives.
        setTeacherList(emptyList())
        setTerms(emptyList())

        initRecyclerView()

        // Clearing then calling setPage(MAIN) redraws the category list, so the subtitles show the
        // cleared state.
        resetTextView.setOnClickListener {
            filter.clearFilter()
            setPage(InstituteClassFilter.Category.MAIN)
        }
    }

    fun close() = closeListener(filter)

    fun loadFilter(instituteClassFilter: InstituteClassFilter) {
        this.filter = instituteClassFilter
        setPage(InstituteClassFilter.Category.MAIN)
    }

    fun setTeacherList(list: List<InstituteClassTeacher>) {
        teacherElements.clear()
        // The "any teacher" entry always comes first and carries an empty id.
        teacherElements.add(FilterTeacher(context.resources.getString(R.string.class_filter_any_teacher), ""))

        // distinctBy keeps the first row for each primaryTeacherId. Rows whose names are both
        // blank are dropped before mapping, so the error branch below is not reached from this
        // list. For example, a first name "Ann" with a blank last name maps through
        // first_name_only.
        teacherElements.addAll(
            list
                .distinctBy { it.primaryTeacherId }
                .filter { it.teacherFirstName.isNotBlank() || it.teacherLastName.isNotBlank() }
                .map {

                    val hasFirstName = it.teacherFirstName.isNotBlank()
                    val hasLastName = it.teacherLastName.isNotBlank()

                    val name = when {
                        hasFirstName && hasLastName -> context.getString(R.string.full_name, it.teacherFirstName, it.teacherLastName)
                        hasFirstName                -> context.getString(R.string.first_name_only, it.teacherFirstName)
                        hasLastName                 -> context.getString(R.string.last_name_only, it.teacherLastName)
                        else                        -> error("Teacher name was blank.")
                    }

                    FilterTeacher(
                        name = name,
                        id = it.primaryTeacherId
                    )
                }
        )

        // Refreshes the adapter only if the teacher page is on screen; otherwise the new list is
        // used on the next visit.
        if (filterPage == InstituteClassFilter.Category.TEACHER) {
            setPage(InstituteClassFilter.Category.TEACHER)
        }
    }

    fun setTerms(list: List<Term>) {
        terms.clear()
        // The "any term" entry uses termId 0.
        terms.add(FilterTerm(context.resources.getString(R.string.class_filter_any_term), 0))
        // Duplicates by id keep the first term, and only empty names are dropped, since isNotEmpty
        // keeps a name made only of spaces.
        terms.addAll(
            list
                .distinctBy { it.id }
                .filter { it.name.isNotEmpty() }
                .map {
                    FilterTerm(
                        name = it.name,
                        termId = it.id
                    )
                }
        )

        if (filterPage == InstituteClassFilter.Category.TERM) {
            setPage(InstituteClassFilter.Category.TERM)
        }
    }

    fun setPage(page: InstituteClassFilter.Category) {
        filterPage = page

        // Uses the category's title, or class_filter when the page has no entry in
        // FILTER_CATEGORIES.
        filterToolbar.setTitle(InstituteClassFilter.FILTER_CATEGORIES[page]?.title ?: R.string.class_filter)
        // The back icon and hidden reset are the defaults for sub pages, and the MAIN branch
        // overrides both.
        filterToolbar.navigationIcon = backDrawable
        resetTextView.visibility = View.GONE

        when (page) {
            InstituteClassFilter.Category.MAIN    -> {
                filterToolbar.navigationIcon = doneDrawable
                courseFilterAdapter.data = InstituteClassFilter.FILTER_CATEGORIES.values.toList()
                resetTextView.visibility = View.VISIBLE
            }
            InstituteClassFilter.Category.TEACHER -> courseFilterAdapter.data = teacherElements
            InstituteClassFilter.Category.TERM    -> courseFilterAdapter.data = terms
            else -> {
                // Other categories use their predefined filter list
                Timber.d("::: $filter")
                // The !! throws if this page has no entry in FILTERS.
                courseFilterAdapter.data = InstituteClassFilter.FILTERS[page]!!
            }
        }

        // A full refresh is used because the whole data list has been replaced.
        courseFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Attaching the adapter here creates it through its lazy initializer.
     */
    private fun initRecyclerView() {
        filterContentRecycler.layoutManager = LinearLayoutManager(context)
        filterContentRecycler.adapter = courseFilterAdapter
    }
}
