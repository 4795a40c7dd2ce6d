/*
 * Shows a student's contact details and hands contact actions off to other apps. The fragment
 * inflates its binding in onCreateView, then in onActivityCreated attaches the view model to it
 * and registers observers on the view lifecycle. Student and guardian emissions fill the primary,
 * additional and leader ContactDetail slots on the binding. One-shot events for map, email, call,
 * text and navigation are forwarded to ExternalIntents with the current context.
 */
package org.valnoria.sni.teacher.ux.student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.databinding.FragmentTeacherStudentProfileBinding
import org.valnoria.sni.teacher.datasource.database.classsession.GuardianType

@AndroidEntryPoint
class TeacherStudentProfileFragment : Hilt_TeacherStudentProfileFragment() {
    /**
     * Scoped to the host activity rather than this fragment, so the instance and its data survive
     * this fragment's view being recreated.
     */
    private val viewModel: TeacherStudentViewModel by activityViewModels()

    @Inject
    lateinit var externalIntents: ExternalIntents

    /**
     * Runs after onCreateView, so binding is already inflated; giving it the view lifecycle owner
     * lets data-bound LiveData in the layout update only while the view exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        viewModel.studentLiveData.observe(viewLifecycleOwner, Observer { studentProfile ->
            studentProfile?.apply {
                // Without the seminary flag, the student's own cell phone, text number, email and
                // address fill the primary slot, with name and home phone left blank. A primary
                // guardian from the guardian list overwrites this slot, so for such a student it
                // shows whichever of the two LiveData emitted last.
                if (!viewModel.seminary) {
                    binding.primaryContact = ContactDetail(
                        getString(R.string.contact),
                        name = "",
                        homePhone = "",
                        mobilePhone = cellPhone,
                        textPhone = textPhone,
                        emailAddress = email,
                        address = address
                    )
                }
                // Set on every non-null student emission whatever the seminary flag; the leader
                // has no text number or address here, so those stay blank.
                binding.leaderContact = ContactDetail(
                    getString(R.string.bishop),
                    name = leaderDisplayName,
                    homePhone = leaderHomePhone,
                    mobilePhone = leaderCellPhone,
                    textPhone = "",
                    emailAddress = leaderEmail,
                    address = ""
                )
            }
        })

        // find returns the first match, so further guardians of the same type are ignored, and a
        // null list yields no guardians.
        viewModel.studentGuardiansLiveData.observe(viewLifecycleOwner, Observer { studentGuardianList ->
            val primaryGuardian = studentGuardianList?.find { studentGuardian ->
                studentGuardian.guardianType == GuardianType.PRIMARY
            }
            val additionalGuardian = studentGuardianList?.find { studentGuardian ->
                studentGuardian.guardianType == GuardianType.SECONDARY
            }

            // With no primary guardian the primary slot is left untouched, keeping any value set
            // from the student profile.
            primaryGuardian?.apply {
                binding.primaryContact = ContactDetail(
                    getString(R.string.primary_contact),
                    name = displayName,
                    homePhone = homePhone ?: "",
                    mobilePhone = cellPhone ?: "",
                    textPhone = textPhone ?: "",
                    emailAddress = email ?: "",
                    address = address
                )
            }

            // Unlike the primary slot, this one is reset to an empty ContactDetail when no
            // secondary guardian exists, clearing one shown earlier. Null phone and email fields
            // become empty strings, while address is passed as is.
            binding.additionalContact = if (additionalGuardian != null) ContactDetail(
                getString(R.string.additional_contact),
                name = additionalGuardian.displayName,
                homePhone = additionalGuardian.homePhone ?: "",
                mobilePhone = additionalGuardian.cellPhone ?: "",
                textPhone = additionalGuardian.textPhone ?: "",
                emailAddress = additionalGuardian.email ?: "",
                address = additionalGuardian.address
            ) else ContactDetail()
        })

        // This and the following events are acted on only while the fragment has a context and the
        // payload is non-null; otherwise the event is dropped.
        viewModel.showAddressOnMapLiveEvent.observe(viewLifecycleOwner, Observer { mapQuery ->
            context?.let { context ->
                if (mapQuery != null) {
                    externalIntents.goToMap(context, mapQuery)
                }
            }
        })

        viewModel.sendEmailLiveEvent.observe(viewLifecycleOwner, Observer { email ->
            context?.let { context ->
                if (email != null) {
                    externalIntents.sendEmail(context, email)
                }
            }
        })

        viewModel.callPhoneNumberLiveEvent.observe(viewLifecycleOwner, Observer { phoneNumber ->
            context?.let { context ->
                if (phoneNumber != null) {
                    externalIntents.makeCall(context, phoneNumber)
                }
            }
        })

        viewModel.sendTextMessageLiveEvent.observe(viewLifecycleOwner, Observer { phoneNumber ->
            context?.let { context ->
                if (phoneNumber != null) {
                    externalIntents.sendTextMessage(context, phoneNumber)
                }
            }
        })

        viewModel.startNavigationLiveEvent.observe(viewLifecycleOwner, Observer { navQuery ->
            context?.let { context ->
                if (navQuery != null) {
                    externalIntents.goToNavigation(context, navQuery)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stores the binding that onActivityCreated and every observer later read through binding.
        _binding = FragmentTeacherStudentProfileBinding.inflate(inflater)
        return binding.root
    }
}
