/*
 * Holds no state of its own. Its navigation members come by delegation to a new ViewModelNavImpl,
 * which the fragment reads.
 */
package org.valnoria.sni.core.ux.settings.about

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.sni.core.ui.base.ViewModelNav
import org.valnoria.sni.core.ui.base.ViewModelNavImpl

@HiltViewModel
class AboutViewModel @Inject constructor() : ViewModel(), ViewModelNav by ViewModelNavImpl()
