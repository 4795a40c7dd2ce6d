/*
 * Shows a scrolling list where each row is one course group: a list of InstituteClassInfo whose
 * first entry supplies the row's title and image, with up to four enrollment slots below.
 * Assigning coursesOfferedList diffs the new groups against the old ones and dispatches only the
 * resulting changes. Each view holder reports clicks as (holder, slot index). The adapter resolves
 * that pair against coursesOfferedList at click time and then calls its own public listeners.
 */
package org.valnoria.sni.institute.ux.courses.offered

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.ui.widget.CourseEnrollmentView
import org.valnoria.sni.databinding.ListItemCourseOfferedBinding
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo

class CoursesOfferedAdapter(
    private val remoteConfig: RemoteConfig
) : RecyclerView.Adapter<CoursesOfferedAdapter.CoursesOfferedViewHolder>() {

    /**
     * Passed into every visible enrollment slot, so a change redraws all rows; assigning the same
     * value does nothing.
     */
    var requestVerification = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    var viewAllClickListener: (String) -> Unit = {}
    var courseClickListener: (InstituteClassInfo) -> Unit = {}
    var enrollmentClickListener: (InstituteClassInfo) -> Unit = {}

    var coursesOfferedList: List<List<InstituteClassInfo>> = ArrayList()
        set(value) {
            // The diff must be computed before field is replaced, because the callback reads the
            // old groups through coursesOfferedList.
            val result = calculateDiff(value)

            field = value

            result.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesOfferedViewHolder {
        return CoursesOfferedViewHolder(parent).apply {
            // Uses the holder's adapterPosition at click time; NO_POSITION (-1) or an index past
            // the end gives null from getOrNull, and the click is dropped.
            viewAllClickListener = { it ->
                val info = coursesOfferedList.getOrNull(it.adapterPosition)?.first()
                if (info != null) viewAllClickListener(info.courseNumber)
            }
            // pos picks the entry within the group: tapping slot 2 of row 5 passes
            // coursesOfferedList[5][2], and a slot beyond the group's size does nothing.
            enrollmentClickListener = { holder, pos ->
                coursesOfferedList.getOrNull(holder.adapterPosition)?.getOrNull(pos)?.apply { enrollmentClickListener(this) }
            }
            courseClickListener = { holder, pos ->
                coursesOfferedList.getOrNull(holder.adapterPosition)?.getOrNull(pos)?.apply { courseClickListener(this) }
            }
        }
    }

    override fun getItemCount(): Int = coursesOfferedList.size

    override fun onBindViewHolder(holder: CoursesOfferedViewHolder, position: Int) {
        val instituteClassInfoList = coursesOfferedList[position]
        // A row whose group is empty is left unbound.
        if (instituteClassInfoList.isNotEmpty()) {
            val info = instituteClassInfoList.first()
            holder.courseTitle.text = info.fullTitle
            holder.courseImg.load(info.getImageUrl(remoteConfig))
            // MAX equals the number of enrollment slots: a group of 5 shows "view all" and its
            // divider and hides the filler space, while a group of 4 or fewer does the opposite.
            holder.viewAll.visibility = if (instituteClassInfoList.size > MAX) View.VISIBLE else View.GONE
            holder.viewAllDivider.visibility = if (instituteClassInfoList.size > MAX) View.VISIBLE else View.GONE
            holder.emptySpace.visibility = if (instituteClassInfoList.size > MAX) View.GONE else View.VISIBLE

            bindCourseEnrollment(holder, instituteClassInfoList)
        }
    }

    private fun bindCourseEnrollment(holder: CoursesOfferedViewHolder, instituteClassInfoList: List<InstituteClassInfo>) {
        // Pairs each of the four slots with the entry at the same index; for a group of 2, slots 0
        // and 1 get entries and slots 2 and 3 get null.
        holder.courseEnrollments.mapIndexed { i, courseEnrollment ->
            Pair(courseEnrollment, instituteClassInfoList.getOrNull(i))
        }.forEach { (courseEnrollment, info) ->
            info?.apply {
                courseEnrollment.setInfo(info.getCourseInfo(courseEnrollment.context))
                courseEnrollment.setDates(info.getCourseDates(courseEnrollment.context))
                // An enrollmentId of 0 shows the entry as AVAILABLE; any other id shows it as
                // ENROLLED.
                courseEnrollment.setEnrollmentState(
                    state =
                    if (info.enrollmentId == 0L) CourseEnrollmentView.EnrollmentState.AVAILABLE
                    else CourseEnrollmentView.EnrollmentState.ENROLLED,
                    requestVerification = requestVerification
                )
            }
            // Set on every bind, so a recycled slot that held an entry before is hidden when the
            // new group is shorter.
            courseEnrollment.isVisible = info != null
        }
    }

    /**
     * detectMoves is false, so reordered groups are reported as removals and insertions rather
     * than moves.
     */
    private fun calculateDiff(newList: List<List<InstituteClassInfo>>) = DiffUtil.calculateDiff(
        object : DiffUtil.Callback() {
            override fun getOldListSize() = coursesOfferedList.size

            override fun getNewListSize() = newList.size

            // Rows count as the same item when their first entries share an id, even if later
            // entries differ; areContentsTheSame then decides whether the row is rebound.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                coursesOfferedList[oldItemPosition].first().id == newList[newItemPosition].first().id

            // Groups compare equal only with the same entries in the same order.
            // For example, [a, b] and [b, a] compare as different.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return coursesOfferedList[oldItemPosition].let { oldList ->
                    newList[newItemPosition].let { newList ->
                        oldList == newList
                    }
                }
            }
        },
        false
    )

    /**
     * Inflates its own row layout; click listeners are attached once in init and call function
     * fields that the adapter fills in onCreateViewHolder.
     */
    class CoursesOfferedViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_course_offered, parent, false)
    ) {
        private val binding = ListItemCourseOfferedBinding.bind(itemView)

        val courseTitle = binding.courseTitleTextView
        val courseImg = binding.courseImageView
        val viewAll = binding.viewAllTextView
        val viewAllDivider = binding.divider2
        val emptySpace: View = binding.emptySpace
        val courseEnrollments = listOf(
            binding.courseEnrollment1,
            binding.courseEnrollment2,
            binding.courseEnrollment3,
            binding.courseEnrollment4
        )

        var viewAllClickListener: (CoursesOfferedViewHolder) -> Unit = {}
        var courseClickListener: (CoursesOfferedViewHolder, Int) -> Unit = { _, _ -> }
        var enrollmentClickListener: (CoursesOfferedViewHolder, Int) -> Unit = { _, _ -> }

        init {
            viewAll.setOnClickListener {
                viewAllClickListener(this)
            }
            courseEnrollments.forEachIndexed { i, courseEnrollment ->
                courseEnrollment.apply {
                    setOnClickListener { courseClickListener(this@CoursesOfferedViewHolder, i) }
                    // Both callbacks capture the slot index i rather than an entry, so the adapter
                    // looks up the current data when the click happens.
                    onEnrollmentButtonClicked = { enrollmentClickListener(this@CoursesOfferedViewHolder, i) }
                }
            }
        }
    }

    companion object {
        private const val MAX = 4
    }
}
