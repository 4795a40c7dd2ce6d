/*
 * Data-binding adapters that translate view-model values into view state for lists, progress bars,
 * images, reading badges, registration spinners, hints, enrollment line items and the daily
 * reading button. Each adapter is a static method the generated binding code calls whenever its
 * bound expression changes, with the target view as first argument. The country and contact-type
 * spinners work in pairs: one adapter fills the options, another selects the bound value, and an
 * inverse adapter reads the selection back after the attached listener reports a change. The
 * selection setters compare with the current selection before selecting. This keeps a
 * listener-triggered write-back from causing another selection.
 */
package org.valnoria.sni.core.ui.binding

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.ui.widget.EmptyStateIndicator
import org.valnoria.mobile.uikit.widget.list.DualActionLineItem
import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.ui.recyclerview.RecyclerViewDiffAdapter
import org.valnoria.sni.core.ui.widget.TitleSpinnerLineItem
import org.valnoria.sni.seminary.data.reading.CourseNumberIcon
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.data.reading.ReadingBadge
import org.valnoria.sni.seminary.datasource.database.country.Country
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType
import org.valnoria.sni.seminary.ux.registration.CountryAdapter
import org.valnoria.sni.seminary.ux.registration.PreferredContactAdapter
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingsHelper

object CustomBinders {

    /**
     * Hands a bound list to the RecyclerView's diff adapter. A null list is ignored, so the
     * adapter keeps whatever items it already shows. The adapter must already be a
     * RecyclerViewDiffAdapter when binding runs; any other adapter, or none, throws an
     * IllegalStateException. The cast to the caller's item and holder types is unchecked, so the
     * list's element type must match what that adapter expects.
     */
    @BindingAdapter("items")
    @JvmStatic
    fun <T, VH : RecyclerView.ViewHolder?> setItems(
        recyclerView: RecyclerView,
        items: List<T>?,
    ) {
        if (items == null) {
            return
        }
        if (recyclerView.adapter is RecyclerViewDiffAdapter<*, *>) {
            val adapter = recyclerView.adapter as RecyclerViewDiffAdapter<T, VH>
            adapter.setItems(items)
        } else {
            error("Must use a RecyclerViewDiffAdapter for app:items")
        }
    }

    /**
     * ContentLoadingProgressBar's show and hide apply its own delays rather than switching
     * visibility at once, so quick true/false flips may never make the bar appear.
     */
    @BindingAdapter("show")
    @JvmStatic
    fun setShow(progressBar: ContentLoadingProgressBar, show: Boolean) {
        if (show) {
            progressBar.show()
        } else {
            progressBar.hide()
        }
    }

    /**
     * The view becomes VISIBLE when stop is true and GONE when it is false.
     */
    @BindingAdapter("stopClicks")
    @JvmStatic
    fun stopClicks(view: View, stop: Boolean) {
        if (stop) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("url", "tokenManager")
    @JvmStatic
    fun setUrl(imageView: ImageView, url: String, siAppTokenManager: SIAppTokenManager): Disposable? {
        // The header lookup runs in a main-thread coroutine, so binding does not wait for it.
        // The request is queued once a header comes back; when none does, nothing loads. Null is returned.
        MainScope().launch(start = CoroutineStart.UNDISPATCHED) {
            siAppTokenManager.getImpersonatableHeader(SIApp.TEACHER) ?.let {
                Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .addHeader(it.first, it.second)
                    .placeholder(R.drawable.ic_lds_account_profile_24dp)
                    .transformations(CircleCropTransformation())
                    .build())
            }
        }
        // The caller always receives null, because the Coil request is built inside the coroutine
        // and its Disposable is not passed back.
        return null
    }

