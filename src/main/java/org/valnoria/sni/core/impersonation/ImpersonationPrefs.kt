/*
 * Holds impersonation auth tokens for three apps (teacher, seminary and institute) plus the
 * impersonated user, in a PrefsContainer under one namespace. Each app has five SharedPref-backed
 * fields: token key name, token value, expiration, a preferred flag and an enabled flag. The save
 * methods copy an AuthToken into the app's fields and set it enabled. The clear methods reset all
 * five fields to their SharedPref defaults, and the get methods rebuild a token only while the
 * enabled flag is set. getPreferredApplication reads these same fields to pick which app to
 * favour.
 */
package org.valnoria.sni.core.impersonation

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.mobile.commons.prefs.PrefsContainer
import org.valnoria.sni.SIApp

@Singleton
public class ImpersonationPrefs @Inject constructor() : PrefsContainer(IMPERSONATE_PREFS_NAMESPACE), TokenPreferenceContainer {

    /**
     * No clear method here touches this field, so the impersonated user stays set after any or all
     * app tokens are cleared.
     */
    public var impersonatedUser: String by SharedPref("", IMPERSONATE_AUTH_TOKEN_USER)

    private var teacherAuthTokenName: String by SharedPref("", IMPERSONATE_TEACHER_TOKEN_NAME)
    private var teacherAuthTokenValue: String by SharedPref("", IMPERSONATE_TEACHER_TOKEN_VALUE)
    private var teacherAuthExpiration: Long by SharedPref(0L, IMPERSONATE_TEACHER_TOKEN_EXPIRATION)
    private var teacherAuthPreferred: Boolean by SharedPref(false, IMPERSONATE_TEACHER_AUTH_PREFERRED)
    /**
     * Only saveTeacherToken sets this to true. It gates getTeacherToken and the teacher branch of
     * getPreferredApplication, so it acts as the marker that a teacher token is present.
     */
    private var teacherAppEnabled: Boolean by SharedPref(false, IMPERSONATE_TEACHER_ENABLED)

    private var seminaryAuthTokenName: String by SharedPref("", IMPERSONATE_SEMINARY_TOKEN_NAME)
    private var seminaryAuthTokenValue: String by SharedPref("", IMPERSONATE_SEMINARY_TOKEN_VALUE)
    private var seminaryAuthExpiration: Long by SharedPref(0L, IMPERSONATE_SEMINARY_TOKEN_EXPIRATION)
    private var seminaryAuthPreferred: Boolean by SharedPref(false, IMPERSONATE_SEMINARY_AUTH_PREFERRED)
    private var seminaryAppEnabled: Boolean by SharedPref(false, IMPERSONATE_SEMINARY_ENABLED)

    private var instituteAuthTokenName: String by SharedPref("", IMPERSONATE_INSTITUTE_TOKEN_NAME)
    private var instituteAuthTokenValue: String by SharedPref("", IMPERSONATE_INSTITUTE_TOKEN_VALUE)
    private var instituteAuthExpiration: Long by SharedPref(0L, IMPERSONATE_INSTITUTE_TOKEN_EXPIRATION)
    private var instituteAuthPreferred: Boolean by SharedPref(false, IMPERSONATE_INSTITUTE_AUTH_PREFERRED)
    private var instituteAppEnabled: Boolean by SharedPref(false, IMPERSONATE_INSTITUTE_ENABLED)

    /**
     * Writes back exactly the defaults given to each SharedPref, so a cleared app reads the same
     * as one that was never saved.
     */
    override fun clearTeacherToken() {
        teacherAuthTokenName = ""
        teacherAuthTokenValue = ""
        teacherAuthExpiration = 0L
        teacherAuthPreferred = false
        teacherAppEnabled = false
    }

    /**
     * Overwrites any earlier teacher token field by field. The token's requestPreferredDefault
     * becomes the stored preferred flag.
     */
    override fun saveTeacherToken(dtoAuthResult: AuthToken) {
        teacherAuthTokenName = dtoAuthResult.key
        teacherAuthTokenValue = dtoAuthResult.value
        teacherAuthExpiration = dtoAuthResult.expiration
        teacherAuthPreferred = dtoAuthResult.requestPreferredDefault
        teacherAppEnabled = true
    }

    /**
     * Returns null whenever the app is disabled, whatever the stored name, value or expiration.
     * The rebuilt token gets only key, value and expiration.
     */
    override fun getTeacherToken(): AuthToken? =
        if (teacherAppEnabled)
            AuthToken(teacherAuthTokenName, teacherAuthTokenValue, teacherAuthExpiration)
        else
            null

    override fun isTeacherEnabled(): Boolean {
        return teacherAppEnabled
    }

    override fun isSeminaryEnabled(): Boolean {
        return seminaryAppEnabled
    }

    /**
     * Like clearTeacherToken, it resets the seminary fields to their SharedPref defaults and
     * disables the app.
     */
    override fun clearSeminaryToken() {
        seminaryAuthTokenName = ""
        seminaryAuthTokenValue = ""
        seminaryAuthExpiration = 0L
        seminaryAuthPreferred = false
        seminaryAppEnabled = false
    }

