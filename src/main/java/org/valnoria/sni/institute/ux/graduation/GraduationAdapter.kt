/*
 * Shows graduation progress as one RecyclerView list with three row kinds: section headers with
 * earned versus required credits, transcript rows, and action rows for finding missing courses.
 * loadData flattens a Graduation and two transcript lists into the single data list.
 * getItemViewType maps each element's class to a layout id, onCreateViewHolder inflates by that
 * id, and onBindViewHolder dispatches on the holder's class. Clicks travel from the view holders
 * back through the adapter's public listener lambdas, and the element is looked up by adapter
 * position at click time.
 */
package org.valnoria.sni.institute.ux.graduation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder
import org.valnoria.mobile.ui.ext.getString
import org.valnoria.mobile.uikit.widget.list.SectionHeader
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.CustomizableLineItem
import org.valnoria.sni.databinding.ListItemGraduationHeaderBinding
import org.valnoria.sni.institute.datasource.database.graduation.Graduation
import org.valnoria.sni.institute.datasource.database.graduation.Transcript
import timber.log.Timber

class GraduationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Transcript, HeaderElement and ActionElement objects in display order; any other type
     * makes getItemViewType throw. The list is public and mutable, so a caller that changes it
     * outside loadData must notify the adapter itself.
     */
    val data: ArrayList<Any> = arrayListOf()
    /**
     * These listeners are plain properties rather than registrations; the holder click lambdas
     * read them only when a click happens, so assigning them after holders exist still takes
     * effect.
     */
    var cornerstoneSearchListener: () -> Unit = {}
    var electiveSearchListener: () -> Unit = {}
    var transcriptClickListener: (transcript: Transcript) -> Unit = {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The as? casts mean a holder paired with an element of another type binds nothing instead
        // of throwing.
        if (holder is TranscriptViewHolder) bindTranscriptViewHolder(holder, data[position] as? Transcript)
        else if (holder is HeaderViewHolder) bindHeaderViewHolder(holder, data[position] as? HeaderElement)
        else if (holder is ActionViewHolder) bindActionViewHolder(holder, data[position] as? ActionElement)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These ids must match those returned by getItemViewType; any other id throws.
            R.layout.list_item_graduation_transcript -> createTranscriptViewHolder(parent)
            R.layout.list_item_graduation_header -> createHeaderViewHolder(parent)
            R.layout.list_item_graduation_action -> createActionViewHolder(parent)
            else -> throw IllegalStateException("Invalid element type.")
        }
    }

    // View types are the layout ids of the matching list items
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is Transcript -> R.layout.list_item_graduation_transcript
            is HeaderElement -> R.layout.list_item_graduation_header
            is ActionElement -> R.layout.list_item_graduation_action
            else -> throw IllegalStateException("Invalid element type.")
        }
    }

    private fun bindTranscriptViewHolder(viewHolder: TranscriptViewHolder, data: Transcript?) {
        if (data != null) {
            Timber.d("Binding ::: ${data.courseTitle}")
            // The title falls back in order: a non-blank courseTitle is used as is, then a
            // non-blank courseNumber formatted with course_rel, then the plain course string. For
            // example, courseTitle "" and courseNumber "101" give course_rel filled with "101".
            // The let applies only to the courseNumber branch.
            val title = data.courseTitle?.ifBlank { null } ?: data.courseNumber?.ifBlank { null }
                ?.let { viewHolder.itemView.context.getString(R.string.course_rel, it) }
                ?: viewHolder.getString(R.string.course)
            viewHolder.transcriptLineItem.setTitle(title)
            viewHolder.transcriptLineItem.setSubtitle(
                viewHolder.itemView.context.getString(
                    R.string.credits,
                    data.earnedCreditHours.toString()
                )
            )

            // Both branches set the icon and its color, because a recycled holder would otherwise
            // keep the previous row's icon.
            if (data.receivedCredit) {
                viewHolder.transcriptLineItem.iconResId = R.drawable.ic_lds_action_done_24dp
                viewHolder.transcriptLineItem.iconColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.fab_button_color)
            } else {
                viewHolder.transcriptLineItem.iconResId = R.drawable.ic_lds_action_clear_24dp
                viewHolder.transcriptLineItem.iconColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.error_red)
            }
        }
    }

    private fun bindHeaderViewHolder(viewHolder: HeaderViewHolder, data: HeaderElement?) {
        if (data != null) {
            viewHolder.sectionHeader.setLabel(data.title)
            // The action text fills fraction_subtitle_format with earned and then required
            // credits. Earned is a Float, so 12.5 and 30 give "12.5" and "30", and a whole earned
            // value still shows as "12.0".
            viewHolder.sectionHeader.setAction(
                viewHolder.itemView.context.getString(
                    R.string.fraction_subtitle_format,
                    data.earnedCredits.toString(),
                    data.requiredCredits.toString()
                )
            )
        }
    }

    private fun bindActionViewHolder(viewHolder: ActionViewHolder, data: ActionElement?) {
        if (data != null) {
            viewHolder.actionLineItem.setTitle(data.title)
        }
    }

    private fun createTranscriptViewHolder(parent: ViewGroup): TranscriptViewHolder {
        return TranscriptViewHolder(parent).apply {
            // The position is read at click time, not bind time. getOrNull returns null for an
            // out-of-range index such as NO_POSITION (-1), and the cast skips rows that are not
            // transcripts.
            clickListener = {
                val transcript = data.getOrNull(it.adapterPosition) as? Transcript
                if (transcript != null) transcriptClickListener(transcript)
            }
        }
    }

    private fun createHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        return HeaderViewHolder(parent)
    }

    private fun createActionViewHolder(parent: ViewGroup): ActionViewHolder {
        return ActionViewHolder(parent).apply {
            clickListener = {
                val action = data.getOrNull(it.adapterPosition) as? ActionElement
                if (action != null) {
                    // isCornerstone alone decides which of the two search listeners fires.
                    if (action.isCornerstone) cornerstoneSearchListener()
                    else electiveSearchListener()
                }
            }
        }
    }

    fun loadData(
        graduation: Graduation,
        cornerstone: List<Transcript>,
        elective: List<Transcript>,
    ) {
        // Builds rows in this order: cornerstone header, cornerstone transcripts, cornerstone
        // action, elective header, elective transcripts, elective action. With both lists empty
        // the list still has four rows.
        data.clear()
        data.add(
            HeaderElement(
                title = R.string.cornerstone_courses,
                earnedCredits = graduation.earnedCornerstone(),
                requiredCredits = graduation.cornerstoneRequiredCredits
            )
        )
        data.addAll(cornerstone)
        data.add(ActionElement(title = R.string.missing_cornerstone_courses, isCornerstone = true))

        data.add(
            HeaderElement(
                title = R.string.elective_courses,
                earnedCredits = graduation.earnedElective(),
                requiredCredits = graduation.electiveRequiredCredits
            )
        )
        data.addAll(elective)
        data.add(ActionElement(title = R.string.missing_elective_courses, isCornerstone = false))
        // Redraws every row; no per-item change events are sent.
        notifyDataSetChanged()
    }

    class TranscriptViewHolder(parent: ViewGroup) :
        ClickableViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_graduation_transcript, parent, false)
        ) {

        var clickListener: (TranscriptViewHolder) -> Unit = {}

        init {
            // The click is wired once per holder. The lambda reads clickListener on each click, so
            // the adapter can assign it after construction.
            setOnClickListener { clickListener(this) }
        }

        /**
         * The inflated layout's root view must be a CustomizableLineItem, or the first access
         * throws ClassCastException.
         */
        val transcriptLineItem: CustomizableLineItem by lazy { itemView as CustomizableLineItem }
    }

    class HeaderViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_graduation_header, parent, false)
        ) {

        private val binding: ListItemGraduationHeaderBinding =
            ListItemGraduationHeaderBinding.bind(itemView)

        val sectionHeader: SectionHeader = binding.sectionHeader
    }

    class ActionViewHolder(parent: ViewGroup) :
        ClickableViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_graduation_action, parent, false)
        ) {

        var clickListener: (ActionViewHolder) -> Unit = {}

        init {
            setOnClickListener { clickListener(this) }
        }

        val actionLineItem: CustomizableLineItem by lazy { itemView as CustomizableLineItem }
    }


    /**
     * title is a string resource id. earnedCredits is a Float so fractional credits can show,
     * while requiredCredits is a whole number.
     */
    data class HeaderElement(
        @StringRes val title: Int,
        val earnedCredits: Float,
        val requiredCredits: Int,
    )

    /**
     * isCornerstone picks the search listener fired when this row is clicked.
     */
    data class ActionElement(
        @StringRes val title: Int,
        val isCornerstone: Boolean,
    )
}
