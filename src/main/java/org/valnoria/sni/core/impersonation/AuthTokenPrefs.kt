/*
 * Keeps one authentication token each for the teacher, seminary and institute apps, with five
 * delegated preference fields per app, and picks which app is preferred. Saving a token writes its
 * key, value, expiration and preferred flag and marks that app enabled. Clearing puts all five
 * fields back to their defaults and disables the app. The token getters build an AuthToken only
 * while the enabled flag is set, so a cleared or never-saved app reads as null.
 */
package org.valnoria.sni.core.impersonation

import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.mobile.commons.prefs.PrefsContainer
import org.valnoria.sni.SIApp

@Singleton
class AuthTokenPrefs @Inject constructor() : PrefsContainer("AuthTokenPrefs"), TokenPreferenceContainer {

    /**
     * The defaults "", 0L and false are the same values clearTeacherToken writes, so a cleared
     * slot reads like one that was never saved. The seminary and institute groups below follow the
     * same pattern.
     */
    private var teacherAuthTokenName by SharedPref("", PREF_TEACHER_AUTH_TOKEN_NAME)
    private var teacherAuthTokenValue by SharedPref("", PREF_TEACHER_AUTH_TOKEN_VALUE)
    private var teacherAuthExpiration by SharedPref(0L, PREF_TEACHER_AUTH_TOKEN_EXPIRATION)
    private var teacherAuthPreferred by SharedPref(false, PREF_TEACHER_AUTH_PREFERRED)
    private var teacherAppEnabled by SharedPref(false, PREF_TEACHER_AUTH_ENABLED)

    private var seminaryAuthTokenName by SharedPref("", PREF_SEMINARY_AUTH_TOKEN_NAME)
    private var seminaryAuthTokenValue by SharedPref("", PREF_SEMINARY_AUTH_TOKEN_VALUE)
    private var seminaryAuthExpiration by SharedPref(0L, PREF_SEMINARY_AUTH_TOKEN_EXPIRATION)
    private var seminaryAuthPreferred by SharedPref(false, PREF_SEMINARY_AUTH_PREFERRED)
    private var seminaryAppEnabled by SharedPref(false, PREF_SEMINARY_AUTH_ENABLED)

    private var instituteAuthTokenName by SharedPref("", PREF_INSTITUTE_AUTH_TOKEN_NAME)
    private var instituteAuthTokenValue by SharedPref("", PREF_INSTITUTE_AUTH_TOKEN_VALUE)
    private var instituteAuthExpiration by SharedPref(0L, PREF_INSTITUTE_AUTH_TOKEN_EXPIRATION)
    private var instituteAuthPreferred by SharedPref(false, PREF_INSTITUTE_AUTH_PREFERRED)
    private var instituteAppEnabled by SharedPref(false, PREF_INSTITUTE_AUTH_ENABLED)

    /**
     * Afterwards teacherToken returns null and getPreferredApplication no longer picks TEACHER,
     * because both depend on teacherAppEnabled.
     */
    override fun clearTeacherToken() {
        teacherAuthTokenName = ""
        teacherAuthTokenValue = ""
        teacherAuthExpiration = 0L
        teacherAuthPreferred = false
        teacherAppEnabled = false
    }

    /**
     * The enabled flag is set to true whatever the token holds, so a token saved with a blank
     * value still counts as enabled until forceAppEnabled runs.
     */
    override fun saveTeacherToken(dtoAuthResult: AuthToken) {
        teacherAuthTokenName = dtoAuthResult.key
        teacherAuthTokenValue = dtoAuthResult.value
        teacherAuthExpiration = dtoAuthResult.expiration
        teacherAuthPreferred = dtoAuthResult.requestPreferredDefault
        teacherAppEnabled = true
    }

    /**
     * Only name, value and expiration go into the rebuilt token; the stored preferred flag is not
     * passed back to the caller.
     */
    override val teacherToken: AuthToken?
        get() = when {
            !teacherAppEnabled -> null
            else -> AuthToken(teacherAuthTokenName, teacherAuthTokenValue, teacherAuthExpiration)
        }

    override fun isTeacherEnabled(): Boolean = teacherAppEnabled
    override fun isSeminaryEnabled(): Boolean = seminaryAppEnabled

    override fun clearSeminaryToken() {
        seminaryAuthTokenName = ""
        seminaryAuthTokenValue = ""
        seminaryAuthExpiration = 0L
        seminaryAuthPreferred = false
        seminaryAppEnabled = false
    }

