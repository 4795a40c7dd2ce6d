package org.valnoria.ldsaccount.okta.config

/**
 * Where and as whom the app signs in. [baseUri] is the sign-in service; its OpenID configuration
 * (authorize, token and user info addresses) is read from [wellKnownUri].
 */
data class OauthConfiguration(
    val name: String,
    val baseUri: String,
    val clientId: String,
    val clientSecret: String,
    val redirectUri: String,
    val scope: String = "openid profile offline_access",
    val responseType: String = "code",
    val userAgent: String = "ldsaccount",
    val requireIdToken: Boolean = false,
    val refreshTokenExpirationSeconds: Long = 90L * 24 * 60 * 60,
    val refreshTokenInactiveExpirationSeconds: Long = 7L * 24 * 60 * 60,
) {
    val wellKnownUri: String get() = "$baseUri/oauth2/default/.well-known/openid-configuration"

    companion object {
        /** The system property `sni.backend.url` points sign-in at another server, e.g. a local one. */
        private val prodBaseUri: String
            get() = System.getProperty("sni.backend.url")?.let { "$it/okta" } ?: "https://id.example.org"

        /** The sign-in service. */
        val prod: OauthConfiguration
            get() = OauthConfiguration(
                name = "prod",
                baseUri = prodBaseUri,
                clientId = "sni-android",
                clientSecret = "",
                redirectUri = "$prodBaseUri/callback",
            )
    }
}
