/*
 * Shows a student's profile and contact details as rows of TitleDetailView, fed by flows from
 * InfoViewModel. onCreateView inflates the layout into _binding, and every row getter casts
 * binding back to FragmentStudentPersonalInfoBinding, so they work only after that call.
 * onViewCreated starts four collectors tied to the view lifecycle and links pull-to-refresh to
 * forceRefresh. Each profile emission fills the fixed rows and then the contact rows, while the
 * loading, error and language flows drive the spinner and the language row. The code here only
 * ever sets rows VISIBLE, so a row keeps its earlier text when a later emission lacks that value.
 */
package org.valnoria.sni.institute.ux.information.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.TitleDetailView
import org.valnoria.sni.databinding.FragmentStudentPersonalInfoBinding
import org.valnoria.sni.institute.datasource.database.profile.Contact
import org.valnoria.sni.institute.datasource.database.profile.ContactType
import org.valnoria.sni.institute.datasource.database.profile.Profile
import org.valnoria.sni.institute.ux.information.InfoViewModel

@AndroidEntryPoint
class PersonalInfoFragment : Hilt_PersonalInfoFragment() {

    /**
     * Scoped to this fragment, so the same InfoViewModel instance is reused across view recreation
     * while the fragment lives.
     */
    private val infoViewModel by viewModels<InfoViewModel>()

    // region View Binding

    internal val swipeRefreshLayout: SwipeRefreshLayout
        get() = (binding as FragmentStudentPersonalInfoBinding).swipeRefreshLayout

    internal val languagePersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).languagePersonalInfoLineItem

    private val homePhonePersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).homePhonePersonalInfoLineItem

    private val cellPhonePersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).cellPhonePersonalInfoLineItem

    private val textPhonePersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).textPhonePersonalInfoLineItem

    private val workPhonePersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).workPhonePersonalInfoLineItem

    private val emailPersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).emailPersonalInfoLineItem

    private val basicInfoPersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).basicInfoPersonalInfoLineItem

    private val agreementPersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).agreementPersonalInfoLineItem

    private val attendingPersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).attendingPersonalInfoLineItem

    private val membershipPersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).membershipPersonalInfoLineItem

    private val addressPersonalInfoLineItem: TitleDetailView
        get() = (binding as FragmentStudentPersonalInfoBinding).addressPersonalInfoLineItem

    // endregion

    // region Lifecycle Methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by super is ignored; this fragment's own layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with no parent, so the root gets no layout params from the container at this
        // point.
        _binding = FragmentStudentPersonalInfoBinding.inflate(inflater)
        return (binding as FragmentStudentPersonalInfoBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors use viewLifecycleOwner, so they must start here, after the view exists, not
        // in onCreate.
        setupViewModelObservers()

        swipeRefreshLayout.setColorSchemeResources(R.color.primary, R.color.primary_dark)
        // The spinner this gesture shows is cleared by isLoadingFlow turning false, by any
        // hasError emission, or by loadProfile.
        swipeRefreshLayout.setOnRefreshListener {
            infoViewModel.forceRefresh()
        }
    }

    // endregion

    // region ViewModel Observers

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)

        // each flow is collected only while the view lifecycle is at least STARTED
        group.lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the view stops and relaunches it on each
            // return to STARTED, so collection restarts after every resume from the background.
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished UI update if a newer profile arrives; profile
                // rows are filled before contact rows from the same emission.
                infoViewModel.profileFlow.collectLatest {
                    loadProfile(it.profile)
                    loadContacts(it.contacts)
                }
            }
        }

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                infoViewModel.isLoadingFlow.collectLatest {
                    swipeRefreshLayout.isRefreshing = it
                }
            }
        }
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored: any emission stops the spinner, so the error flow
                // does not set the spinner from its value as isLoadingFlow does.
                infoViewModel.hasError.collectLatest {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null language leaves the row as the layout or an earlier emission left it.
                infoViewModel.profileLanguageFlow.collectLatest { language ->
                    language?.let {
                        languagePersonalInfoLineItem.visibility = View.VISIBLE
                        languagePersonalInfoLineItem.setContent(it.name)
                    }
                }
            }
        }
    }

    /**
     * For each of the five contact types, only the first matching contact is used, and it is shown
     * only if its value is not blank. Example: contacts [HOME "  ", HOME "555-0100"] pick the
     * blank first entry, so the home row is not updated even though a usable number follows.
     */
    internal fun loadContacts(contacts: List<Contact>) {
        val homePhone = contacts.firstOrNull { it.contactTypeCode == ContactType.HOME }
        homePhone?.let {
            if (it.contactValue.isNotBlank()) {
                homePhonePersonalInfoLineItem.visibility = View.VISIBLE
                homePhonePersonalInfoLineItem.setContent(it.contactValue)
            }
        }

        val cellPhone = contacts.firstOrNull { it.contactTypeCode == ContactType.CELL }
        cellPhone?.let {
            if (it.contactValue.isNotBlank()) {
                cellPhonePersonalInfoLineItem.visibility = View.VISIBLE
                cellPhonePersonalInfoLineItem.setContent(it.contactValue)
            }
        }

        val textPhone = contacts.firstOrNull { it.contactTypeCode == ContactType.TEXT }
        textPhone?.let {
            if (it.contactValue.isNotBlank()) {
                textPhonePersonalInfoLineItem.visibility = View.VISIBLE
                textPhonePersonalInfoLineItem.setContent(it.contactValue)
            }
        }

        val workPhone = contacts.firstOrNull { it.contactTypeCode == ContactType.WORK }
        workPhone?.let {
            if (it.contactValue.isNotBlank()) {
                workPhonePersonalInfoLineItem.visibility = View.VISIBLE
                workPhonePersonalInfoLineItem.setContent(it.contactValue)
            }
        }

        val email = contacts.firstOrNull { it.contactTypeCode == ContactType.EMAIL }
        email?.let {
            if (it.contactValue.isNotBlank()) {
                emailPersonalInfoLineItem.visibility = View.VISIBLE
                emailPersonalInfoLineItem.setContent(it.contactValue)
            }
        }
    }

    internal fun loadProfile(profile: Profile) {
        // A profile arriving counts as the end of a refresh, even before isLoadingFlow reports
        // false.
        swipeRefreshLayout.isRefreshing = false

        basicInfoPersonalInfoLineItem.visibility = View.VISIBLE
        // A detached fragment has no context, so the row gets an empty string instead of crashing.
        basicInfoPersonalInfoLineItem.setContent(context?.let { profile.profileInfo(it) } ?: "")

        agreementPersonalInfoLineItem.visibility = View.VISIBLE
        // Fragment.getString needs an attached context and throws IllegalStateException otherwise.
        // true maps to the accepted text and false to the not-accepted text.
        agreementPersonalInfoLineItem.setContent(getString(if (profile.agreementAccepted) R.string.student_info_terms_accepted else R.string.student_info_terms_not_accepted))

        attendingPersonalInfoLineItem.visibility = View.VISIBLE
        attendingPersonalInfoLineItem.setContent(getString(if (profile.isCollegeStudent) R.string.attending else R.string.not_attending))

        // Membership and address rows appear only when the profile reports data; otherwise they
        // keep their current visibility.
        if (profile.hasMembershipInfo()) {
            membershipPersonalInfoLineItem.visibility = View.VISIBLE
            membershipPersonalInfoLineItem.setContent(profile.membershipInfo())
        }

        if (profile.hasAddress()) {
            addressPersonalInfoLineItem.visibility = View.VISIBLE
            addressPersonalInfoLineItem.setContent(profile.fullFormattedStreet())
        }
    }

    // endregion
}
