package org.valnoria.mobile.about.data

import android.net.Uri
import java.io.Serializable

/** The terms of use: when they were last updated, and where to read them. */
data class Terms(val updated: String, val url: String) : Serializable

/** The privacy notice: when it was last updated, and where to read it. */
data class Privacy(val updated: String, val url: String) : Serializable

data class PrivacyTerms(val privacy: Privacy, val terms: Terms) : Serializable

/** A file attached to feedback. */
data class AttachmentItem(val name: String, val uri: Uri)

/**
 * Where the feedback configuration is read from ([url]), and the credentials for sending feedback
 * as the remote configuration holds them.
 */
data class FeedbackLane(val url: String, val feedbackUser: String, val feedbackPassword: String)
