/*
 * Gender values; Gson reads and writes them as the codes M and F.
 */
package org.valnoria.sni.institute.datasource.database.profile

import com.google.gson.annotations.SerializedName

enum class GenderType {
    @SerializedName("M")
    MALE,

    @SerializedName("F")
    FEMALE
}
