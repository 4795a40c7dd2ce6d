/*
 * Shows a profile screen with two tabbed pages, personal info and locations, and drives the host
 * activity's floating button, toolbar edit menu and expanding toolbar to match the selected page.
 * onCreateView inflates the binding, and onActivityCreated then wires the page listener, starts
 * the flow collectors, configures the activity's views and sets the pager adapter before linking
 * the tabs. Profiles from the activity-scoped InfoViewModel reach loadProfile, which loads the
 * avatar with a request header and shows the full name.
 */
package org.valnoria.sni.institute.ux.information

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager

import coil.load
import coil.transform.CircleCropTransformation

import com.google.android.material.floatingactionbutton.FloatingActionButton

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.FragmentUserProfileBinding
import org.valnoria.sni.institute.InstituteIntents
import org.valnoria.sni.institute.datasource.database.profile.Profile
import org.valnoria.sni.institute.ux.information.location.LocationsFragment
import org.valnoria.sni.institute.ux.information.profile.PersonalInfoFragment

@AndroidEntryPoint
class InformationFragment : Hilt_InformationFragment() {

    @Inject lateinit var instituteIntents: InstituteIntents
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var siAppTokenManager: SIAppTokenManager

    /**
     * activityViewModels shares one InfoViewModel with the host activity, so the profile data
     * outlives this fragment's view.
     */
    private val infoViewModel by activityViewModels<InfoViewModel>()

    /**
     * onCreateView assigns _binding to a FragmentUserProfileBinding, so these casts hold only once
     * it has run; each getter reads the binding again on every access.
     */
    private val profileViewPager get() = (binding as FragmentUserProfileBinding).profileViewPager
    /**
     * These views belong to the activity and are looked up on every access; they are null when the
     * fragment is detached, hence the ?. at each use.
     */
    private val btnNewCommand get() = activity?.findViewById<FloatingActionButton>(R.id.btnNewCommand)
    private val mainToolbar get() = activity?.findViewById<Toolbar>(R.id.mainToolbar)
    private val appbar get() = activity?.findViewById<View>(R.id.appbar)
    private val toolbarContent get() = activity?.findViewById<ToolbarExpand>(R.id.toolbarContent)
    private val profileBarBackground get() = (binding as FragmentUserProfileBinding).profileBarBackground
    private val tabs get() = (binding as FragmentUserProfileBinding).tabs
    private val profileImageView get() = (binding as FragmentUserProfileBinding).profileImageView

    private val nameTextView get() = (binding as FragmentUserProfileBinding).nameTextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentUserProfileBinding.inflate(inflater)

        return (binding as FragmentUserProfileBinding).root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is never called and the edit item never appears.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle(null)
        setSubTitle(null)

        // The page index picks the host controls: position 1 (locations) shows the add button and
        // hides the edit group, and position 0 does the reverse.
        profileViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                btnNewCommand?.isVisible = position == 1
                mainToolbar?.menu?.setGroupVisible(R.id.menu_group_edit, position == 0)
            }
        })

        setupLiveDataObservers()

        activityOrError { activity ->
            btnNewCommand?.isVisible = false
            btnNewCommand?.setOnClickListener {
                context?.let { instituteIntents.showAddLocation(it) }
            }

            appbar?.findViewById<View>(R.id.dropArrow)?.isVisible = false

            toolbarContent?.setStickyView(profileBarBackground)

            // With no child fragment manager the pager has no adapter, so this fails loudly.
            childFragmentManager?.let {
                // The adapter gets childFragmentManager, so the page fragments are owned by this
                // fragment rather than the activity.
                profileViewPager.adapter = ProfileViewPagerAdapter(activity, it)
            } ?: error("fragmentManager is required but was null")
        }

        // Runs after the adapter is assigned, so the tabs are built from its two page titles.
        tabs.setupWithViewPager(profileViewPager)
    }

    private fun setupLiveDataObservers() {
        // Each collector runs only while the view is at least STARTED and restarts when it
        // returns; collectLatest cancels the handling of a value when a newer one arrives.
        LifecycleGroup(viewLifecycleOwner).apply {
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    infoViewModel.profileFlow.collectLatest {
                        // A null value is ignored, so the last shown name and image stay in place.
                        if (it != null) {
                            loadProfile(it.profile)
                        }
                    }
                }
            }

            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    infoViewModel.isLoadingFlow.collectLatest {
                    }
                }
            }

            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    infoViewModel.hasError.collectLatest {
                        if (it != null) {
                            onError(it)
                        }
                    }
                }
            }
        }
    }

    fun onError(message: String) {

    }

    /**
     * Uses the fragment's lifecycleScope, not the view's, and returns early when the fragment has
     * no context.
     */
    fun loadProfile(profile: Profile): Job = lifecycleScope.launch {
        if (context == null) return@launch

        // The image loads only when a header is returned; with null the image view keeps its
        // content, but the name is still set below.
        siAppTokenManager.getImpersonatableHeader(SIApp.INSTITUTE)?.let {
            val (key, value) = it
            profileImageView.load(profile.getImageUrl(remoteConfig)) {
                addHeader(key, value)
                transformations(CircleCropTransformation())
            }
        }

        nameTextView.text = profile.displayNameFull()
    }

    /**
     * The edit item opens the profile editor and reports the event as handled; any other item goes
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_edit -> {
            context?.let { instituteIntents.showEditProfile(it) }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.student_profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Inner so it can reach the fragment's members. The page count is fixed at 2, and position 0
     * is personal info while any other position is locations, in both the titles and the
     * fragments. FragmentStatePagerAdapter calls getItem only when it has no saved page, so each
     * call returns a new instance.
     */
    private inner class ProfileViewPagerAdapter(val context: Context, fragmentManager: FragmentManager)
        : FragmentStatePagerAdapter(fragmentManager) {

        override fun getPageTitle(position: Int): CharSequence =
            if (position == 0) context.getString(R.string.student_info_personal) else context.getString(R.string.student_info_locations)

        override fun getCount(): Int = 2

        override fun getItem(position: Int): Fragment =
            if (position == 0) PersonalInfoFragment() else LocationsFragment()

    }
}
