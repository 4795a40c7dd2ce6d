package org.valnoria.mobile.about.util

import android.net.Uri
import java.io.File
import java.io.Serializable

/**
 * What the app tells the feedback form: who it is, where feedback goes, the categories to pick
 * from, extra details for the message, and files to attach (shared through the file provider
 * [authority]).
 */
data class FeedbackDetail(
    val applicationInformation: ApplicationInformation,
    val feedbackEmail: String,
    val categories: Categories,
    val additionalDetails: AdditionalDetails? = null,
    @Transient val captureUri: Uri? = null,
    val attachments: ArrayList<File>? = null,
    val authority: String? = null,
    val customAdditionalDetailsHtml: String? = null,
) : Serializable

data class ApplicationInformation(
    val name: String,
    val versionName: String,
    val versionCode: Int,
    val buildTime: String,
    val packageName: String,
) : Serializable

/** The feedback categories, in the order shown. */
class Categories(categories: ArrayList<String>) : ArrayList<String>(categories)

/** Name and value pairs added to the feedback message. */
class AdditionalDetails(details: ArrayList<Pair<String, String>>) : ArrayList<Pair<String, String>>(details)
