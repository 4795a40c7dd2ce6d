/*
 * Shows one contact in a card: a section header with an edit action, a details block, an address
 * block, and an add button for when no contact is set. Callers set the contact with
 * setContactInfo, which stores it and re-runs updateContactView to toggle visibility and fill both
 * blocks. The country given to setCountryText is kept in a field and takes precedence over the
 * contact's own country name when the address is built.
 */
package org.valnoria.sni.seminary.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import org.valnoria.mobile.uikit.widget.list.SectionHeader
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.TitleDetailView
import org.valnoria.sni.core.util.ifNotBlank
import org.valnoria.sni.databinding.SeminaryContactViewBinding
import org.valnoria.sni.seminary.datasource.database.student.BaseContact
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact

class SeminaryContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this FrameLayout, so the bound children render
     * inside it.
     */
    private val binding: SeminaryContactViewBinding = SeminaryContactViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the current contact, which is null in the empty state, so the handler can create
     * one or prefill from it.
     */
    var createContact: (BaseContact?) -> Unit = {}
    var editContact: (BaseContact) -> Unit = {}

    private val contactSectionHeader: SectionHeader
        get() = binding.contactSectionHeader

    private val addContactButton: Button
        get() = binding.addContactButton

    private val addressTitleDetailView: TitleDetailView
        get() = binding.addressTitleDetailView

    private val primaryTitleDetailView: TitleDetailView
        get() = binding.primaryTitleDetailView

    /**
     * Null means the empty state, which shows only the add button.
     */
    private var contact: BaseContact? = null
    private var country: String? = null

    init {
        // The array is recycled in the finally block, so it is released even if reading the label
        // throws.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SeminaryContactView, defStyleAttr, 0)
        try {
            readAttributes(array)
        } finally {
            array.recycle()
        }

        contactSectionHeader.actionTextView.setTextColor(ContextCompat.getColor(context, R.color.seminary_accent))

        contactSectionHeader.setOnActionClickListener {
            // Edit fires only when a contact is set; in the empty state the action text is also
            // hidden.
            contact?.let {
                editContact(it)
            }
        }

        addContactButton.setOnClickListener {
            createContact(contact)
        }

        // The contact is still null here, so the view starts in the empty state with the add
        // button visible.
        updateContactView(true)
    }

    fun setCountryText(country: String) {
        this.country = country
        (contact as? GuardianContact)?.let {
            addressTitleDetailView.setContent(getContactAddress(it))
        }
    }

    fun setLabel(text: CharSequence?) {
        contactSectionHeader.setLabel(text)
    }

    fun setLabel(resId: Int) {
        contactSectionHeader.setLabel(resId)
    }

    /**
     * Editable controls only the header action; with false the contact still shows but cannot be
     * opened for editing.
     */
    fun setContactInfo(contactInfo: BaseContact?, editable: Boolean = true) {
        contact = contactInfo
        updateContactView(editable)
    }

    private fun readAttributes(typedArray: TypedArray) {
        // first attribute of the SeminaryContactView styleable is the header label
        setLabel(typedArray.getString(0))
    }

    private fun updateContactView(editable: Boolean) {
        contact?.let {
            addressTitleDetailView.visibility = View.VISIBLE
            primaryTitleDetailView.visibility = View.VISIBLE
            addContactButton.visibility = View.GONE
            contactSectionHeader.actionTextView.visibility = if (editable) View.VISIBLE else View.GONE

            primaryTitleDetailView.setContent(getContactDetails(it))
            // This local shadows the field and holds null for non-guardian contacts; the check
            // below reads this local, which hides the address block.
            val contact = it as? GuardianContact
            contact?.let {
                addressTitleDetailView.setContent(getContactAddress(it))
            }

            if (contact == null) {
                addressTitleDetailView.visibility = View.GONE
            }
        }

        // After the let block this reads the field again, so every view is reset whenever the
        // contact is cleared.
        if (contact == null) {
            contactSectionHeader.actionTextView.visibility = View.GONE
            addressTitleDetailView.visibility = View.GONE
            primaryTitleDetailView.visibility = View.GONE
            addContactButton.visibility = View.VISIBLE
        }
    }

    /**
     * For a guardian, the full name comes first and each phone or email goes on its own line. For
     * example, a first name "Ana", an empty last name and a cell phone give "Ana" followed by the
     * mobile line.
     */
    private fun getContactDetails(contact: BaseContact): String {
        val stringBuilder = StringBuilder()
        (contact as? GuardianContact)?.let { guardianContact ->
            stringBuilder.append((guardianContact.firstName + " " + guardianContact.lastName).trim())
            guardianContact.homePhone.ifNotBlank { homePhone ->
                stringBuilder.append("\n").append(context.getString(R.string.seminary_contact_home, homePhone))
            }
            guardianContact.cellPhone.ifNotBlank { cellPhone ->
                stringBuilder.append("\n").append(context.getString(R.string.seminary_contact_mobile, cellPhone))
            }
            guardianContact.textMessageNumber.ifNotBlank { messagePhone ->
                stringBuilder.append("\n").append(context.getString(R.string.seminary_contact_text, messagePhone))
            }
            guardianContact.email.ifNotBlank { email ->
                stringBuilder.append("\n").append(email)
            }
            // Returning Unit makes the let result non-null, so the run fallback below runs only
            // when the cast to GuardianContact fails.
            Unit
        } ?: run {
            contact.email.ifNotBlank { email ->
                stringBuilder.append(email)
            }
            contact.textMessageNumber.ifNotBlank { messagePhone ->
                stringBuilder.append("\n").append(context.getString(R.string.seminary_contact_text, messagePhone))
            }
        }
        return stringBuilder.toString()
    }

    private fun getContactAddress(contact: GuardianContact): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(contact.address1)
        contact.address2.ifNotBlank {
            // A newline is added only after existing text. So an empty address1 with address2
            // "Flat 4" yields "Flat 4" with no leading line break.
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append("\n")
            }
            stringBuilder.append(contact.address2)
        }
        contact.address3.ifNotBlank {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append("\n")
            }
            stringBuilder.append(contact.address3)
        }
        // A country set through setCountryText wins over the contact's stored country name.
        val countryText = country ?: contact.countryName
        countryText.ifNotBlank {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append("\n")
            }
            stringBuilder.append(countryText)
        }
        return stringBuilder.toString()
    }
}
