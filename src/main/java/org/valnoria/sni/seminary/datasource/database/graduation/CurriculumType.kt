/*
 * Maps the two-letter curriculum codes in JSON, such as "NT", to constants that each hold a string
 * resource for the curriculum's displayed title.
 */
package org.valnoria.sni.seminary.datasource.database.graduation

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import org.valnoria.sni.R

enum class CurriculumType(@StringRes val displayTitle: Int) {
    @SerializedName("BM")
    BOOK_OF_MORMON(R.string.curriculum_book_of_mormon),

    @SerializedName("NT")
    NEW_TESTAMENT(R.string.curriculum_new_testament),

    @SerializedName("OT")
    OLD_TESTAMENT(R.string.curriculum_old_testament),

    @SerializedName("DC")
    DOCTRINE_AND_COVENANTS(R.string.curriculum_dnc)
}