    /**
     * Both states use a themed tint from an attribute rather than a fixed colour, so the checkbox
     * follows the current theme.
     */
    @BindingAdapter("isChecked")
    @JvmStatic
    fun setIsChecked(imageView: ImageView, checked: Boolean) {
        val drawable = if (checked) {
            LdsDrawableUtil.tintDrawableForTheme(
                imageView.context,
                R.drawable.ic_lds_checkbox_selected_filled_24dp,
                R.attr.selectedTint
            )
        } else {
            LdsDrawableUtil.tintDrawableForTheme(
                imageView.context,
                R.drawable.ic_lds_checkbox_unselected_24dp,
                R.attr.unselectedTint
            )
        }
        imageView.setImageDrawable(drawable)
    }

    /**
     * A white background marks an enabled image and gray_60 a disabled one; the drawable itself is
     * left unchanged.
     */
    @BindingAdapter("isEnabled")
    @JvmStatic
    fun setIsEnabled(imageView: ImageView, enabled: Boolean) {
        if (enabled) {
            imageView.setBackgroundColor(imageView.context.getColor(R.color.white))
        } else {
            imageView.setBackgroundColor(imageView.context.getColor(R.color.gray_60))
        }
    }

    /**
     * Lets layouts bind an Int resource id to android:src directly, for example a value chosen in
     * the view model.
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    /**
     * BRONZE through DIAMOND each map to their badge drawable; null and every other value, NONE
     * included, pass resource id 0.
     */
    @BindingAdapter("badge")
    @JvmStatic
    fun setBadgeResource(imageView: ImageView, badge: ReadingBadge?) {
        imageView.setImageResource(
            when(badge) {
                ReadingBadge.BRONZE -> R.drawable.badge_bronze
                ReadingBadge.SILVER -> R.drawable.badge_silver
                ReadingBadge.GOLD -> R.drawable.badge_gold
                ReadingBadge.DIAMOND -> R.drawable.badge_diamond
                else -> 0
            }
        )
    }

    /**
     * Uses the same attribute name as the TextView overload below, so one layout expression can
     * hide a badge image and its label together. The view is hidden for both null and NONE.
     */
    @BindingAdapter("badgeNameForVisibility")
    @JvmStatic
    fun setGlowVisibility(imageView: ImageView, badgeNameForVisibility: ReadingBadge?) {
        imageView.visibility = if (badgeNameForVisibility == null || badgeNameForVisibility == ReadingBadge.NONE) View.GONE else View.VISIBLE
    }

    @BindingAdapter("badgeNameForVisibility")
    @JvmStatic
    fun setBadgeTextVisibility(textView: TextView, badgeNameForVisibility: ReadingBadge?) {
        textView.visibility = if (badgeNameForVisibility == null || badgeNameForVisibility == ReadingBadge.NONE) View.GONE else View.VISIBLE
    }

    @BindingAdapter("readingBadge")
    @JvmStatic
    fun setBadgeNameText(textView: TextView, readingBadge: ReadingBadge?) {
        // A null badge leaves the existing text in place instead of clearing it.
        if (readingBadge == null) return
        textView.text = textView.context.getString(readingBadge.labelId)
    }

