/*
 * Holds the filter selections for a youth list and narrows a list of YouthInfo by them. Each group
 * (registration status, make-up work, graduation year) is skipped when none of its options is set.
 * Options within a group are OR-ed, and groups are AND-ed by chaining filters. availableYears is
 * not read by apply.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import org.valnoria.sni.seminary.datasource.database.leader.RegistrationStatus
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfo

data class FilterState(
    var notRegistered: Boolean = false,
    var registered: Boolean = false,
    var notAttending: Boolean = false,
    val missingCredit: Boolean = false,
    val lowAttendance: Boolean = false,
    val selectedYears: List<String> = emptyList(),
    val availableYears: List<String> = emptyList(),
) {
    private val applyRegistrationFilter
        get() = notRegistered || registered || notAttending
    private val applyMakeUpWorkFilter
        get() = missingCredit || lowAttendance
    private val applyGradYearFilter
        get() = selectedYears.isNotEmpty()

    /**
     * False means apply returns its input unchanged.
     */
    val isActive
        get() = applyRegistrationFilter || applyMakeUpWorkFilter || applyGradYearFilter

    /** Apply active filters to [youthList], returning the filtered subset. */
    fun apply(youthList: List<YouthInfo>): List<YouthInfo> {
        var filtered = youthList

        // Registration-status filter
        if (applyRegistrationFilter) {
            filtered = filtered.filter { youth ->
                (notRegistered && youth.registrationStatus == RegistrationStatus.NOT_REGISTERED) ||
                        (registered && youth.registrationStatus == RegistrationStatus.REGISTERED) ||
                        (notAttending && youth.registrationStatus == RegistrationStatus.NOT_ATTENDING)
            }
        }

        // Make-up-work filter
        if (applyMakeUpWorkFilter) {
            // The `== true` checks treat a null flag as no match, so with both options set a youth
            // is kept if either flag is true.
            filtered = filtered.filter { youth ->
                (missingCredit && youth.missingGradCredit == true) ||
                        (lowAttendance && youth.lowAttendance == true)
            }
        }

        // Filter by selected grad years.
        if (applyGradYearFilter) {
            // For example, selectedYears ["2025"] keeps only youths whose graduationYear is
            // "2025".
            filtered = filtered.filter { youth ->
                youth.graduationYear in selectedYears
            }
        }

        // With no active group, this is the same list instance that was passed in.
        return filtered
    }
}
