package org.valnoria.mobile.about.ux.about

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.launch

import org.valnoria.mobile.about.AboutDeviceUtil
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.adapter.AboutAdapter
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.PrivacyTerms
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.about.databinding.AboutFragmentBinding
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.util.DrawableUtil
import org.valnoria.mobile.about.ux.about.tv.AboutTvPrivacyTermsActivity
import org.valnoria.mobile.ext.LifecycleGroup

import timber.log.Timber

@Deprecated("Use AboutScreen Composable instead")
class AboutFragment : Fragment() {

    private val viewModel by viewModels<AboutViewModel>()
    /**
     * Lazy because requireContext throws before the fragment is attached; it is first used only
     * from the options menu handler.
     */
    private val aboutPrefs by lazy { AboutPrefs(requireContext()) }
    private lateinit var adapter: AboutAdapter
    /**
     * Set in onCreateView and used by every later callback, including the flow collectors.
     */
    private lateinit var binding: AboutFragmentBinding

    /**
     * Zero means no tint: newInstance stores a null tint as 0, so a tint whose int value is 0 is
     * also ignored.
     */
    @ColorInt
    private var logoTintColor = 0

    @DrawableRes
    private var logoResId = 0

    init {
        // Runs for every instance, including ones the framework recreates, so onCreateOptionsMenu
        // keeps being called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AboutFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before setupObservers runs, because the item collector calls
        // replaceItems on it.
        adapter = AboutAdapter(viewModel)
        binding.aboutRecyclerView.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        binding.aboutRecyclerView.adapter = adapter
        // Only checked on first creation; after recreation the theme is assumed to have passed
        // already.
        if (savedInstanceState == null) {
            val theme = binding.root.context.theme
            validateTheme(theme)
        }

        val args = arguments
        if (args != null) {
            // Must come before initLogo, which reads the logoResId and logoTintColor set here.
            bindLayoutArguments(args)
        } else {
            throw IllegalStateException(
                "Missing arguments bundle for about fragment. " +
                        "Please use newInstance() to instantiate this fragment..."
            )
        }

        initLogo()
        setupObservers()
    }

    override fun onDestroyView() {
        // Detaches the adapter, which was built around the view model, so the destroyed view does
        // not keep a reference to it.
        binding.aboutRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun validateTheme(
        theme: Resources.Theme,
        attrs: List<ThemeAttribute> = listOf(
            ThemeAttribute(R.attr.aboutCopyrightColor, "aboutCopyrightColor"),
            ThemeAttribute(R.attr.aboutSubtitleColor, "aboutSubtitleColor"),
            ThemeAttribute(R.attr.aboutTitleColor, "aboutTitleColor"),
        )
    ) {
        // One TypedValue is reused for every lookup, since only the boolean result of
        // resolveAttribute is checked.
        val value = TypedValue()
        // Collects every missing attribute but reports only the first in list order: if both
        // subtitle and title colors are missing, the message names "aboutSubtitleColor".
        val failedThemeAttributes = attrs.mapNotNull {
            if (!theme.resolveAttribute(it.attr, value, true)) {
                it
            } else {
                null
            }
        }
        val firstFailedThemeAttribute = failedThemeAttributes.firstOrNull()
        if (firstFailedThemeAttribute != null) {
            throw Resources.NotFoundException("Couldn't find attribute \"${firstFailedThemeAttribute.attrName}\" in theme")
        }
    }

    /**
     * Only the two logo keys are read here; the other keys written by newInstance are not read in
     * this class.
     */
    private fun bindLayoutArguments(args: Bundle) {
        // Required properties:
        if (args.containsKey(ARG_LOGO_RES_ID)) {
            logoResId = args.getInt(ARG_LOGO_RES_ID)
        } else {
            throw IllegalStateException("Required Bundle value with key '$ARG_LOGO_RES_ID' was not found for 'logoResId'")
        }

        // Optional properties:
        if (args.containsKey(ARG_LOGO_TINT)) {
            // Without the key the field keeps its default 0, which initLogo treats as no tint.
            logoTintColor = args.getInt(ARG_LOGO_TINT)
        }
    }

    private fun initLogo() {
        binding.aboutLogo.setImageResource(logoResId)
        // The listeners are set on every view creation, but the tap counters live on the fragment
        // and are not reset here.
        binding.aboutLogo.setOnClickListener {
            onDevClick()
        }
        binding.aboutLogo.setOnLongClickListener {
            onDevLongClick()
        }

        // Skipping the call leaves the image untinted rather than tinted with a zero color.
        if (logoTintColor != 0) {
            ImageViewCompat.setImageTintList(
                binding.aboutLogo,
                ColorStateList.valueOf(logoTintColor)
            )
        }
    }

    private fun setupObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)
        // Collectors run on the owner taken from a LifecycleGroup built on the view lifecycle
        // owner.
        val owner = group.lifecycleOwner

