/*
 * Builds the rows of an icon action popup from session mark types, grouped by category, with a
 * divider row after each non-empty group. setActionSet fills a mixed list of SessionMarkType items
 * and placeholder objects. getItemViewType maps each entry to a layout resource id, and
 * onCreateViewHolder reuses that id to pick an icon or divider holder. Taps on an icon row go
 * through the holder's itemClickListener to the adapter's clickListener. calcContentHeight repeats
 * the same grouping rules to size the popup, so both must change together.
 */
package org.valnoria.sni.teacher.ux.session

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder
import java.time.LocalDate
import org.valnoria.sni.R
import org.valnoria.sni.teacher.datasource.database.classsession.MarkCategory
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession

typealias ClickListener = (SessionMarkType) -> Unit

class IconActionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds SessionMarkType entries and bare Any() objects; any entry that is not a
     * SessionMarkType marks a divider position, so the entry's type alone decides its view type.
     */
    private val actionList: MutableList<Any> = mutableListOf()
    var clickListener: ClickListener = {}

    override fun getItemCount(): Int {
        return actionList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout resource id from getItemViewType, so any id other than the
        // icon layout yields a divider holder.
        return if (viewType == R.layout.list_item_icon_popup) {
            //handle icons
            createIconActionViewHolder(parent)
        } else {
            DividerViewHolder(parent)
        }
    }

    private fun createIconActionViewHolder(parent: ViewGroup): IconActionViewHolder {
        return IconActionViewHolder(parent).apply {
            // adapterPosition can be stale or have no position at the moment of a tap, and
            // getOrNull drops such clicks instead of throwing. The cast holds because only icon
            // holders get this listener, and the view type puts them only at SessionMarkType
            // positions.
            itemClickListener = {
                actionList.getOrNull(adapterPosition)?.let { clickListener(it as SessionMarkType) }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (actionList[position] is SessionMarkType) {
            R.layout.list_item_icon_popup
        } else {
            R.layout.icon_action_divider
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IconActionViewHolder) {
            // The safe cast turns a divider entry into null, and bindIconActionViewHolder then
            // leaves the holder unchanged.
            bindIconActionViewHolder(holder, actionList[position] as? SessionMarkType)
        }
    }

    fun bindIconActionViewHolder(holder: IconActionViewHolder, data: SessionMarkType?) {
        data?.let {
            holder.iconImageView.setImageResource(it.displayIconRes)
            holder.actionTitleTextView.setText(it.displayTextRes)
        }
    }

    /**
     * Rebuilds the list in a fixed order: approved, disapproved, late, then unmarked. A null
     * actionSet leaves the list empty, and a category with no entries adds neither rows nor a
     * divider. For example, two approved marks and one late mark give approved, approved, divider,
     * late, divider.
     */
    fun setActionSet(actionSet: List<SessionMarkType>?, teacherClassSession: TeacherClassSession?) {
        actionList.clear()
        actionSet?.filter { MarkCategory.APPROVED == it.category }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                actionList.addAll(it)
                // A plain object stands in for the divider row; one follows every included group,
                // the last group too.
                actionList.add(Any())
            }
        actionSet?.filter { MarkCategory.DISAPPROVED == it.category }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                actionList.addAll(it)
                actionList.add(Any())
            }
        actionSet?.filter { MarkCategory.LATE == it.category }?.takeIf { it.isNotEmpty() }
            ?.let {
                actionList.addAll(it)
                actionList.add(Any())
            }

        // add unmarked "actions" only when there is no session or the session lies in the future
        if ((teacherClassSession == null || teacherClassSession.date.toLocalDate() > LocalDate.now()) && actionSet != null) {
            actionSet.filter { MarkCategory.UNMARKED == it.category }
                .takeIf { it.isNotEmpty() }
                ?.let {
                    actionList.addAll(it)
                    actionList.add(Any())
                }
        }
    }

    class IconActionViewHolder(parent: ViewGroup) : ClickableViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_icon_popup, parent, false)
    ) {
        var itemClickListener: (IconActionViewHolder) -> Unit = {}

        val iconImageView: ImageView by lazy {
            itemView.findViewById(R.id.iconImageView)
        }

        val actionTitleTextView: TextView by lazy {
            itemView.findViewById(R.id.actionTitleTextView)
        }

        init {
            // Passes this holder along so the adapter can read its current adapterPosition when
            // the tap happens.
            itemView.setOnClickListener {
                itemClickListener(this)
            }
        }
    }

    class DividerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.icon_action_divider, parent, false)
    )

    companion object {
        const val DEFAULT_ROW_HEIGHT = 48f
        const val DEFAULT_SEPARATOR_HEIGHT = 1f

        /**
         * Adds rowHeight for each included mark and one separatorHeight for each included group,
         * using the same category order and unmarked rule as setActionSet. For example, rowHeight
         * 48 and separatorHeight 1, with two approved marks, one late mark and a past session,
         * give 2*48+1 + 48+1 = 146.
         */
        fun calcContentHeight(rowHeight: Int, separatorHeight: Int, actionSet: List<SessionMarkType>?, teacherClassSession: TeacherClassSession?): Int {
            var contentHeight = 0
            actionSet?.filter { MarkCategory.APPROVED == it.category }
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    contentHeight += rowHeight * it.size
                    contentHeight += separatorHeight
                }
            actionSet?.filter { MarkCategory.DISAPPROVED == it.category }
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    contentHeight += rowHeight * it.size
                    contentHeight += separatorHeight
                }
            actionSet?.filter { MarkCategory.LATE == it.category }?.takeIf { it.isNotEmpty() }
                ?.let {
                    contentHeight += rowHeight * it.size
                    contentHeight += separatorHeight
                }
            // unmarked rows are only shown when there is no session date or it lies in the future
            if ((teacherClassSession?.date?.toLocalDate()?.isAfter(LocalDate.now()) == true || teacherClassSession?.date == null) && actionSet != null) {
                actionSet.filter { MarkCategory.UNMARKED == it.category }.takeIf { it.isNotEmpty() }
                    ?.let {
                        contentHeight += rowHeight * it.size
                        contentHeight += separatorHeight
                    }
            }

            return contentHeight
        }
    }
}
