/*
 * Supplies the session screen's title by asking the injected NavigationRepository for a navigation
 * id's title as LiveData.
 */
package org.valnoria.sni.institute.ux.session

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.sni.teacher.datasource.repository.navigation.NavigationRepository

@HiltViewModel
class InstituteSessionViewModel @Inject constructor(
    application: Application,
    private val navigationRepository: NavigationRepository,
): AndroidViewModel(application) {

    /**
     * Nothing is stored here, so each call asks the repository again.
     */
    fun findTitle(navigationId: String): LiveData<String> = navigationRepository.findNavigationTitle(navigationId)
}