        // Each stream is collected while the view lifecycle is at least started.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.copyrightFlow.collect { copyright ->
                    val year = copyright.year
                    val customCopyright = copyright.customCopyright

                    // A non-null year wins: year 2024 is formatted into about_iri_copyright;
                    // otherwise the custom text is shown, and a null custom text leaves the view
                    // empty.
                    binding.aboutCopyright.text = if (year != null) {
                        getString(R.string.about_iri_copyright, year.toString())
                    } else {
                        customCopyright
                    }
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the whole list of items in the adapter.
                viewModel.aboutAdapterItemsFlow.collect { items ->
                    adapter.replaceItems(items.toList())
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each item the loop takes from eventChannel is dispatched by type; the loop stops
                // when the block is cancelled below STARTED and restarts on the next start.
                for (event in viewModel.eventChannel) {
                    when (event) {
                        is AboutViewModel.OpenUrlEvent -> onTermsClicked(event.url)
                        is AboutViewModel.PrivacyEvent -> onPrivacyClicked(event.url)
                        is AboutViewModel.AcknowledgmentsEvent -> onAcknowledgementsClicked(event.licenseHtmlAssetFilename)
                    }
                }
            }
        }
    }

    fun onTermsClicked(url: String) {
        context?.let {
            // On a TV device the URL opens in AboutTvPrivacyTermsActivity; elsewhere a plain
            // ACTION_VIEW intent is sent. Nothing happens when the fragment has no context.
            startActivity(if (AboutDeviceUtil.isTv(it)) AboutTvPrivacyTermsActivity.getIntent(it, url) else Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    fun onPrivacyClicked(url: String) {
        context?.let {
            startActivity(if (AboutDeviceUtil.isTv(it)) AboutTvPrivacyTermsActivity.getIntent(it, url) else Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    fun onAcknowledgementsClicked(filename: String) {
        // requireActivity throws if the fragment is detached when the event arrives.
        startActivity(
            AcknowledgmentsWebViewActivity.getIntent(requireActivity(), filename)
        )
    }

    /**
     * Every launch from this fragment passes here, so a device with no app for ACTION_VIEW gets a
     * logged error and a not_available toast instead of a crash.
     */
    override fun startActivity(intent: Intent) {
        try {
            super.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Failed to launch $intent")
            context?.let {
                Toast.makeText(it, R.string.not_available, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.about_menu, menu)

        context?.let {
            // Tints the inflated icons with the theme's aboutMenuIconsTint attribute, skipped when
            // there is no context.
            DrawableUtil.tintAllMenuIconsForTheme(it, menu, R.attr.aboutMenuIconsTint)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.about_info) {
            // The dialog reads appInstanceId from preferences when shown; Copy reads it again for
            // the clip.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.app_id)
                .setMessage(aboutPrefs.appInstanceId)
                .setPositiveButton(R.string.ok) { _, _ ->
                    // No-op.
                }
                .setNegativeButton(R.string.copy) { _, _ ->
                    val clipboard =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label is the app_id string and its text is the instance id.
                    val clip = ClipData.newPlainText(
                        getString(R.string.app_id),
                        aboutPrefs.appInstanceId
                    )
                    clipboard.setPrimaryClip(clip)
                }
                .show()
            // Returning true marks the item handled; every other item falls through to super.
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Tap counters survive view recreation but are not saved in the instance state.
     */
    private var devCount = 0
    private var devLongCount = 0
    private var devModeListener: DevModeListener? = null
    fun setDevModeListener(devModeListener: DevModeListener) {
        this.devModeListener = devModeListener
    }

    private fun onDevClick() {
        // The safe call skips ++devCount when no listener is set, so taps made then are not
        // counted; the first counted tap reports 1.
        devModeListener?.onClick(++devCount)
    }

    private fun onDevLongClick(): Boolean {
        // Without a listener the long press returns false and is not consumed.
        return devModeListener?.onLongClick(++devLongCount) ?: false
    }

    /**
     * Pairs a theme attribute id with the name used in the missing-attribute message.
     */
    private data class ThemeAttribute(
        val attr: Int,
        val attrName: String
    )

    /**
     * onLongClick's result is returned as the long-click listener's result, deciding whether the
     * press is consumed.
     */
    interface DevModeListener {
        fun onClick(count: Int)
        fun onLongClick(count: Int): Boolean
    }

    companion object {
        @JvmField
        val TAG: String = AboutFragment::class.java.simpleName

        /**
         * Keys of the arguments bundle written by newInstance.
         */
        const val ARG_LOGO_RES_ID = "ARG_LOGO_RES_ID"
        const val ARG_LOGO_TINT = "ARG_LOGO_TINT"
        const val ARG_LICENSE_HTML_ASSET_FILENAME = "ARG_LICENSE_HTML_ASSET_FILENAME"
        const val ARG_COPYRIGHT = "ARG_COPYRIGHT"
        const val ARG_PRIVACY_TERMS = "ARG_PRIVACY_TERMS"

        /**
         * Create a new instance of dynamic about page.
         *
         * **IMPORTANT**: You need to override various colors in your attrs.xml file, as shown in
         * the sample below (note that the parent style may look slightly different in your
         * project):
         *
         * ```xml
         * <style name="AppTheme" parent="Theme.MaterialComponents.DayNight.DarkActionBar">
         *   <item name="android:colorForeground">@color/colorAccent</item>
         *   <item name="colorAccent">@color/colorAccent</item>
         *
         *   <item name="aboutTitleColor">@color/primary_text</item>
         *   <item name="aboutSubtitleColor">#b0b0b0</item>
         *   <item name="aboutCopyrightColor">@color/primary_darker</item>
         * </style>
         * ```
         *
         * @param copyright The copyright text that is displayed at the bottom of the dynamic about page.
         * @param logoResId The drawable resource Id of the logo that will be displayed at the top of the dynamic about page.
         * @param logoTint The color tint of the logoResId. If null, then no tint will be applied.
         * @param privacyTerms The privacy and terms links that are displayed on the about page.
         * @param licenseHtmlAssetFilename The filename that contains HTML content inside assets/ that can be displayed to view the license. Optional.
         */
        internal fun newInstance(
            copyright: String?,
            @DrawableRes logoResId: Int,
            @ColorInt logoTint: Int?,
            privacyTerms: PrivacyTerms?,
            licenseHtmlAssetFilename: String?
        ): AboutFragment {
            return AboutFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_LOGO_RES_ID, logoResId)
                    // A null tint is stored as 0, the value initLogo reads as no tint.
                    putInt(ARG_LOGO_TINT, logoTint ?: 0)
                    putString(ARG_LICENSE_HTML_ASSET_FILENAME, licenseHtmlAssetFilename)
                    putString(ARG_COPYRIGHT, copyright)
                    // putSerializable accepts the value only because PrivacyTerms is Serializable;
                    // a null privacyTerms is stored as null.
                    putSerializable(ARG_PRIVACY_TERMS, privacyTerms)
                }
            }
        }
    }

    /**
     * Collects the optional values one at a time and hands them to newInstance; unset values are
     * passed as null.
     */
    class Builder
    /**
     * [AboutFragment.newInstance]
     */
    @JvmOverloads
    constructor(@param:DrawableRes private val logoResId: Int = R.drawable.church_name) {

        private var logoTint: Int? = null
        private var licenseHtmlAssetFilename: String? = null
        private var privacyTerms: PrivacyTerms? = null
        private var copyright: String? = null

        /**
         * The privacy and terms links that are displayed on the about page.
         */
        fun setPrivacyAndTerms(privacy: Privacy, terms: Terms): Builder {
            // Privacy and terms are set together, so one cannot be set without the other.
            privacyTerms = PrivacyTerms(privacy, terms)
            return this
        }

        /**
         * The color tint of the logo that is displayed on the about page.
         */
        fun setLogoTint(tint: Int): Builder {
            // Stored as nullable so that an unset tint reaches newInstance as null rather than 0.
            this.logoTint = tint
            return this
        }

        /**
         * The copyright text that is displayed at the bottom of the dynamic about page.
         */
        fun setCopyright(copyright: String): Builder {
            this.copyright = copyright
            return this
        }

        /**
         * The filename that contains HTML content inside assets/ that can be displayed to view the license.
         */
        fun setAcknowledgmentsLicenseHtml(licenseHtmlAssetFilename: String): Builder {
            this.licenseHtmlAssetFilename = licenseHtmlAssetFilename
            return this
        }

        // Can be called more than once; each call builds a new fragment from the current values.
        fun build(): AboutFragment {
            return newInstance(
                copyright = copyright,
                logoResId = logoResId,
                logoTint = logoTint,
                privacyTerms = privacyTerms,
                licenseHtmlAssetFilename = licenseHtmlAssetFilename
            )
        }
    }
}
