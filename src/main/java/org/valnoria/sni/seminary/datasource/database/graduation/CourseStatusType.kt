/*
 * Maps course status strings from JSON to constants that each carry a drawable and a color
 * resource for display. Gson matches the serialized names exactly, so "Complete" and "COMPLETE"
 * are different inputs.
 */
package org.valnoria.sni.seminary.datasource.database.graduation

import com.google.gson.annotations.SerializedName
import org.valnoria.sni.R

enum class CourseStatusType(val icon: Int, val color: Int) {
    @SerializedName("Complete")
    COMPLETE(R.drawable.ic_lds_action_done_24dp, R.color.seminary_accent),
    @SerializedName("Current")
    CURRENT(R.drawable.ic_lds_action_repeat_24dp, R.color.line_item_default_icon),
    @SerializedName("TEST")
    TEST(R.drawable.ic_lds_action_clear_24dp, R.color.error_red),
    @SerializedName("READING")
    READING(R.drawable.ic_lds_action_clear_24dp, R.color.error_red),
    @SerializedName("ATTENDANCE")
    ATTENDANCE(R.drawable.ic_lds_action_clear_24dp, R.color.error_red),
    @SerializedName("TEACHER")
    TEACHER(R.drawable.ic_lds_action_clear_24dp, R.color.error_red),
    /**
     * NA holds 0 for both resources instead of a real icon and color.
     */
    @SerializedName("NA")
    NA(0, 0)
}