    /**
     * Setting the enabled flag here is what makes getSeminaryToken return non-null and lets the
     * seminary branch of getPreferredApplication apply.
     */
    override fun saveSeminaryToken(dtoAuthResult: AuthToken) {
        seminaryAuthTokenName = dtoAuthResult.key
        seminaryAuthTokenValue = dtoAuthResult.value
        seminaryAuthExpiration = dtoAuthResult.expiration
        seminaryAuthPreferred = dtoAuthResult.requestPreferredDefault
        seminaryAppEnabled = true
    }

    override fun getSeminaryToken(): AuthToken? =
        if (seminaryAppEnabled)
            AuthToken(seminaryAuthTokenName, seminaryAuthTokenValue, seminaryAuthExpiration)
        else
            null

    override fun isInstituteEnabled(): Boolean {
        return instituteAppEnabled
    }

    override fun clearInstituteToken() {
        instituteAuthTokenName = ""
        instituteAuthTokenValue = ""
        instituteAuthExpiration = 0L
        instituteAuthPreferred = false
        instituteAppEnabled = false
    }

    /**
     * Stores the institute token like the other save methods. INSTITUTE is also the fallback in
     * getPreferredApplication, so saving is not needed for that result.
     */
    override fun saveInstituteToken(dtoAuthResult: AuthToken) {
        instituteAuthTokenName = dtoAuthResult.key
        instituteAuthTokenValue = dtoAuthResult.value
        instituteAuthExpiration = dtoAuthResult.expiration
        instituteAuthPreferred = dtoAuthResult.requestPreferredDefault
        instituteAppEnabled = true
    }

    override fun getInstituteToken() =
        if (instituteAppEnabled)
            AuthToken(instituteAuthTokenName, instituteAuthTokenValue, instituteAuthExpiration)
        else
            null

    /**
     * Checks run in order: teacher wins when enabled with a non-blank value, without looking at
     * its preferred flag. Seminary also needs its preferred flag. Anything else gives INSTITUTE,
     * even with no institute token saved. Example: teacher disabled, seminary value non-blank,
     * preferred true, enabled true, so the result is SEMINARY. The same case with preferred false
     * gives INSTITUTE.
     */
    override fun getPreferredApplication(): SIApp =
        if (teacherAuthTokenValue.isNotBlank() && teacherAppEnabled)
            SIApp.TEACHER
        else if (seminaryAuthTokenValue.isNotBlank() && seminaryAuthPreferred && seminaryAppEnabled)
            SIApp.SEMINARY
        else
            SIApp.INSTITUTE

    /**
     * Each SharedPref reads and writes under one of these key strings. Renaming a key means values
     * stored under the old key are no longer read.
     */
    public companion object {
        /**
         * Public so other code can name the namespace this container passes to PrefsContainer.
         */
        public const val IMPERSONATE_PREFS_NAMESPACE: String = "ImpersonatePrefs"

        private const val IMPERSONATE_AUTH_TOKEN_USER: String = "impersonateAuthTokenUser"

        private const val IMPERSONATE_TEACHER_TOKEN_NAME = "impersonateTeacherTokenName"
        private const val IMPERSONATE_TEACHER_TOKEN_VALUE = "impersonateTeacherTokenValue"
        private const val IMPERSONATE_TEACHER_TOKEN_EXPIRATION = "impersonateTeacherTokenExpiration"
        private const val IMPERSONATE_TEACHER_AUTH_PREFERRED = "impersonateTeacherAuthPreferred"
        private const val IMPERSONATE_TEACHER_ENABLED = "impersonateTeacherEnabled"

        private const val IMPERSONATE_SEMINARY_TOKEN_NAME = "impersonateSeminaryTokenName"
        private const val IMPERSONATE_SEMINARY_TOKEN_VALUE = "impersonateSeminaryTokenValue"
        private const val IMPERSONATE_SEMINARY_TOKEN_EXPIRATION = "impersonateSeminaryTokenExpiration"
        private const val IMPERSONATE_SEMINARY_AUTH_PREFERRED = "impersonateSeminaryAuthPreferred"
        private const val IMPERSONATE_SEMINARY_ENABLED = "impersonateSeminaryEnabled"

        private const val IMPERSONATE_INSTITUTE_TOKEN_NAME = "impersonateInstituteTokenName"
        private const val IMPERSONATE_INSTITUTE_TOKEN_VALUE = "impersonateInstituteTokenValue"
        private const val IMPERSONATE_INSTITUTE_TOKEN_EXPIRATION = "impersonateInstituteTokenExpiration"
        private const val IMPERSONATE_INSTITUTE_AUTH_PREFERRED = "impersonateInstituteAuthPreferred"
        private const val IMPERSONATE_INSTITUTE_ENABLED = "impersonateInstituteEnabled"
    }
}