    /**
     * Same write pattern as saveTeacherToken. Here the stored preferred flag also matters, because
     * getPreferredApplication checks seminaryAuthPreferred.
     */
    override fun saveSeminaryToken(dtoAuthResult: AuthToken) {
        seminaryAuthTokenName = dtoAuthResult.key
        seminaryAuthTokenValue = dtoAuthResult.value
        seminaryAuthExpiration = dtoAuthResult.expiration
        seminaryAuthPreferred = dtoAuthResult.requestPreferredDefault
        seminaryAppEnabled = true
    }

    override val seminaryToken: AuthToken?
        get() = when {
            !seminaryAppEnabled -> null
            else -> AuthToken(seminaryAuthTokenName, seminaryAuthTokenValue, seminaryAuthExpiration)
        }

    override fun isInstituteEnabled(): Boolean = instituteAppEnabled

    override fun clearInstituteToken() {
        instituteAuthTokenName = ""
        instituteAuthTokenValue = ""
        instituteAuthExpiration = 0L
        instituteAuthPreferred = false
        instituteAppEnabled = false
    }

    override fun saveInstituteToken(dtoAuthResult: AuthToken) {
        instituteAuthTokenName = dtoAuthResult.key
        instituteAuthTokenValue = dtoAuthResult.value
        instituteAuthExpiration = dtoAuthResult.expiration
        instituteAuthPreferred = dtoAuthResult.requestPreferredDefault
        instituteAppEnabled = true
    }

    override val instituteToken: AuthToken?
        get() = when {
            !instituteAppEnabled -> null
            else -> AuthToken(instituteAuthTokenName, instituteAuthTokenValue, instituteAuthExpiration)
        }

    /**
     * Rebuilds each enabled flag from whether the stored value is non-blank and leaves the other
     * fields alone. For example, seminary value "x" with the flag off becomes enabled, and a blank
     * teacher value with the flag on becomes disabled.
     */
    fun forceAppEnabled() {
        instituteAppEnabled = instituteAuthTokenValue.isNotBlank()
        seminaryAppEnabled = seminaryAuthTokenValue.isNotBlank()
        teacherAppEnabled = teacherAuthTokenValue.isNotBlank()
    }

    /**
     * Checks run in order. TEACHER wins whenever its value is non-blank and it is enabled,
     * whatever teacherAuthPreferred holds. SEMINARY also needs its preferred flag. Anything else,
     * even with no tokens saved at all, returns INSTITUTE without looking at the institute fields.
     */
    override fun getPreferredApplication(): SIApp {
        if (teacherAuthTokenValue.isNotBlank() && teacherAppEnabled) {
            return SIApp.TEACHER
        } else if (seminaryAuthTokenValue.isNotBlank() && seminaryAuthPreferred && seminaryAppEnabled) {
            return SIApp.SEMINARY
        } else {
            return SIApp.INSTITUTE
        }
    }

    /**
     * Removes every key in the backing preferences, not only the ones declared here. The androidx
     * edit extension defaults to commit = false, so the change is applied asynchronously.
     */
    fun reset() {
        preferenceManager.edit {
            clear()
        }
    }

    companion object {
        /**
         * The same string this class passes to PrefsContainer as its name.
         */
        const val AUTH_TOKEN_PREFS_NAMESPACE = "AuthTokenPrefs"

        /**
         * These strings are the stored keys. Renaming one makes the matching field read a
         * different key, so a value saved under the old key is no longer read back.
         */
        private const val PREF_TEACHER_AUTH_TOKEN_NAME = "teacherAtn"
        private const val PREF_TEACHER_AUTH_TOKEN_VALUE = "teacherAtv"
        private const val PREF_TEACHER_AUTH_TOKEN_EXPIRATION = "teacherExpiration"
        private const val PREF_TEACHER_AUTH_PREFERRED = "teacherAuthPreferred"
        private const val PREF_TEACHER_AUTH_ENABLED = "teacherAuthEnabled"

        private const val PREF_SEMINARY_AUTH_TOKEN_NAME = "seminaryAtn"
        private const val PREF_SEMINARY_AUTH_TOKEN_VALUE = "seminaryAtv"
        private const val PREF_SEMINARY_AUTH_TOKEN_EXPIRATION = "seminaryExpiration"
        private const val PREF_SEMINARY_AUTH_PREFERRED = "seminaryAuthPreferred"
        private const val PREF_SEMINARY_AUTH_ENABLED = "seminaryAuthEnabled"

        private const val PREF_INSTITUTE_AUTH_TOKEN_NAME = "instituteAtn"
        private const val PREF_INSTITUTE_AUTH_TOKEN_VALUE = "instituteAtv"
        private const val PREF_INSTITUTE_AUTH_TOKEN_EXPIRATION = "instituteExpiration"
        private const val PREF_INSTITUTE_AUTH_PREFERRED = "instituteAuthPreferred"
        private const val PREF_INSTITUTE_AUTH_ENABLED = "instituteAuthEnabled"
    }
}
