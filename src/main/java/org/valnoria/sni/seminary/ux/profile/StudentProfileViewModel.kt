/*
 * Declares an AndroidViewModel with no members; Hilt supplies the Application its base class
 * requires.
 */
package org.valnoria.sni.seminary.ux.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

@HiltViewModel
class StudentProfileViewModel @Inject constructor(
    application: Application
): AndroidViewModel(application) {

}
