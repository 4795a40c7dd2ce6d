/*
 * Shows a student's profile: a header with the full name and a circle-cropped photo, above a
 * two-tab pager for seminary and family-contact pages. The student comes from
 * studentRootViewModel, which the base class holds and which is observed once the activity is
 * created; each non-null student launches a coroutine that fills the header. onResume reshapes the
 * activity's shared toolbar views each time the fragment becomes visible.
 */
package org.valnoria.sni.seminary.ux.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.FragmentSeminaryProfileBinding
import org.valnoria.sni.seminary.datasource.database.student.StudentAlert
import org.valnoria.sni.seminary.ux.student.StudentInfoContainer

@AndroidEntryPoint
class StudentProfileFragment : Hilt_StudentProfileFragment() {
    override val showTrail = false

    @Inject
    lateinit var siAppTokenManager: SIAppTokenManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * These lookups run on every access and yield null when the fragment has no activity or the
     * view is absent, so callers use ?. and quietly skip missing views.
     */
    private val mainToolbar get() = activity?.findViewById(R.id.mainToolbar) as Toolbar?
    private val toolbarContent get() = activity?.findViewById(R.id.toolbarContent) as ToolbarExpand?
    private val dropArrow get() = activity?.findViewById(R.id.dropArrow) as ImageView?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSeminaryProfileBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Linking the tabs before the adapter is set works because the TabLayout rebuilds its tabs
        // when the pager's adapter changes.
        binding.tabs.setupWithViewPager(binding.profileViewPager)
        // childFragmentManager nests the page fragments in this fragment's lifecycle.
        binding.profileViewPager.adapter = ProfileViewPagerAdapter(childFragmentManager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; a null
        // resource or null data is ignored, so the header keeps its previous student.
        studentRootViewModel.studentLiveData.observe(viewLifecycleOwner) { it?.data?.let { loadStudent(it) } }
    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's, so the context check below skips work
     * once the fragment is detached.
     */
    private fun loadStudent(studentAlert: StudentAlert): Job = lifecycleScope.launch {
        if (context == null) return@launch

        binding.nameTextView.text = studentAlert.displayNameFull()

        // The profile image request needs the impersonation header
        siAppTokenManager.getImpersonatableHeader(SIApp.SEMINARY)?.apply {
            val (header, token) = this

            // The request is enqueued asynchronously, and Coil writes the result straight into the
            // target view.
            Coil.imageLoader(binding.profileImageView.context).enqueue(
                ImageRequest.Builder(binding.profileImageView.context)
                    .data(studentAlert.getImageUrl(remoteConfig))
                    .target(binding.profileImageView)
                    .addHeader(header, token)
                    .transformations(CircleCropTransformation())
                    .build()
            )
        }
    }

    override fun onResume() {
        super.onResume()

        mainToolbar?.apply {
            // Blanked so the activity toolbar shows no title over this screen's own header.
            title = ""
            subtitle = ""
        }

        toolbarContent?.apply {
            // The profile bar background is passed as the sticky view each time the fragment
            // resumes.
            setStickyView(binding.profileBarBackground)
        }

        dropArrow?.visibility = View.GONE
    }

    /**
     * Container updates are ignored; the student arrives only through the observer above.
     */
    override fun studentContainerUpdate(container: StudentInfoContainer) {}


    private inner class ProfileViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Creates a new fragment on each call; any position other than 0 maps to the contact page,
         * and getCount limits positions to 0 and 1.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                StudentProfileSeminaryFragment()
            } else {
                StudentProfileContactFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 0) {
                getString(R.string.seminary)
            } else {
                getString(R.string.family_contact)
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
