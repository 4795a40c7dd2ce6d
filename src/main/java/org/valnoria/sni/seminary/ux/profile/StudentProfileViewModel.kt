package org.valnoria.sni.seminary.ux.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

/**
 * Holds no state; only receives the injected Application.
 */
class StudentProfileViewModel @Inject constructor(
    application: Application
): AndroidViewModel(application) {

}
