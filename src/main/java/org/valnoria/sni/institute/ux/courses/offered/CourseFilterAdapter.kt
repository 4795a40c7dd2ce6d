/*
 * Shows a RecyclerView list of course filter entries made of category rows, section headers and
 * checkable rows for selections, teachers and terms. The caller supplies the data list and the
 * function-typed properties. The adapter reads data for item count, view type and binding, and
 * leaves subtitle text and active state to those lambdas. When a checkable row is tapped, its
 * listener gets the element and returns the keys of rows to redraw, and the adapter rebinds each
 * position whose id is among those keys.
 */
package org.valnoria.sni.institute.ux.courses.offered

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.TreeMap
import java.util.TreeSet
import org.valnoria.mobile.uikit.widget.list.CheckableLineItem
import org.valnoria.mobile.uikit.widget.list.LineItem
import org.valnoria.mobile.uikit.widget.list.SectionHeader
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ListItemCourseFilterCategoryBinding
import org.valnoria.sni.databinding.ListItemCourseFilterElementBinding
import org.valnoria.sni.databinding.ListItemCourseFilterHeaderBinding
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter

class CourseFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs every position; getItemViewType throws for any element that is not one of the five
     * handled subclasses, and assigning a new list triggers no refresh from this class.
     */
    var data: List<InstituteClassFilter.FilterAdapterElement> = emptyList()
    /**
     * Gets the tapped selection and returns the getId() values of rows to redraw, so an empty set
     * refreshes nothing.
     */
    var elementClickListener: (InstituteClassFilter.FilterSelection) -> TreeSet<Long> = { _ -> TreeSet() }
    /**
     * Gets the tapped teacher; only the keys of the returned map are used, as teacher ids, and its
     * values are ignored here.
     */
    var teacherClickListener: (InstituteClassFilter.FilterTeacher) -> TreeMap<String, String> = { _ -> TreeMap() }
    /**
     * Gets the tapped term; only the keys of the returned map are used, compared against getId()
     * of elements.
     */
    var termClickListener: (InstituteClassFilter.FilterTerm) -> TreeMap<Long, String> = { _ -> TreeMap() }
    var categoryClickListener: (InstituteClassFilter.FilterCategory) -> Unit = { _ -> }
    /**
     * Gets the row's context so the subtitle text can be resolved from resources.
     */
    var getCategorySubtitle: (Context, InstituteClassFilter.FilterCategory) -> String = { _, _ -> "" }
    /**
     * Sets the checked state of checkable rows and picks the accent or secondary subtitle colour
     * for categories; the default marks nothing active.
     */
    var isElementActive: (InstituteClassFilter.FilterAdapterElement) -> Boolean = { false }

    /**
     * Teacher and term rows also use FilterViewHolder, so they are bound through
     * bindFilterViewHolder too.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            bindCategoryViewHolder(holder, position)
        } else if (holder is HeaderViewHolder) {
            bindHeaderViewHolder(holder, position)
        } else if (holder is FilterViewHolder) {
            bindFilterViewHolder(holder, position)
        }
    }

    /**
     * Three view types build the same FilterViewHolder and differ only in the click handler they
     * attach.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FILTER_CATEGORY_ID) {
            createCategoryViewHolder(parent)
        } else if (viewType == FILTER_HEADER_ID) {
            createHeaderViewHolder(parent)
        } else if (viewType == FILTER_SELECTION_ID) {
            createFilterViewHolder(parent)
        } else if (viewType == FILTER_TEACHER_ID) {
            createTeacherViewHolder(parent)
        } else if (viewType == FILTER_TERM_ID) {
            createTermViewHolder(parent)
        } else {
            throw IllegalArgumentException("Invalid viewType")
        }
    }

    private fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(parent)
    }

    private fun createTeacherViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FilterViewHolder(parent).apply {
            // While layout is changing, adapterPosition can be NO_POSITION (-1), so getOrNull
            // returns null and the tap is dropped; an element that is not a FilterTeacher makes
            // the cast throw.
            clickListener = click@{ viewHolder ->
                val teacherClickListenerIds = teacherClickListener((data.getOrNull(viewHolder.adapterPosition) ?: return@click) as InstituteClassFilter.FilterTeacher)
                // Only teacher elements are compared, for example a returned key 7 matching a
                // teacher with id 7 at position 3 redraws position 3 alone.
                for (i in data.indices) {
                    val teacher = data[i] as? InstituteClassFilter.FilterTeacher ?: continue
                    val teacherId = teacher.id
                    if (teacherClickListenerIds.containsKey(teacherId)) {
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private fun createTermViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FilterViewHolder(parent).apply {
            clickListener = click@{ viewHolder ->
                val termClickListenerIds = termClickListener((data.getOrNull(viewHolder.adapterPosition) ?: return@click) as InstituteClassFilter.FilterTerm)
                // Unlike the teacher loop, every element is compared by getId() whatever its type.
                for (i in data.indices) {
                    val term = data[i]
                    val termStartTime = term.getId()
                    if (termClickListenerIds.containsKey(termStartTime)) {
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private fun createCategoryViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CategoryViewHolder(parent).apply {
            // Category taps are forwarded with no redraw from the adapter.
            clickListener = { viewHolder ->
                data.getOrNull(viewHolder.adapterPosition)?.let { categoryClickListener(it as InstituteClassFilter.FilterCategory) }
            }
        }
    }

    private fun createFilterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FilterViewHolder(parent).apply {
            clickListener = click@{ viewHolder ->
                val elementClickListenerIds = elementClickListener((data.getOrNull(viewHolder.adapterPosition) ?: return@click) as InstituteClassFilter.FilterSelection)
                // For example, a returned set {4, 12} with those ids at positions 2 and 5 calls
                // notifyItemChanged(2) and notifyItemChanged(5).
                for (i in data.indices) {
                    val element = data[i]
                    if (elementClickListenerIds.contains(element.getId())) {
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private fun bindCategoryViewHolder(holder: CategoryViewHolder, position: Int) {
        (data[position] as? InstituteClassFilter.FilterCategory)?.let {
            holder.filterCategoryLineItem.setTitle(it.title)
            holder.filterCategoryLineItem.setSubtitle(getCategorySubtitle(holder.itemView.context, it))
            // Colours the inner subtitle TextView found by id, not the line item itself.
            if (isElementActive(it)) {
                holder.subtitleTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.accent))
            } else {
                holder.subtitleTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.lds_secondary_text))
            }
        }
    }

    private fun bindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        (data[position] as? InstituteClassFilter.FilterHeader)?.let { (headerLabel) ->
            holder.filterSectionHeader.setLabel(headerLabel)
        }
    }

    private fun bindFilterViewHolder(holder: FilterViewHolder, position: Int) {
        holder.filterCheckableLineItem.setTitle(data[position].getTitle(holder.itemView.context))
        // The checked state is read again on each bind, so a notifyItemChanged from a click
        // handler is what makes a new state appear.
        holder.filterCheckableLineItem.isSelected = isElementActive(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the element's class, and the same constants are matched in
        // onCreateViewHolder.
        return when (val filterAdapterElement = data[position]) {
            is InstituteClassFilter.FilterCategory -> {
                FILTER_CATEGORY_ID
            }
            is InstituteClassFilter.FilterHeader -> {
                FILTER_HEADER_ID
            }
            is InstituteClassFilter.FilterSelection -> {
                FILTER_SELECTION_ID
            }
            is InstituteClassFilter.FilterTeacher -> {
                FILTER_TEACHER_ID
            }
            is InstituteClassFilter.FilterTerm -> {
                FILTER_TERM_ID
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Holder shared by selection, teacher and term rows; only its clickListener differs between
     * them.
     */
    open class FilterViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_course_filter_element, parent, false)
    ) {
        private val binding = ListItemCourseFilterElementBinding.bind(itemView)
        val filterCheckableLineItem: CheckableLineItem = binding.filterCheckableLineItem
        /**
         * Set by the adapter when the holder is created; the default does nothing.
         */
        var clickListener: (FilterViewHolder) -> Unit = { _ -> }

        init {
            with(filterCheckableLineItem) {
                multiSelectMode = true
                // Clicking the row forwards to the action icon so both paths share one handler
                setOnClickListener {
                    actionIconView.callOnClick()
                }
                setOnActionIconClickListener {
                    clickListener(this@FilterViewHolder)
                }
            }
        }
    }

    class CategoryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_course_filter_category, parent, false)
    ) {
        private val binding = ListItemCourseFilterCategoryBinding.bind(itemView)
        val filterCategoryLineItem: LineItem = binding.filterCategoryLineItem
        /**
         * Found by id inside the line item's own layout and allowed to wrap onto several lines.
         */
        val subtitleTextView: TextView = filterCategoryLineItem.findViewById<TextView>(R.id.subtitleTextView)
        var clickListener: (CategoryViewHolder) -> Unit = { _ -> }

        init {
            subtitleTextView.isSingleLine = false
            // The whole row is clickable and passes this holder so the adapter can read its
            // current position.
            itemView.setOnClickListener {
                clickListener(this@CategoryViewHolder)
            }
        }
    }

    class HeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_course_filter_header, parent, false)
    ) {
        private val binding = ListItemCourseFilterHeaderBinding.bind(itemView)
        val filterSectionHeader: SectionHeader = binding.filterSectionHeader
    }

    companion object {
        // View types are derived from the hash codes of the element classes
        val FILTER_CATEGORY_ID = InstituteClassFilter.FilterCategory::class.java.hashCode()
        val FILTER_HEADER_ID = InstituteClassFilter.FilterHeader::class.java.hashCode()
        val FILTER_SELECTION_ID = InstituteClassFilter.FilterSelection::class.java.hashCode()
        val FILTER_TEACHER_ID = InstituteClassFilter.FilterTeacher::class.java.hashCode()
        val FILTER_TERM_ID = InstituteClassFilter.FilterTerm::class.java.hashCode()
    }
}
