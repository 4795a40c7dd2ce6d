package org.valnoria.mobile.uikit.fragment

import androidx.fragment.app.Fragment

/** Base of the app's fragments that observe view model data against their view's lifecycle. */
abstract class LiveDataObserverFragment : Fragment()
