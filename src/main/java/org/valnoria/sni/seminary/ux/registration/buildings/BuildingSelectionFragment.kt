/*
 * Shows a tabbed building chooser. onCreateView inflates the layout through data binding and keeps
 * the binding. onViewCreated then links the tab strip to the view pager and installs a pager
 * adapter that supplies both pages.
 */
package org.valnoria.sni.seminary.ux.registration.buildings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.valnoria.mobile.uikit.fragment.LiveDataObserverFragment
import org.valnoria.sni.R
import org.valnoria.sni.databinding.SeminaryBuildingSelectionFragmentBinding

class BuildingSelectionFragment : LiveDataObserverFragment() {

    lateinit var binding: SeminaryBuildingSelectionFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.seminary_building_selection_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPagerAdapter()
    }

    private fun setupPagerAdapter() {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Pages go into the child fragment manager, so they belong to this fragment and are torn
        // down with it rather than with the host activity.
        binding.viewPager.adapter = BuildingSelectionPagerAdapter(requireContext(), childFragmentManager)
    }
}
