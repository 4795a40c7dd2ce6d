/*
 * Declares token storage for the teacher, seminary and institute applications. Each has an
 * observable token flow, save and clear operations, and an enabled-flag flow, plus a flow of the
 * preferred application.
 */
package org.valnoria.sni.core.impersonation

import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.SIApp

interface TokenPreferenceContainer {
    fun getTeacherTokenFlow(): Flow<AuthToken?>
    fun getSeminaryTokenFlow(): Flow<AuthToken?>
    fun getInstituteTokenFlow(): Flow<AuthToken?>
    fun getPreferredApplicationFlow(): Flow<SIApp?>

    fun isTeacherEnabledFlow(): Flow<Boolean>
    fun isInstituteEnabledFlow(): Flow<Boolean>
    fun isSeminaryEnabledFlow(): Flow<Boolean>

    suspend fun saveTeacherToken(dtoAuthResult: AuthToken)
    suspend fun saveSeminaryToken(dtoAuthResult: AuthToken)
    suspend fun saveInstituteToken(dtoAuthResult: AuthToken)

    suspend fun clearTeacherToken()
    suspend fun clearSeminaryToken()
    suspend fun clearInstituteToken()
}
