/*
 * Declares the reading page as a BaseFragment over the seminary reading binding.
 */
package org.valnoria.sni.institute.ux.session

import org.valnoria.sni.core.ui.fragment.BaseFragment
import org.valnoria.sni.databinding.FragmentSeminaryReadingBinding

class InstituteSessionReadingFragment
    : BaseFragment<FragmentSeminaryReadingBinding>()
