/*
 * Gives navigation actions from the registration screen to the graduation year and building
 * selection screens. Each is an argument-free NavDirections wrapping one action id, and the
 * private constructor leaves only the companion functions.
 */
package org.valnoria.sni.seminary.ux.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valnoria.sni.R

class RegistrationFragmentDirections private constructor() {
  companion object {
    fun actionRegistrationFragmentToGraduationYearFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationFragment_to_graduationYearFragment)

    fun actionRegistrationFragmentToBuildingSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationFragment_to_buildingSelectionFragment)
  }
}
