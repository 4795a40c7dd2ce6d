/*
 * Shows a flat list of SessionItem rows as three view types: session rows, month headers and
 * separators, with the enum ordinal as the view type. It also draws a sticky month header over the
 * list. Session rows get the view model on creation and again on every bind, and header rows get
 * their item. For the sticky header, the code scans back to the nearest header position and fills
 * one cached header binding that is reused on every draw. Diffing matches rows by type, and
 * session rows also by session id. A row flagged as modified is consumed as "different" once.
 */
package org.valnoria.sni.teacher.ux.session.selectsession

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.time.LocalDate

import org.valnoria.mobile.ui.ext.inflate
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.recyclerview.BindingViewHolder
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.recyclerview.RecyclerViewDiffAdapter
import org.valnoria.sni.core.ui.widget.InlineStickyHeaderDecoration
import org.valnoria.sni.databinding.ListItemSessionBinding
import org.valnoria.sni.databinding.ListItemSessionHeaderBinding

class SelectSessionAdapter(private val viewModel: SelectSessionViewModel) :
    RecyclerViewDiffAdapter<SessionItem, RecyclerView.ViewHolder>(),
    InlineStickyHeaderDecoration.StickyHeaderInterface {

    /**
     * viewType comes from getItemViewType as a SessionItemType ordinal, so any other value is a
     * programming error and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SessionItemType.SESSION.ordinal -> SessionViewHolder(parent).apply { binding.viewModel = viewModel }
            SessionItemType.HEADER.ordinal -> HeaderViewHolder(parent)
            SessionItemType.SEPARATOR.ordinal -> SeparatorViewHolder(parent)
            else -> throw IllegalStateException("Invalid ViewType [$viewType]")
        }
    }

    /**
     * Separator rows carry no data, so only session and header holders are filled here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SessionItem) {
        if (holder is SessionViewHolder) {
            holder.binding.viewModel = viewModel
            holder.binding.sessionItem = item
            // Today is read from the device clock on each bind. Holders are recycled, so the else
            // branch must reset the font to DEFAULT, or a row once used for today would keep the
            // medium face.
            if (item.session?.date?.toLocalDate() == LocalDate.now()) {
                holder.itemView.findViewById<TextView>(R.id.dayOfMonth)?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                holder.itemView.findViewById<TextView>(R.id.dayOfWeek)?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            } else {
                holder.itemView.findViewById<TextView>(R.id.dayOfMonth)?.typeface = Typeface.DEFAULT
                holder.itemView.findViewById<TextView>(R.id.dayOfWeek)?.typeface = Typeface.DEFAULT
            }
        } else if (holder is HeaderViewHolder) {
            holder.binding.sessionItem = item
        }
    }

    class SessionViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemSessionBinding>(R.layout.list_item_session, parent)
    class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ListItemSessionHeaderBinding>(R.layout.list_item_session_header, parent)
    class SeparatorViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_separator, false))

    /**
     * Walks back from pos to 0 and returns the first HEADER index, or -1 if there is none. For
     * example, with [HEADER, SESSION, SEPARATOR, SESSION] and pos 3, it returns 0. getOrNull lets
     * a pos past the end be skipped instead of throwing.
     */
    override fun getHeaderPosForItem(pos: Int): Int {
        (pos downTo 0).forEach {
            val item = items.getOrNull(it)
            if (item?.sessionItemType == SessionItemType.HEADER) {
                return it
            }
        }
        return -1
    }

    /**
     * A single binding serves every sticky header draw. It is created on first use and rebound to
     * a new item each time.
     */
    private var headerBinding: ListItemSessionHeaderBinding? = null

    override fun createAndBindHeader(parent: RecyclerView, pos: Int): View {
        if (headerBinding == null) {
            headerBinding = DataBindingUtil.inflate(
                parent.inflater,
                R.layout.list_item_session_header,
                parent,
                false
            )
        }
        val localHeaderBinding = headerBinding ?: error("headerBinding somehow ended up null")
        // pos is expected to be a header index, as given by getHeaderPosForItem. items[pos] throws
        // if it is out of range, including -1.
        localHeaderBinding.sessionItem = items[pos]
        // Applies the new item at once, so the returned root already shows the right month text
        // when it is measured and drawn.
        localHeaderBinding.executePendingBindings()
        return localHeaderBinding.root
    }

    override fun isHeader(pos: Int): Boolean {
        return getItemViewType(pos) == SessionItemType.HEADER.ordinal
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].sessionItemType.ordinal
    }

    /**
     * Rows of different types never match. Session rows match on session id. Header and separator
     * rows of the same type always match, so a changed header shows up only through
     * areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: SessionItem, newItem: SessionItem): Boolean {
        if (oldItem.sessionItemType != newItem.sessionItemType) return false
        // An item flagged as modified is reported as different once, then the flag is cleared
        if (newItem.modified) {
            // This mutates the new item during diffing, so a later diff of the same item treats it
            // as unmodified.
            newItem.modified = false
            return false
        }
        return when (oldItem.sessionItemType) {
            SessionItemType.SESSION -> {
                oldItem.session?.sessionId == newItem.session?.sessionId
            }
            else -> true
        }
    }

    /**
     * Session rows compare only landOn and completed, and header rows compare only the month
     * number, not the year. Two rows that both lack a session count as equal.
     */
    override fun areContentsTheSame(oldItem: SessionItem, newItem: SessionItem): Boolean {
        val oldSession = oldItem.session
        val newSession = newItem.session
        return when {
            oldItem.sessionItemType == SessionItemType.SESSION ->
                if (oldSession != null && newSession != null) {
                    oldSession.landOn == newSession.landOn && oldSession.completed == newSession.completed
                } else {
                    oldSession == null && newSession == null
                }
            oldItem.sessionItemType == SessionItemType.HEADER ->
                if (oldSession != null && newSession != null) {
                    oldSession.date.monthValue == newSession.date.monthValue
                } else {
                    oldSession == null && newSession == null
                }
            oldItem.sessionItemType == SessionItemType.SEPARATOR -> true
            else -> false
        }
    }
}
