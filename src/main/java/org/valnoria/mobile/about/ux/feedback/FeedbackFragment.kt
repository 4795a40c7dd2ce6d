/*
 * Hosts a feedback form that collects a sender name, email, category, description and image
 * attachments, then hands them to FeedbackViewModel for submission. onViewCreated binds the views,
 * checks that remote feedback credentials are configured, checks theme attributes on first
 * creation, and reads a FeedbackDetail from the arguments to fill the category dropdown. The
 * options menu either opens a multi-image picker, whose PNG and JPEG results go into the view
 * model, or validates the form, saves name and email to AboutPrefs and submits. The view model's
 * LiveData drives the form back: attachment changes rebuild the bubble row, and a success event
 * shows a toast and leaves the screen.
 */
package org.valnoria.mobile.about.ux.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.res.Resources.NotFoundException
import android.content.res.Resources.Theme
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textfield.TextInputLayout

import java.util.Objects

import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.util.DrawableUtil
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.about.util.FeedbackUtil
import org.valnoria.mobile.about.util.MimeTypeUtil
import org.valnoria.mobile.about.widget.BubbleTextView

import timber.log.Timber

/**
 * FeedbackFragment
 *
 *
 * Feedback form. The fields include:
 * * "name" - autofilled and able to be modified
 * * "email" - autofilled and able to be modified
 * * "comments" - required
 * * "category" - must be one of the "categories" (provided by this fragment's arguments)
 * * "attachment" - allows the user to attach images stored locally on their device
 *
 *
 */
@Deprecated("Use FeedbackScreen Composable instead")
class FeedbackFragment : Fragment() {
    /**
     * Lazy so that requireActivity is not called until the fragment is attached; reading it
     * earlier would throw IllegalStateException.
     */
    private val feedbackUtil by lazy {
        FeedbackUtil(requireActivity().application)
    }
    private val mimeTypeUtil: MimeTypeUtil by lazy { MimeTypeUtil(requireContext().contentResolver) }
    private val aboutPrefs: AboutPrefs by lazy { AboutPrefs(requireContext()) }

    private lateinit var attachmentsFlexboxLayout: FlexboxLayout
    private lateinit var feedbackCategoryDropdown: TextInputLayout
    private lateinit var feedbackCategoryDropdownTextView: AutoCompleteTextView

    private lateinit var feedbackNameTextInputEditText: EditText
    private lateinit var feedbackEmailTextInputEditText: EditText
    private lateinit var feedbackDescriptionEditText: EditText
    private lateinit var feedbackEmailTextInputLayout: TextInputLayout
    private lateinit var feedbackDescriptionTextInputLayout: TextInputLayout

    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * Set only in bindArguments, so the fragment must carry ARG_FEEDBACK_DETAIL (as newInstance
     * provides), or reading it when the adapter is built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedbackCategories: ArrayList<String>

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires. Each returned Uri is checked on its own: picking a PNG, a
     * JPEG and a GIF adds two attachments and shows one failure toast.
     */
    private val imageLauncher = registerForActivityResult(GetMultipleContents()) { uriList: List<Uri> ->
        uriList.forEach { attachmentUri: Uri ->
            val mimeType = mimeTypeUtil.getMimeType(attachmentUri)
            if (mimeType == MimeTypeUtil.MediaType.PNG.mimeType || mimeType == MimeTypeUtil.MediaType.JPEG.mimeType) {
                viewModel.addAttachment(attachmentUri)
            } else {
                Toast.makeText(activity, getString(R.string.feedback_form_attachment_failed), LENGTH_LONG).show()
            }
        }
    }

    init {
        // Without this flag onCreateOptionsMenu is never called and the attach and submit items
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.feedback_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.setTitle(R.string.feedback_title)
        attachmentsFlexboxLayout = view.findViewById(R.id.attachmentsFlexboxLayout)
        feedbackCategoryDropdown = view.findViewById(R.id.feedbackCategoryDropdown)
        feedbackCategoryDropdownTextView = view.findViewById(R.id.feedbackCategoryDropdownTextView)
        feedbackNameTextInputEditText = view.findViewById(R.id.feedbackNameTextInputEditText)
        feedbackEmailTextInputEditText = view.findViewById(R.id.feedbackEmailTextInputEditText)
        feedbackDescriptionEditText = view.findViewById(R.id.feedbackDescriptionEditText)
        feedbackEmailTextInputLayout = view.findViewById(R.id.feedbackEmailTextInputLayout)
        feedbackDescriptionTextInputLayout = view.findViewById(R.id.feedbackDescriptionTextInputLayout)

        // Runs before any field is filled, so a missing configuration fails fast with an exception
        // instead of showing a form that cannot submit.
        verifyFeedbackIsSetup()

        // Skipped on restore, because the same theme was already checked when the fragment was
        // first created.
        if (savedInstanceState == null) {
            validateTheme(requireActivity().theme)
        }

        arguments?.let {
            bindArguments(it)
        }

        feedbackNameTextInputEditText.setText(aboutPrefs.feedbackSenderName)
        feedbackEmailTextInputEditText.setText(aboutPrefs.feedbackSenderEmail)

        // requireNonNull throws a NullPointerException with this message if the fragment has no
        // activity.
        val adapter = ArrayAdapter(
            Objects.requireNonNull(activity, "null cannot be cast to non-null type android.content.Context"),
            android.R.layout.simple_spinner_dropdown_item,
            feedbackCategories
        )

        feedbackCategoryDropdownTextView.setAdapter(adapter)

        setupViewModelObservers()
    }

