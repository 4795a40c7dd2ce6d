/*
 * Maps the term timing strings "Past", "Current" and "Future" from JSON to constants.
 */
package org.valnoria.sni.seminary.datasource.database.graduation

import com.google.gson.annotations.SerializedName

enum class TimeStatusType {
    @SerializedName("Past")
    PAST,
    @SerializedName("Current")
    CURRENT,
    @SerializedName("Future")
    FUTURE
}
