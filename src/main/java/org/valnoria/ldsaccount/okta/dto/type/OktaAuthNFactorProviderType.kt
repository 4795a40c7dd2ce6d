package org.valnoria.ldsaccount.okta.dto.type

import androidx.annotation.StringRes
import org.valnoria.ldsaccount.R

/** Who provides a factor; [nameResId] names the app the user opens for its code. */
enum class OktaAuthNFactorProviderType(@StringRes val nameResId: Int) {
    OKTA(R.string.signin_provider_okta),
    GOOGLE(R.string.signin_provider_google),
    UNKNOWN(R.string.signin_provider_unknown),
}
