/*
 * Lists user roles, with the JSON names Gson uses, and a parser that turns a string into a role.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import com.google.gson.annotations.SerializedName
import timber.log.Timber

enum class UserRole {
    /**
     * JSON "StakeLeader", for example, is read as STAKE_LEADER, while NONE keeps its constant
     * name.
     */
    @SerializedName("Parent") PARENT,
    @SerializedName("StakeLeader") STAKE_LEADER,
    @SerializedName("Student") STUDENT,
    @SerializedName("WardLeader") WARD_LEADER,

    /** A user with no role stored yet. */
    NONE;

    companion object {
        /**
         * A null value maps to STUDENT, and a value the lookup rejects is logged and also mapped
         * to STUDENT.
         */
        fun valueOf(value: String?): UserRole {
            return when (value) {
                null -> STUDENT
                else ->
                    try {
                        UserRole.valueOf(value)
                    } catch (e: Exception) {
                        Timber.e(e, "$value is not a valid UserRole")
                        STUDENT
                    }
            }
        }
    }
}
