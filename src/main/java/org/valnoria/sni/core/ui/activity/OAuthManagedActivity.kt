/*
 * Base activity that checks, each time it starts, whether authentication is still valid and sends
 * the user to sign-in if not. Subclasses inherit the injected auth manager, intents, data-state
 * manager and redirect helper, which must be injected before onStart reads the helper.
 */
package org.valnoria.sni.core.ui.activity

import javax.inject.Inject
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.mobile.uikit.activity.LiveDataObserverActivity
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.datasource.DataStateManager
import org.valnoria.sni.core.oauth.OAuthRefreshRedirectHelper

abstract class OAuthManagedActivity: LiveDataObserverActivity() {

    @Inject lateinit var authManager: AuthenticationManager
    @Inject lateinit var coreIntents: CoreIntents
    @Inject lateinit var dataStateManager: DataStateManager
    @Inject lateinit var oAuthRefreshRedirectHelper: OAuthRefreshRedirectHelper

    /**
     * Whenever the activity starts, check if the auth is still valid
     */
    override fun onStart() {
        super.onStart()
        if (!oAuthRefreshRedirectHelper.checkAuthenticationValid()) {
            oAuthRefreshRedirectHelper.redirectToSignIn(this)
        }
    }
}
