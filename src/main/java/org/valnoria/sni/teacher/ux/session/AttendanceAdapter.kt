/*
 * Shows one attendance row per student in a RecyclerView, filling each row with the student's
 * name, note, mark type and image. Each row widget's callbacks go to lambdas on the view holder.
 * The adapter resolves those through the holder's current position to a StudentProfile, or to that
 * student's SessionMark, and passes it to its public listeners. studentList and studentMarks are
 * replaced by assignment, and nothing here calls a notify method, so redraws depend on the caller.
 */
package org.valnoria.sni.teacher.ux.session

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.devbrackets.android.recyclerext.adapter.viewholder.ClickableViewHolder

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.valnoria.sni.R
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfile
import org.valnoria.sni.teacher.ui.widget.TeacherSessionLineItem

class AttendanceAdapter(
    val remoteConfig: RemoteConfig,
    val siAppTokenManager: SIAppTokenManager,
) : RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder>() {

    /**
     * onBindViewHolder indexes this list directly by position, so shrinking it without notifying
     * the adapter can make studentList[position] throw.
     */
    var studentList: List<StudentProfile> = mutableListOf()

    /**
     * Keyed by student id; a student with no entry binds as UNMARKED with a null note, and tapping
     * that row's note icon does nothing.
     */
    var studentMarks: Map<Long, SessionMark> = emptyMap()

    var clickListener: (StudentProfile) -> Unit = {}
    var longClickListener: (View, StudentProfile) -> Unit = { _, _ -> }
    var actionClickListener: (StudentProfile) -> Unit = {}
    /**
     * Receives the mark rather than the profile, and fires only for students that have an entry in
     * studentMarks.
     */
    var noteClickListener: (SessionMark) -> Unit = {}

    override fun getItemCount(): Int {
        return studentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceViewHolder {
        return AttendanceViewHolder(parent).apply {
            // getOrNull drops clicks whose adapterPosition is -1 (NO_POSITION) or past the list
            // end, for example while a row is being removed.
            itemClickListener = {
                studentList.getOrNull(it.adapterPosition)?.let(clickListener)
            }
            itemLongClickListener = { view, it ->
                studentList.getOrNull(it.adapterPosition)?.let { longClickListener(view, it) }
            }
            itemActionClickListener = {
                studentList.getOrNull(it.adapterPosition)?.let(actionClickListener)
            }
            noteIconClickListener = note@{
                val studentProfile = studentList.getOrNull(it.adapterPosition) ?: return@note
                studentMarks[studentProfile.id]?.let { mark ->
                    noteClickListener(mark)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: AttendanceViewHolder, position: Int) {
        val student = studentList[position]
        holder.teacherSessionLineItem.setTitle(student.displayName)

        val mark = studentMarks[student.id]
        holder.teacherSessionLineItem.setNote(mark?.notes)
        holder.teacherSessionLineItem.markType = mark?.mark ?: SessionMarkType.UNMARKED
        // setImage runs in a main-thread coroutine, so binding does not wait on the image call.
        MainScope().launch(start = CoroutineStart.UNDISPATCHED) {
            holder.teacherSessionLineItem.setImage(
                student.getImageUrl(remoteConfig),
                siAppTokenManager
            )
        }
    }

    class AttendanceViewHolder(parent: ViewGroup) :
        ClickableViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_teacher_attendance, parent, false)
        ) {

        /**
         * The cast requires the inflated layout's root to be a TeacherSessionLineItem; any other
         * root fails with ClassCastException when the holder is created.
         */
        val teacherSessionLineItem: TeacherSessionLineItem = itemView as TeacherSessionLineItem
        var itemClickListener: (AttendanceViewHolder) -> Unit = { }
        var itemLongClickListener: (View, AttendanceViewHolder) -> Unit = { _, _ -> }
        var itemActionClickListener: (AttendanceViewHolder) -> Unit = { }
        var noteIconClickListener: (AttendanceViewHolder) -> Unit = { }

        /**
         * Wired once per holder, passing the holder itself, so the adapter looks up the current
         * position at click time instead of keeping a stale bound position.
         */
        init {
            teacherSessionLineItem.itemClickListener = {
                itemClickListener(this)
            }
            // Returning true marks the long press as consumed.
            teacherSessionLineItem.itemLongClickListener = {
                itemLongClickListener(it, this)
                true
            }
            teacherSessionLineItem.itemActionClickListener = {
                itemActionClickListener(this)
            }
            teacherSessionLineItem.noteIconViewClickListener = {
                noteIconClickListener(this)
            }
        }
    }
}
