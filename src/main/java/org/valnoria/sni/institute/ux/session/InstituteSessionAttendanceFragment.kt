/*
 * Declares the attendance page as a BaseFragment over the session attendance binding.
 */
package org.valnoria.sni.institute.ux.session

import org.valnoria.sni.core.ui.fragment.BaseFragment
import org.valnoria.sni.databinding.FragmentSessionAttendanceBinding

class InstituteSessionAttendanceFragment
    : BaseFragment<FragmentSessionAttendanceBinding>()
