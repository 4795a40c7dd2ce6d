/*
 * Shows one detail screen for either an event or a news item, chosen by which id extra arrives in
 * the launching intent. onCreate inflates the layout, sets up the toolbar and observers, then
 * passes the ids to NewsDetailViewModel. Its eventLive and infoLive feed loadEventDetails or
 * loadNewsDetails, which fill the one shared layout and toggle which rows are visible. Row taps
 * hand off to ExternalIntents to open documents, place calls, add calendar entries or start
 * navigation.
 */
package org.valnoria.sni.institute.ux.events

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.eugeniomarletti.extras.ActivityCompanion
import me.eugeniomarletti.extras.intent.IntentExtra
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.uikit.widget.list.LineItem
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.ui.widget.MultiLineItem
import org.valnoria.sni.core.ui.widget.MultiTwoLineItem
import org.valnoria.sni.databinding.ActivityEventDetailsBinding
import org.valnoria.sni.institute.datasource.database.event.EventDetail
import org.valnoria.sni.institute.datasource.database.news.InstituteNews

@AndroidEntryPoint
class NewsDetailsActivity: Hilt_NewsDetailsActivity() {

    /**
     * Assigned in onCreate. The view getters below read it on each access, so touching any of them
     * before setContentView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEventDetailsBinding

    private val mainToolbar: Toolbar get() = binding.mainToolbar
    private val titleExtendedTextView: TextView get() = binding.titleExtendedTextView
    private val infoMultiLineItem: MultiLineItem get() = binding.infoMultiLineItem
    private val documentLineItem: LineItem get() = binding.documentLineItem
    private val programTextView: TextView get() = binding.programTextView
    private val programLabelGroup: Group get() = binding.programLabelGroup
    private val dateMultiLineItem: MultiLineItem get() = binding.dateMultiLineItem
    private val phoneLineItem: LineItem get() = binding.phoneLineItem
    private val locationMultiTwoLineItem: MultiTwoLineItem get() = binding.locationMultiTwoLineItem

    private val newsViewModel by viewModels<NewsDetailViewModel>()

    @Inject
    lateinit var externalIntents: ExternalIntents

    @Inject
    lateinit var remoteConfig: RemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setSupportActionBar, because mainToolbar reads from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_details)
        setSupportActionBar(mainToolbar)
        setUpBackArrow()
        setupViewModelObservers()

        // Brings the eventId and infoId extension properties into scope. Each is a nullable Long,
        // so a missing extra skips its setter. If both are present, both setters run and the two
        // observers may each fill the screen.
        with(intentOptions) {
            intent.eventId?.let { eventId ->
                newsViewModel.setEventId(eventId)
            }
            intent.infoId?.let { infoId ->
                newsViewModel.setInfoId(infoId)
            }
        }
    }

    private fun setupViewModelObservers() {
        // Null emissions are ignored, so the previously shown content stays.
        newsViewModel.eventLive.observe(this) { event: EventDetail? ->
            event?.let { loadEventDetails(it) }
        }
        newsViewModel.infoLive.observe(this) { info: InstituteNews? ->
            info?.let { loadNewsDetails(it) }
        }
    }

    override fun setTitle(titleId: Int) {
        // Sends the title into the custom title view instead of the action bar's own title.
        titleExtendedTextView?.text = this@NewsDetailsActivity.getString(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        titleExtendedTextView?.text = title
        // Passing null to super keeps the action bar's built-in title empty while
        // titleExtendedTextView shows the text.
        super.setTitle(null)
    }

    private fun loadNewsDetails(news: InstituteNews) {
        // Assigning title calls the setTitle(CharSequence) override above.
        title = news.title
        infoMultiLineItem.setText(news.details.trim())
        documentLineItem.setTitle(news.documentName)
        documentLineItem.setOnClickListener {
            externalIntents.goToInstituteClassDocument(
                this@NewsDetailsActivity,
                remoteConfig,
                news.documentId ?: ""
            )
        }
        // The row is hidden when either the name or the id is null or blank. For example, a name
        // of "Syllabus" with a documentId of "" gives GONE.
        documentLineItem.visibility = if (news.documentName.isNullOrBlank() || news.documentId.isNullOrBlank()) View.GONE else View.VISIBLE
        programTextView.text = news.programName
        // Both loaders reuse the same views, so each one sets the visibility of every row it
        // toggles rather than relying on the layout defaults.
        programLabelGroup.visibility = View.VISIBLE
        dateMultiLineItem.visibility = View.GONE
        phoneLineItem.visibility = View.GONE
        locationMultiTwoLineItem.visibility = View.GONE
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    private fun loadEventDetails(event: EventDetail) {
        title = event.eventName
        infoMultiLineItem.setText(event.eventDescription.trim())
        documentLineItem.setTitle(event.documentName)
        programLabelGroup.visibility = View.GONE
        dateMultiLineItem.visibility = View.VISIBLE
        phoneLineItem.visibility = View.VISIBLE
        locationMultiTwoLineItem.visibility = View.VISIBLE

        // trimIndent strips the shared indentation, leaving the formatted date and time on two
        // separate lines.
        dateMultiLineItem.setText(
            """
                ${event.formattedDate(this)}
                ${event.formattedTime(this)}
                """.trimIndent()
        )
        phoneLineItem.setTitle(event.phone)
        locationMultiTwoLineItem.setTitle(event.name)
        locationMultiTwoLineItem.setSubtitle(event.fullFormattedStreet())
        documentLineItem.setOnClickListener {
            externalIntents.goToInstituteClassDocument(
                this@NewsDetailsActivity,
                remoteConfig,
                event.documentId
            )
        }
        documentLineItem.visibility = if (event.documentName.isBlank() || event.documentId.isBlank()) View.GONE else View.VISIBLE
        // The add-to-calendar action is set only when calendarDate is non-null. Otherwise this
        // method leaves the icon and listener untouched.
        if (event.calendarDate != null) {
            dateMultiLineItem.actionIconResId = R.drawable.ic_lds_action_add_24dp
            dateMultiLineItem.actionIconTint = 
                ContextCompat.getColor(
                    this,
                    R.color.primary
                )
            
            dateMultiLineItem.actionItemClickListener = {
                newsViewModel.eventLive.value?.let {
                    externalIntents.createCalendarEvent(
                        this@NewsDetailsActivity,
                        it
                    )
                }
            }
        }
        // Unlike the calendar action, this captures the phone number of the event passed to this
        // call.
        phoneLineItem.setOnClickListener { externalIntents.makeCall(this@NewsDetailsActivity, event.phone) }
        locationMultiTwoLineItem.actionItemClickListener = {
            externalIntents.goToNavigation(
                this@NewsDetailsActivity,
                event.directionsValue
            )
        }
    }

    private fun setUpBackArrow() {
        enableActionBarBackArrow(true)
        // The back arrow drawable is tinted white before being set as the home-as-up icon.
        setHomeAsUpDrawable(
            LdsDrawableUtil.tintDrawable(
                LdsDrawableUtil.getDrawable(
                    this,
                    R.drawable.ic_lds_arrow_back_24dp
                ),
                ContextCompat.getColor(this, R.color.white)
            )
        )
    }

    /**
     * Ties IntentOptions to this activity class so callers can build a launching intent that sets
     * eventId or infoId.
     */
    companion object: ActivityCompanion<IntentOptions>(IntentOptions, NewsDetailsActivity::class)

    object IntentOptions {
        /**
         * Both extras are stored as Long values and read back as null when absent, which is what
         * the ?.let checks in onCreate rely on.
         */
        var Intent.eventId by IntentExtra.Long()
        var Intent.infoId by IntentExtra.Long()
    }
}
