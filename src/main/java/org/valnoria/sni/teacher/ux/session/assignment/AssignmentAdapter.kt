/*
 * Shows one list row per student, filled from studentList and the mark that studentMarks holds
 * under that student's id. Each view holder passes its row widget's clicks on as callbacks that
 * carry the holder itself. The adapter maps the holder's current adapterPosition back to a student
 * and calls its own replaceable listeners. Nothing here notifies the adapter when studentList or
 * studentMarks change, so callers must do that.
 */
package org.valnoria.sni.teacher.ux.session.assignment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfile
import org.valnoria.sni.teacher.ui.widget.TeacherSessionLineItem

class AssignmentAdapter(val remoteConfig: RemoteConfig, val siAppTokenManager: SIAppTokenManager) : RecyclerView.Adapter<AssignmentAdapter.AssignmentViewHolder>() {

    var studentList: List<StudentProfile> = listOf()
    /**
     * Keyed by StudentProfile.id. A student with no entry shows as UNMARKED with no note, and a
     * note click on that row does nothing.
     */
    var studentMarks: HashMap<Long, SessionMark> = hashMapOf()

    var clickListener: (StudentProfile) -> Unit = { }
    var longClickListener: (View, StudentProfile) -> Unit = { _, _ -> }
    var actionClickListener: (StudentProfile) -> Unit = { }
    var noteClickListener: (attendance: SessionMark) -> Unit = { }

    override fun getItemCount(): Int = studentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentViewHolder {
        val viewHolder = AssignmentViewHolder(parent)
        viewHolder.also {
            // getOrNull drops a click whose adapterPosition is -1 or past the end of a list that
            // changed after layout, so it does not throw.
            it.itemClickListener = { studentList.getOrNull(it.adapterPosition)?.let(clickListener) }
            it.itemLongClickListener = { view, viewHolder -> studentList.getOrNull(viewHolder.adapterPosition)?.let { longClickListener(view, it) } }
            it.itemActionClickListener = { studentList.getOrNull(it.adapterPosition)?.let(actionClickListener) }
            // Fires only when the student exists and has a mark, and it passes the mark rather
            // than the student.
            it.noteIconClickListener = { viewHolder -> studentList.getOrNull(viewHolder.adapterPosition)?.let { studentMarks[it.id] }?.let { noteClickListener(it) } }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: AssignmentViewHolder, position: Int) {
        // Plain indexing relies on position being below getItemCount, so studentList must not
        // shrink without the adapter being notified.
        val student = studentList[position]
        holder.teacherSessionLineItem.setTitle(student.displayName)
        holder.teacherSessionLineItem.setNote(studentMarks[student.id]?.notes)
        holder.teacherSessionLineItem.markType = studentMarks[student.id]?.mark ?: SessionMarkType.UNMARKED

        // setImage runs in a main-thread coroutine so it can run from this non-suspending override
        // without binding waiting for it.
        MainScope().launch(start = CoroutineStart.UNDISPATCHED) {
            // With UNDISPATCHED, setImage starts on the binding thread at once and runs until its
            // first suspension.
            holder.teacherSessionLineItem.setImage(student.getImageUrl(remoteConfig), siAppTokenManager)
        }
    }

    class AssignmentViewHolder(parent: ViewGroup) : ClickableViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(org.valnoria.sni.R.layout.list_item_teacher_attendance, parent, false)) {

        /**
         * The inflated layout's root must be a TeacherSessionLineItem, or this cast throws
         * ClassCastException.
         */
        val teacherSessionLineItem = itemView as TeacherSessionLineItem

        var itemClickListener: (AssignmentViewHolder) -> Unit = {}
        var itemLongClickListener: (View, AssignmentViewHolder) -> Unit = { _, _ -> }
        var itemActionClickListener: (AssignmentViewHolder) -> Unit = {}
        var noteIconClickListener: (AssignmentViewHolder) -> Unit = {}

        /**
         * The widget is wired once per holder to these var fields, so the adapter can replace the
         * fields later and the widget always calls the current ones.
         */
        init {
            teacherSessionLineItem.itemClickListener = { itemClickListener(this@AssignmentViewHolder) }
            // Ends with true so the widget's long-click handler gets true back.
            teacherSessionLineItem.itemLongClickListener = { view -> itemLongClickListener(view, this@AssignmentViewHolder);true }
            teacherSessionLineItem.itemActionClickListener = { itemActionClickListener(this@AssignmentViewHolder) }
            teacherSessionLineItem.noteIconViewClickListener = { noteIconClickListener(this@AssignmentViewHolder) }
        }
    }
}
