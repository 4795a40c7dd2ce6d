/*
 * Lists the banners ClassesViewModel can choose for the classes tab.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes

enum class RegistrationBannerState {
    REGISTRATION_NEEDED_AND_UNSIGNED,
    REGISTRATION_NEEDED_AND_SIGNED,
    REGISTERED_AND_UNSIGNED,
    NO_BANNER,
    UNABLE_TO_REGISTER,
}
