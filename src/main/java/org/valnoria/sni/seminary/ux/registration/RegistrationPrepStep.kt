/*
 * Names three outcomes: no internet, primary contact missing, or present.
 */
package org.valnoria.sni.seminary.ux.registration

enum class RegistrationPrepStep {
    NO_INTERNET,
    MISSING_PRIMARY_CONTACT,
    HAS_PRIMARY_CONTACT
}