    private fun verifyFeedbackIsSetup() {
        val feedbackRemoteConfigPrefs = AboutRemoteConfigPrefs(requireContext())

        // Any single blank value (base URL, username or password) is enough to reject the
        // configuration.
        if (feedbackRemoteConfigPrefs.feedbackBaseUrl.isBlank() ||
            feedbackRemoteConfigPrefs.feedbackUsername.isBlank() ||
            feedbackRemoteConfigPrefs.feedbackPassword.isBlank()
        ) {
            throw IllegalStateException(
                "You must call FeedbackRemoteConfigSync.setup() with your app's " +
                        "and username and password BEFORE using the FeedbackFragment. \n" +
                        "If you have, please verify you've provided a valid feedback base url, username, and/or password."
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.feedback_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // Tinting runs after inflation so the inflated menu icons exist; it is skipped when the
        // fragment has no context.
        context?.let {
            DrawableUtil.tintAllMenuIconsForTheme(
                it,
                menu,
                R.attr.feedbackMenuIconsTint
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.feedback_attach -> getImageFromGallery()
            // Name and email are saved to prefs before submitting, so they are prefilled next time
            // even if the submission later fails.
            R.id.feedback_submit -> if (feedbackFormValidation()) {
                val senderName = feedbackNameTextInputEditText.text.toString()
                val senderEmail = feedbackEmailTextInputEditText.text.toString()
                aboutPrefs.feedbackSenderName = senderName
                aboutPrefs.feedbackSenderEmail = senderEmail
                viewModel.submitFeedback(
                    senderName = senderName,
                    senderEmail = senderEmail,
                    category = feedbackCategoryDropdownTextView.text.toString(),
                    description = feedbackDescriptionEditText.text.toString()
                )
            }

            else -> return super.onOptionsItemSelected(item)
        }
        // Both handled items report the event as consumed; other items fall through to the
        // superclass.
        return true
    }

    private fun validateTheme(
        theme: Theme,
        attrs: List<Pair<Int, String>> = listOf(
            Pair(R.attr.feedbackHintColor, "feedbackHintColor"),
            Pair(R.attr.feedbackTextColor, "feedbackTextColor"),
            Pair(R.attr.feedbackTextInputLayoutColor, "feedbackTextInputLayoutColor"),
            Pair(R.attr.feedbackMenuIconsTint, "feedbackAttachFileTint"),
            Pair(R.attr.feedbackAttachmentBackgroundColor, "feedbackAttachmentBackgroundColor"),
            Pair(R.attr.feedbackAttachmentColor, "feedbackAttachmentColor"),
            Pair(R.attr.feedbackAttachmentTextColor, "feedbackAttachmentTextColor")
        )
    ) {
        val typedValue = TypedValue()
        // resolveAttribute with resolveRefs true follows references, and filterNot keeps the
        // attributes that failed to resolve; one TypedValue is reused as scratch space.
        val missingAttrs = attrs.filterNot { theme.resolveAttribute(it.first, typedValue, true) }
        // Only the first missing attribute is reported, so a theme missing several needs several
        // runs to find them all.
        missingAttrs.firstOrNull()?.run {
            throw NotFoundException("Couldn't find attribute \"${second}\" in theme")
        }
    }

    private fun setupViewModelObservers() {
        // Each emission clears and rebuilds every bubble from the full list; a null list or a
        // detached fragment leaves the current views untouched.
        viewModel.attachmentListLiveData.observe(viewLifecycleOwner) { attachmentList: List<AttachmentItem>? ->
            if (attachmentList == null) return@observe
            val context = context ?: return@observe
            attachmentsFlexboxLayout.removeAllViews()
            for (item in attachmentList) {
                val bubbleTextView = BubbleTextView(context, item = AttachmentBubbleTextView(item.name, item.uri)).apply {
                    setOnClickListener { showAttachmentInGallery(item.uri) }
                    // Deletion is keyed by the attachment name, not by the Uri.
                    onDeleteListener = { viewModel.removeAttachment(item.name) }
                    setText(item.name)
                }
                attachmentsFlexboxLayout.addView(bubbleTextView)
            }
        }

        // Only a true value reacts; false and null are ignored here, so a failed submission leaves
        // the form open.
        viewModel.onFeedbackSuccessEvent.observe(viewLifecycleOwner) { success: Boolean? ->
            if (success == null) return@observe
            if (success) {
                Toast.makeText(
                    activity,
                    resources.getString(
                        R.string.feedback_submit_success,
                        viewModel.feedbackDetail.applicationInformation.name
                    ),
                    Toast.LENGTH_LONG
                ).show()
                activity?.onBackPressed()
            }
        }
    }

    /**
     * All three checks always run, so every invalid field shows its error at once. For example, a
     * bad email plus an empty description sets two errors and returns false.
     */
    private fun feedbackFormValidation(): Boolean {
        var validationSuccess = true
        if (feedbackUtil.isEmailValid(feedbackEmailTextInputEditText.text.toString())) {
            feedbackEmailTextInputLayout.isErrorEnabled = false
        } else {
            validationSuccess = false
            feedbackEmailTextInputLayout.error = resources.getString(R.string.feedback_email_reminder)
        }
        // Blank covers whitespace-only text as well as empty text.
        if (feedbackCategoryDropdownTextView.text.isBlank()) {
            validationSuccess = false
            feedbackCategoryDropdown.error = resources.getString(R.string.feedback_category_reminder)
        } else {
            feedbackCategoryDropdown.isErrorEnabled = false
        }
        if (feedbackDescriptionEditText.text.isNullOrEmpty()) {
            validationSuccess = false
            feedbackDescriptionTextInputLayout.error = resources.getString(R.string.feedback_description_error)
        } else {
            feedbackDescriptionTextInputLayout.isErrorEnabled = false
            // The elvis operator binds tighter than the comparison, so this reads (length ?: 0) >
            // 1000: 1000 characters pass and 1001 fail.
            if (feedbackDescriptionEditText.text?.length ?: 0 > FEEDBACK_DESC_MAX_LENGTH) {
                validationSuccess = false
                feedbackDescriptionTextInputLayout.error = resources.getString(R.string.feedback_description_length_error)
            } else {
                feedbackDescriptionTextInputLayout.isErrorEnabled = false
            }
        }
        return validationSuccess
    }

    /**
     * The read-grant flag lets the receiving viewer open the content Uri this app holds access to.
     */
    internal fun showAttachmentInGallery(uri: Uri) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            flags = FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(Uri.parse(uri.toString()), "image/*")
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the view intent, the failure is logged and shown as a toast
            // instead of crashing.
            Timber.e(e, "Failed to launch $intent")

            context?.run {
                Toast.makeText(this, R.string.not_available, LENGTH_LONG).show()
            }
        }
    }

    private fun getImageFromGallery() {
        // The MIME filter limits the picker to images, but the result callback still accepts only
        // PNG and JPEG.
        imageLauncher.launch("image/*")
    }

    private fun bindArguments(arguments: Bundle) {
        if (arguments.containsKey(ARG_FEEDBACK_DETAIL)) {
            // Without the key nothing is set, and the cast throws ClassCastException if the stored
            // value is not a FeedbackDetail.
            viewModel.feedbackDetail = arguments.getSerializable(ARG_FEEDBACK_DETAIL) as FeedbackDetail
            // The categories must be an ArrayList at runtime for this cast to succeed.
            feedbackCategories = viewModel.feedbackDetail.categories as ArrayList<String>
        }
    }

    /**
     * Pairs the displayed file name with its Uri for a BubbleTextView item.
     */
    data class AttachmentBubbleTextView(val name: String, val uri: Uri)

    companion object {

        val TAG: String = FeedbackFragment::class.java.simpleName
        private const val ARG_FEEDBACK_DETAIL = "ARG_FEEDBACK_DETAIL"
        /**
         * Counted in characters of the description text; see the check in feedbackFormValidation.
         */
        private const val FEEDBACK_DESC_MAX_LENGTH = 1000

        /**
         * Stores the detail in the fragment arguments, which survive recreation, and is the path
         * that lets bindArguments set feedbackCategories.
         */
        fun newInstance(feedbackDetail: FeedbackDetail) = FeedbackFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_FEEDBACK_DETAIL, feedbackDetail)
            }
        }
    }
}
