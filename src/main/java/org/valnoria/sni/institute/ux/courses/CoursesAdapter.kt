/*
 * Shows a list of institute classes in a RecyclerView, each row with a title, dates and info text,
 * and a remote image. Row taps and the row popup's drop-class entry reach the adapter through
 * holder lambdas set in onCreateViewHolder. The adapter finds the class by the holder's current
 * position and passes it to the public listeners.
 */
package org.valnoria.sni.institute.ux.courses

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder

import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.ListItemCourseInfoBinding
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo

class CoursesAdapter(
    private val remoteConfig: RemoteConfig
) : RecyclerView.Adapter<CoursesAdapter.CoursesViewHolder>() {

    /**
     * Receives the tapped class; the default does nothing, so taps are ignored until a caller
     * assigns it.
     */
    var itemClickListener: (InstituteClassInfo) -> Unit = {}

    var dropClassListener: (InstituteClassInfo) -> Unit = {}

    /**
     * Each assignment redraws every row through notifyDataSetChanged, with no item diffing.
     */
    var courseList: List<InstituteClassInfo> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesViewHolder {
        val viewHolder = CoursesViewHolder(parent)
        // The position is read at click time, not bind time; getOrNull turns a click on a holder
        // without a position (-1) into a no-op.
        viewHolder.clickListener = {
            courseList.getOrNull(it.adapterPosition)?.let(itemClickListener)
        }
        // checkPopupMenu's result tells the popup whether the click was consumed.
        viewHolder.dropClassListener = { holder, item ->
            checkPopupMenu(holder, item)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return courseList.size
    }

    override fun onBindViewHolder(holder: CoursesViewHolder, position: Int) {
        val instituteClassInfo = courseList[position]
        instituteClassInfo?.let { instituteClass ->
            holder.courseTitle.text = instituteClass.fullTitle
            // Dates and info are joined through the line_break_text format string, with dates
            // first.
            holder.courseInfo.text = holder.courseInfo.context.getString(
                R.string.line_break_text,
                instituteClass.getCourseDates(holder.courseInfo.context),
                instituteClass.getCourseInfo(holder.courseInfo.context)
            )

            with(holder.courseImg) {
                // Coil loads the image asynchronously into this ImageView, using a URL built from
                // the class and remoteConfig.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(instituteClass.getImageUrl(remoteConfig))
                        .target(this)
                        .build()
                )
            }
        }
    }

    class CoursesViewHolder(parent: ViewGroup) : ClickableViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_course_info, parent, false)
    ) {
        private var binding: ListItemCourseInfoBinding = ListItemCourseInfoBinding.bind(itemView)
        val courseTitle: TextView = binding.courseTitleTextView
        val courseInfo: TextView = binding.courseInfoTextView
        val courseImg: ImageView = binding.courseImageView

        val menu: ImageView = binding.menu
        /**
         * Each holder gets one popup, anchored to the menu icon and inflated once in init, so it
         * is reused across rebinds.
         */
        val editPopup = PopupMenu(itemView.context, binding.menu)

        var clickListener: (CoursesViewHolder) -> Unit = {}

        var dropClassListener: (CoursesViewHolder, MenuItem) -> Boolean = { _, _ -> false }

        init {
            editPopup.inflate(R.menu.course_menu)
            editPopup.setOnMenuItemClickListener {
                dropClassListener(this, it)
            }

            itemView.setOnClickListener {
                clickListener(this)
            }

            menu.setOnClickListener {
                editPopup.show()
            }
        }
    }

    /**
     * Only the drop-class item is handled; it returns true even when no class is found at the
     * position, and any other item returns false.
     */
    private fun checkPopupMenu(viewHolder: CoursesViewHolder, menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_item_drop_class -> {
                courseList.getOrNull(viewHolder.adapterPosition)?.let(dropClassListener)
                return true
            }

            else -> return false
        }
    }
}
