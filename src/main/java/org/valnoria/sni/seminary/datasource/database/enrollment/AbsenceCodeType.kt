/*
 * Absence codes as Gson maps them: each constant reads from and writes to the string in its
 * SerializedName.
 */
package org.valnoria.sni.seminary.datasource.database.enrollment

import com.google.gson.annotations.SerializedName

enum class AbsenceCodeType {
    @SerializedName("A")
    ABSENT,

    @SerializedName("E")
    EXCUSED,

    @SerializedName("U")
    UNEXCUSED,

    @SerializedName("NA")
    NONE,
}
