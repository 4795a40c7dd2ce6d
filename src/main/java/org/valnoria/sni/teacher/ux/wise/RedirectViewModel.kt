/*
 * Keeps at most one pending link click, which the screen sets and clears.
 */
package org.valnoria.sni.teacher.ux.wise

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RedirectViewModel : ViewModel() {

    private val _urlClickedFlow = MutableStateFlow<String?>(null)
    val urlClickedFlow = _urlClickedFlow.asStateFlow()

    /**
     * Stores the URL only if none is pending, so a second click before reset is ignored.
     */
    fun onUrlClicked(url: String) = _urlClickedFlow.compareAndSet(null, url)

    /**
     * Clears only if this url is still the stored one, so resetting "a" while "b" is stored keeps
     * "b".
     */
    fun resetUrlClicked(url: String) = _urlClickedFlow.compareAndSet(url, null)
}