    /**
     * Boolean overloads of android:visibility for these two view types map false to GONE, never
     * INVISIBLE.
     */
    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibility(recyclerView: RecyclerView, isVisible: Boolean) {
        recyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibility(emptyStateIndicator: EmptyStateIndicator, isVisible: Boolean) {
        emptyStateIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * requireAll = false lets the options bind without a two-way country binding, in which case
     * the listener is null and selections report nothing. Null options skip the call entirely,
     * leaving the previous adapter contents and listener as they were.
     */
    @BindingAdapter("countryOptions", "countryAttrChanged", requireAll = false)
    @JvmStatic
    fun bindCountryOptions(
        titleSpinnerLineItem: TitleSpinnerLineItem,
        countryOptions: List<Country>?,
        listener: InverseBindingListener?,
    ) {
        if (countryOptions == null) return

        val spinnerView = titleSpinnerLineItem.spinnerView
        // Remove listener until we bind the data and then apply the listener at the end to avoid
        // triggering the listener during binding.
        spinnerView.onItemSelectedListener = null

        // The CountryAdapter must already be installed on the line item, because this adapter only
        // refills it.
        val countryAdapter = titleSpinnerLineItem.adapter as? CountryAdapter
            ?: error("Adapter must be set")
        countryAdapter.setCountries(countryOptions)

        // Re-attaching inside post defers it to a later pass of the main message queue. A
        // selection event raised while the new countries are applied is then likely to go to the
        // null listener, not to the binding.
        spinnerView.post {
            spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // onChange makes the binding read the selection back through
                    // bindGetSelectedCountry and write it to the bound property.
                    listener?.onChange()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    @BindingAdapter("country")
    @JvmStatic
    fun bindSelectCountry(titleSpinnerLineItem: TitleSpinnerLineItem, country: Country?) {
        if (country == null) return

        // Selection is skipped until the options adapter exists, so the order in which binding
        // runs these adapters matters.
        val countryAdapter = titleSpinnerLineItem.adapter as? CountryAdapter ?: return
        val existingcountry = titleSpinnerLineItem.selectedItem as? Country
        // Without this check, writing back the user's choice would select the same item again and
        // fire another change event. For example, if the spinner already shows country A and A is
        // bound again, nothing happens.
        if (existingcountry != country) {
            // indexOf compares with equals, so the bound country must equal an entry in the
            // adapter's list. A country missing from the list yields -1, which is passed on
            // unchanged.
            val countryIndex = countryAdapter.countries.indexOf(country)
            titleSpinnerLineItem.setSelectedIndex(countryIndex)
        }
    }

    @InverseBindingAdapter(attribute = "country")
    @JvmStatic
    fun bindGetSelectedCountry(titleSpinnerLineItem: TitleSpinnerLineItem): Country? {
        return titleSpinnerLineItem.selectedItem as? Country
    }

    @BindingAdapter("contactTypeOptions")
    @JvmStatic
    fun bindContactTypeOptions(
        titleSpinnerLineItem: TitleSpinnerLineItem,
        contactTypes: List<PreferredContactType>?,
    ) {
        if (contactTypes == null) return
        val context = titleSpinnerLineItem.context
        // Every non-null list installs a new PreferredContactAdapter, replacing the previous
        // adapter and its selection.
        titleSpinnerLineItem.setAdapter(
            PreferredContactAdapter(context, contactTypes)
        )
    }

    @BindingAdapter("contactType")
    @JvmStatic
    fun bindSelectContactType(
        titleSpinnerLineItem: TitleSpinnerLineItem,
        contactType: PreferredContactType?,
    ) {
        if (contactType == null) return

        // Like the country setter, this returns early without an adapter and selects only when the
        // bound value differs from the current one.
        val contactAdapter = titleSpinnerLineItem.adapter as? PreferredContactAdapter ?: return
        val existingContactType = titleSpinnerLineItem.selectedItem as? PreferredContactType
        if (existingContactType != contactType) {
            val contactTypeIndex = contactAdapter.contactTypes.indexOf(contactType)
            titleSpinnerLineItem.setSelectedIndex(contactTypeIndex)
        }
    }

    @InverseBindingAdapter(attribute = "contactType")
    @JvmStatic
    fun bindGetSelectedContactType(titleSpinnerLineItem: TitleSpinnerLineItem): PreferredContactType? {
        return titleSpinnerLineItem.selectedItem as? PreferredContactType
    }

    @BindingAdapter("contactTypeAttrChanged")
    @JvmStatic
    fun bindContactTypeSelectionListener(
        titleSpinnerLineItem: TitleSpinnerLineItem,
        listener: InverseBindingListener?,
    ) {
        if (listener == null) return
        // Unlike the country listener, this one is set immediately rather than posted, and it
        // replaces any existing listener on the spinner. A null listener returns early, so an
        // earlier listener stays attached.
        titleSpinnerLineItem.spinnerView.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    listener.onChange()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    @BindingAdapter("emailRequiredHint")
    @JvmStatic
    fun bindEmailRequiredHint(
        textInputLayout: TextInputLayout,
        preferredContactType: PreferredContactType?
    ) {
        if (preferredContactType == null) return
        val context = textInputLayout.context
        // EMAIL makes the email field required and TEXT makes it optional; other contact types
        // leave the current hint unchanged.
        when (preferredContactType) {
            PreferredContactType.EMAIL -> textInputLayout.hint = context.getString(R.string.email_required)
            PreferredContactType.TEXT -> textInputLayout.hint = context.getString(R.string.email)
            else -> {
                // Do nothing.
            }
        }
    }

    @BindingAdapter("textCountryRequiredHint")
    @JvmStatic
    fun bindTextCountryRequiredHint(
        titleSpinnerLineItem: TitleSpinnerLineItem,
        preferredContactType: PreferredContactType?
    ) {
        if (preferredContactType == null) return
        val context = titleSpinnerLineItem.context
        // Mirrors the email hint: choosing TEXT marks the text-message country as required, and
        // EMAIL marks it optional.
        when (preferredContactType) {
            PreferredContactType.EMAIL -> titleSpinnerLineItem.setTitle(R.string.text_message_country)
            PreferredContactType.TEXT -> titleSpinnerLineItem.setTitle(R.string.text_message_country_required)
            else -> {
                // Do nothing.
            }
        }
    }

    @BindingAdapter("textPhoneRequiredHint")
    @JvmStatic
    fun bindTextPhoneRequiredHint(
        textInputLayout: TextInputLayout,
        preferredContactType: PreferredContactType?
    ) {
        if (preferredContactType == null) return
        val context = textInputLayout.context
        // The phone-number hint gains its required wording only for TEXT.
        when (preferredContactType) {
            PreferredContactType.EMAIL -> textInputLayout.hint = context.getString(R.string.text_message_number)
            PreferredContactType.TEXT -> textInputLayout.hint = context.getString(R.string.text_message_number_required)
            else -> {
                // Do nothing.
            }
        }
    }

    @BindingAdapter("enrollmentReadingProgressInfo")
    @JvmStatic
    fun bindEnrollmentReadingProgressInfo(
        lineItem: DualActionLineItem,
        info: EnrollmentReadingProgressInfo?,
    ) {
        if (info == null) {
            return
        }
        // The icon, title and subtitle are filled on every bind, but the secondary action is set
        // only in the two branches below.
        setIconByCourseNumber(lineItem, info.courseNumber, info.isCurrent)
        lineItem.setTitle(getEnrollmentTitle(info, lineItem.context))
        lineItem.setSubtitle(getEnrollmentSubtitle(info, lineItem.context))
        // The automatic full-credit notice takes priority: when it applies, the info icon is shown
        // even if credit was earned. Otherwise any positive credit shows the checkmark, and both
        // cases use the green_20 tint.
        if (ReadingsHelper.shouldShowNoticeOldReadingCreditHistoryAutomaticFullCredit(info)) {
            lineItem.secondaryActionIconResId = R.drawable.ic_lds_info_24dp
            lineItem.secondaryActionTint = ContextCompat.getColor(lineItem.context, R.color.green_20)
        } else if (info.creditEarned > 0) {
            lineItem.secondaryActionIconResId = R.drawable.ic_checkmark_done
            lineItem.secondaryActionTint = ContextCompat.getColor(lineItem.context, R.color.green_20)
        }
    }

    private fun getEnrollmentTitle(
        info: EnrollmentReadingProgressInfo,
        context: Context?,
    ): String {
        // Current enrollments show the readings-per-days-passed figure from ReadingsHelper, while
        // past ones show totalPercent truncated toward zero. For example, 87.9 becomes "87".
        val codePercent =
            if (info.isCurrent) {
                ReadingsHelper.getReadingsPerDaysPassedPercent(info).toString()
            } else {
                "${info.totalPercent.toInt()}"
            }
        val codeTitle = context?.getString(R.string.course_title, info.courseName, codePercent)
        // A null context leaves the title as an empty string rather than null.
        return codeTitle ?: ""
    }

    private fun getEnrollmentSubtitle(
        info: EnrollmentReadingProgressInfo,
        context: Context?,
    ): String {
        // Three strings are composed: the term status, a term-and-year date string, and the two
        // joined in course_subtitle. A null context makes every step null, so the result is "".
        val statusString = context?.getString(ReadingsHelper.getTermCompletionStatus(info))
        val dateString = context?.getString(R.string.term_reading_info_date, info.termName, info.yearName)
        val subTitle = context?.getString(R.string.course_subtitle, statusString, dateString)
        return subTitle ?: ""
    }

    private fun setIconByCourseNumber(
        lineItem: DualActionLineItem,
        courseNumber: String?,
        isCurrent: Boolean,
    ) {
        val courseIcon = try {
            // valueOf needs the course number to match an enum constant name exactly, case
            // included. Any other string throws, and the catch turns that into null.
            if (courseNumber == null) null else CourseNumberIcon.valueOf(courseNumber)
        } catch (_: Exception) {
            // Catch exceptions if course number cannot be parsed.
            null
        }
        // With no matching icon, the line item's current icon is left unchanged.
        courseIcon ?: return
        lineItem.iconResId = if (isCurrent) courseIcon.currentCourseIcon else courseIcon.pastCourseIcon
    }

    @Deprecated(message = "Use visibleIf")
    @BindingAdapter("isVisible")
    @JvmStatic
    fun bindViewVisible(view: View, isVisible: Boolean?) {
        // A null value counts as visible here, unlike visibleIf, which ignores null.
        view.visibility = if (isVisible == null || isVisible == true) View.VISIBLE else View.GONE
    }

    @BindingAdapter("visibleIf", "elseVisibility", requireAll = false)
    @JvmStatic
    fun bindVisibleIf(view: View, isVisible: Boolean?, elseVisibility: Int?) {
        // A null condition leaves the view's visibility as it is, so views stay unchanged until
        // the value is known.
        if (isVisible == null) return
        // elseVisibility lets a layout choose INVISIBLE, so the view keeps its space. When
        // omitted, a false condition gives GONE.
        val elseVisibilityActual = elseVisibility ?: View.GONE
        view.visibility = if (isVisible) View.VISIBLE else elseVisibilityActual
    }


    /**
     * All three attributes are required together, and the method does nothing until every value is
     * non-null.
     */
    @BindingAdapter("todayIsValidReadingDay", "isSavingReading", "todayCompleted")
    @JvmStatic
    fun bindMarkTodayReadingButton(
        button: MaterialButton,
        todayIsValidReadingDay: Boolean?,
        isSavingReading: Boolean?,
        todayCompleted: Boolean?,
    ) {
        if (todayIsValidReadingDay == null) return
        if (isSavingReading == null) return
        if (todayCompleted == null) return
        val context = button.context
        // The button is enabled only on a valid reading day while no save is in progress.
        button.isEnabled = todayIsValidReadingDay && isSavingReading.not()
        // The icon follows the same condition. An invalid day or an ongoing save shows the
        // indeterminate box; otherwise today's completion chooses checked or outline. For example,
        // valid, not saving and not completed gives the outline box.
        val boxResId = if (todayIsValidReadingDay && isSavingReading.not()) {
            if (todayCompleted) {
                R.drawable.ic_checkbox_checked_white_24dp
            } else {
                R.drawable.ic_checkbox_outline_white_24dp
            }
        } else {
            R.drawable.ic_checkbox_indeterminate_white_24dp
        }.let {
            LdsDrawableUtil.getDrawable(context, it)
        }
        button.icon = boxResId
    }
}

/**
 * Declared as a top-level extension, so the compiled static method takes the AutoCompleteTextView
 * as its first parameter, as binding requires. Passing false to setText sets the text without
 * filtering, so no suggestion dropdown opens on bind.
 */
@BindingAdapter("textNoFilter")
fun AutoCompleteTextView.bindTextNoFilter(textNoFilter: String?) {
    setText(textNoFilter, false)
}
