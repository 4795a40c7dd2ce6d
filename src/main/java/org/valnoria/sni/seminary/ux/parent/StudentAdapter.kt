/*
 * Shows student registration records as list rows, each with a name, a status text, an alert icon
 * and a circular profile image. setStudentList replaces the adapter's own list and redraws every
 * row, and onBindViewHolder fills a row from the record at its position. Each view holder sends
 * taps on its row or its alert icon to callbacks that onCreateViewHolder sets. Those callbacks
 * look up the record at the holder's current position and pass it to the adapter's listeners.
 */
package org.valnoria.sni.seminary.ux.parent

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import kotlinx.coroutines.runBlocking

import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.ListItemSeminaryStudentBinding
import org.valnoria.sni.seminary.datasource.database.student.StudentRegistrationInfo

class StudentAdapter(
    private var siAppTokenManager: SIAppTokenManager,
    val remoteConfig: RemoteConfig,
) : RecyclerView.Adapter<StudentAdapter.StudentViewHolder>() {

    private val data = arrayListOf<StudentRegistrationInfo>()
    var onClickListener: (StudentRegistrationInfo) -> Unit = {}
    var onAlertClickListener: (StudentRegistrationInfo) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
        return StudentViewHolder(parent).apply {
            // getOrNull covers a tap that arrives while the holder has no valid position, such as
            // NO_POSITION (-1) during a list change, so no listener is called then.
            onClick = { data.getOrNull(adapterPosition)?.let(onClickListener) }
            onAlertClick = { data.getOrNull(adapterPosition)?.let(onAlertClickListener) }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        runBlocking {
            holder.studentNameTextView.text = data[position].displayNameFull()
            holder.alertImageView.isVisible = data[position].registerNeedsAttention
            // The checks run in order, so a record that needs attention shows needs_registered
            // even when it is not planning to attend.
            holder.registrationStateTextView.setText(when {
                data[position].registerNeedsAttention -> R.string.needs_registered
                !data[position].planningToAttend -> R.string.not_attending
                else -> R.string.registered
            })

            // The profile image is only loaded when an impersonation auth header is available
            siAppTokenManager.getImpersonatableHeader(SIApp.SEMINARY)
                ?.let { (headerKey, headerValue) ->
                    holder.profileImageView.load(data[position].getImageUrl(remoteConfig)) {
                        // Without a header the image is cleared instead, so a recycled row never
                        // keeps the previous student's photo.
                        addHeader(headerKey, headerValue)
                        transformations(CircleCropTransformation())
                    }
                } ?: holder.profileImageView.setImageDrawable(null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStudentList(students: List<StudentRegistrationInfo>) {
        // Clearing first drops old rows, and copying into the adapter's own list means later
        // changes to the caller's list object do not change what is shown.
        data.clear()
        data += students
        notifyDataSetChanged()
    }

    class StudentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_seminary_student, parent, false)
    ) {
        private val binding = ListItemSeminaryStudentBinding.bind(itemView)
        val studentNameTextView = binding.studentNameTextView
        val registrationStateTextView = binding.registrationStateTextView
        val profileImageView = binding.profileImageView
        val alertImageView = binding.alertImageView
        var onClick: (StudentViewHolder) -> Unit = {}
        var onAlertClick: (StudentViewHolder) -> Unit = {}

        init {
            itemView.setOnClickListener {
                onClick(this)
            }
            // The icon has its own listener, so a tap on it fires onAlertClick rather than the
            // row's onClick.
            alertImageView.setOnClickListener {
                onAlertClick(this)
            }
        }
    }
}
