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
        /**
         * The sign-in service. The system property `ldsaccount.baseUri` points it elsewhere,
         * e.g. at a local server.
         */
        val prod = OauthConfiguration(
            name = "prod",
            baseUri = System.getProperty("ldsaccount.baseUri") ?: "https://id.example.org",
            clientId = "sni-android",
            clientSecret = "",
            redirectUri = "org.valnoria.sni:/oauth2redirect",
        )
    }
}
