/*
 * Builds the NavDirections for the sign-in graph's global actions. The plain actions carry only an
 * action id. The two-step actions pack the chosen factor type, and for code entry also its
 * provider, into a Bundle under ARG_FACTOR_TYPE and ARG_PROVIDER, and the two-step fragments read
 * those values back from their arguments.
 */
package org.valnoria.ldsaccount

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType

/** The global actions of the sign-in navigation graph (res/navigation/sign_in_navigation.xml). */
class SignInNavigationDirections private constructor() {

    /**
     * Pairs an action id with its argument Bundle, for the actions that need arguments.
     */
    private data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /**
         * The fragments read their arguments with these same keys, so renaming one here changes
         * both sides.
         */
        const val ARG_FACTOR_TYPE = "factorType"
        const val ARG_PROVIDER = "provider"

        fun actionPassword(): NavDirections = ActionOnlyNavDirections(R.id.actionPassword)

        fun actionTwoStep(factorType: OktaAuthNFactorType, provider: OktaAuthNFactorProviderType): NavDirections =
            Directions(R.id.actionTwoStep, bundleOf(ARG_FACTOR_TYPE to factorType, ARG_PROVIDER to provider))

        fun actionTwoStepPush(factorType: OktaAuthNFactorType): NavDirections =
            Directions(R.id.actionTwoStepPush, bundleOf(ARG_FACTOR_TYPE to factorType))

        fun actionTwoStepOptions(): NavDirections = ActionOnlyNavDirections(R.id.actionTwoStepOptions)

        fun actionStartOver(): NavDirections = ActionOnlyNavDirections(R.id.actionStartOver)
    }
}
