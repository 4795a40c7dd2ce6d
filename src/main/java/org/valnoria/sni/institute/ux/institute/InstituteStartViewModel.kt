/*
 * A Hilt view model whose one action forwards a profile sync request to the injected
 * ProfileRepository, with no result or state kept here.
 */
package org.valnoria.sni.institute.ux.institute

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository

@HiltViewModel
class InstituteStartViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
): ViewModel() {

    fun syncProfile() {
        profileRepository.syncProfile()
    }

    sealed class Event
}
